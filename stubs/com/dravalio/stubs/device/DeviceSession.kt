/*
 * The device stand-in's console: runs the app under Robolectric as a phone (or as a TV with
 * -Ddevice.tv=true; -Ddevice.account=<email> puts a Google account on it) and takes typed commands
 * from standard input, one a line. See HELP.
 */
package com.dravalio.stubs.device

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.system.exitProcess

private const val HELP = """Commands, one a line:
  tap <text>                 tap the control showing a text or content description (the topmost
                             window's, an exact text before a partial one; a disabled one is not pressed)
  touch <x> <y>              tap the screen at a point, in the screenshot's pixels (the board's places)
  type <label>: <text>       type into the field with that label (type <text>: the first field)
  key <name>                 back, up, down, left, right, enter (or any key name), to the topmost window
  texts                      print the texts on the screen and where each shows [left,top][right,bottom];
                             a control with no text (the board) shows as "(no text)"
  shot <file.png>            save a screenshot, dialogs and menus included
  allow | deny               answer the system's permission dialog (microphone, camera, notifications)
  account <email>            put a Google account on the device for sign-in (account: none)
  push <gameId>              deliver a turn push for a game
  notification               tap the newest notification
  link <url>                 open a link in the app
  wait <ms> | wait <text>    let the app run, or wait until a text shows
  quit"""

fun main() {
    val result = JUnitCore.runClasses(DeviceSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSignIn::class])
class DeviceSession {
    @Test
    fun run() {
        val device = Device(tv = System.getProperty("device.tv") == "true")
        println(HELP)
        val input = System.`in`.bufferedReader()
        var shown = emptyList<String>()
        while (true) {
            val asked = device.asked()
            if (asked.isNotEmpty() && asked != shown) println("The system asks to allow ${asked.joinToString()}: allow or deny")
            shown = asked
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "" -> device.settle()
                    "tap" -> device.tap(rest)
                    "type" -> if (':' in rest) device.type(rest.substringBefore(':').trim(), rest.substringAfter(':').trim())
                        else device.type(null, rest)
                    "touch" -> rest.split(' ').let { device.tapAt(it[0].toFloat(), it.last().toFloat()) }
                    "key" -> device.key(rest)
                    "texts" -> device.textsAt().forEach { (text, at) -> println("  $text  ${at.toShortString()}") }
                    "shot" -> device.screenshot(File(rest)).also { println("saved $rest") }
                    "push" -> device.push(rest).also { println("${device.notifications().size} notification(s)") }
                    "notification" -> device.tapNotification()
                    "link" -> device.openLink(rest)
                    "allow", "deny" -> device.answer(command == "allow")
                    "account" -> DeviceSignIn.account = rest.ifEmpty { null }.also { println("account: ${it ?: "none"}") }
                    "wait" -> rest.toLongOrNull()?.let { device.settle(it) }
                        ?: println(if (device.waitFor(rest)) "shown" else "not shown")
                    "quit" -> break
                    else -> println(HELP)
                }
                device.runServices()
            } catch (e: Exception) {
                println("! ${e.message}")
            }
        }
    }
}
