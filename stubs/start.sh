#!/usr/bin/env bash
# Starts the app on the device stand-in, with the game server stand-in beside it on 127.0.0.1:8080.
# Type commands for the device (help lists them); in the app, point its server field at
# 127.0.0.1 (the app adds port 8080). TV=1 runs the app as a TV. PORT sets another server port.
# ACCOUNT=<email> puts a Google account on the device for sign-in (the account command does too).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -o test-compile || mvn -B -q test-compile
classpath=$(cat target/run.classpath)
port=${PORT:-8080}
java -cp "$classpath" com.dravalio.stubs.server.StandInServerKt "$port" > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
echo "game server stand-in on 127.0.0.1:$port (log: target/server.log)"
java -cp "$classpath" -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE \
    --add-opens=java.base/java.io=ALL-UNNAMED \
    -Ddevice.tv="${TV:+true}" -Ddevice.account="${ACCOUNT:-}" com.dravalio.stubs.device.DeviceSessionKt
