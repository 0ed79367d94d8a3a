#!/usr/bin/env python3
"""Builds the app's R classes and resource APK with Debian's aapt, the way Android's build merges
resources: the app's own res/ first, then each library's (AAR) res/, with an R class for the app's
package and for every library package, so that library code finds its own resource ids.

usage: android_resources.py OUT_DIR MANIFEST RES_DIR ASSETS_DIR AAR...
Writes OUT_DIR/r (R.java sources) and OUT_DIR/resources.ap_.
"""
import os, re, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attributes():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def main(out, manifest, res, assets, *aars):
    libs, packages = [], []
    known = framework_attributes()
    for aar in aars:
        name = os.path.basename(aar)[:-len('.aar')]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if 'R.txt' not in names or not any(n.startswith('res/') and not n.endswith('/') for n in names):
                continue
            target = os.path.join(out, 'libs', name)
            z.extractall(target, [n for n in names if n.startswith('res/') or n == 'AndroidManifest.xml'])
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        # aapt knows ids only in their older form, <item type="id" .../>, and its framework (API 29)
        # lacks the newer platform attributes that some styleables list: those are left out.
        for folder, _, files in os.walk(os.path.join(target, 'res')):
            for file in files:
                if file.endswith('.xml') and os.path.basename(folder).startswith('values'):
                    path = os.path.join(folder, file)
                    xml = open(path, encoding='utf-8').read()
                    xml = re.sub(r'<id name=', '<item type="id" name=', xml)
                    xml = re.sub(r'<attr name="android:(\w+)"\s*/>',
                                 lambda m: m.group(0) if m.group(1) in known else '', xml)
                    open(path, 'w', encoding='utf-8').write(xml)
        libs.append(os.path.join(target, 'res'))
        packages.append(package)
    # aapt reads a copy of the manifest without the service types that its framework (API 29) lacks;
    # Robolectric reads the manifest itself.
    os.makedirs(os.path.join(out, 'manifest'), exist_ok=True)
    text = open(manifest, encoding='utf-8').read()
    copy = os.path.join(out, 'manifest', 'AndroidManifest.xml')
    open(copy, 'w', encoding='utf-8').write(re.sub(r'android:foregroundServiceType="[^"]*"', '', text))
    os.makedirs(os.path.join(out, 'r'), exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', os.path.join(out, 'r'),
               '-M', copy, '-I', FRAMEWORK, '-F', os.path.join(out, 'resources.ap_'), '-S', res]
    for lib in libs:
        command += ['-S', lib]
    if os.path.isdir(assets):
        command += ['-A', assets]
    if packages:
        command += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    main(*sys.argv[1:])
