package ar.com.tornera.apdf

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The app's start: runs it headless under Robolectric with the replacement server, then reads
 * steps from standard input, one a line, and prints the screen after each (README, "Start").
 * Not matched by Surefire's default includes, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val host = Host()
        println("servidor de reemplazo en ${host.server.baseUrl()}")
        host.settle()
        print(host.screen())
        for (raw in generateSequence { readLine() }) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            val verb = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            println("> $line")
            try {
                when (verb) {
                    "quit" -> break
                    "screen" -> Unit
                    "tap" -> host.tap(rest)
                    "type" -> {
                        val label = host.views().filterIsInstance<android.widget.EditText>().map { it.hint?.toString() ?: "" }
                            .filter { it.isNotEmpty() && rest.startsWith("$it ") }.maxByOrNull { it.length }
                            ?: error("no hay un campo para \"$rest\"")
                        host.type(label, rest.removePrefix("$label "))
                    }
                    "wait" -> host.wait(rest.toDouble())
                    "location" -> rest.split(' ').let { host.location(it[0].toDouble(), it[1].toDouble(), it[2].toFloat()) }
                    "push" -> host.push(pushData(rest))
                    "token" -> host.token(rest)
                    "sms" -> host.sms(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "back" -> host.back()
                    "server" -> { print(host.server.describe()); continue }
                    else -> error("paso desconocido: $verb")
                }
            } catch (e: Exception) {
                println("error: ${e.message}")
            }
            print(host.screen())
        }
        host.stop()
    }

    /** key=value words; a word without '=' continues the previous value (values with spaces). */
    private fun pushData(words: String): Map<String, String> {
        val data = LinkedHashMap<String, String>()
        var key: String? = null
        for (word in words.split(' ').filter { it.isNotEmpty() }) {
            if ('=' in word) {
                key = word.substringBefore('=')
                data[key] = word.substringAfter('=')
            } else {
                data[key ?: error("falta clave=valor antes de \"$word\"")] += " $word"
            }
        }
        return data
    }

    companion object {
        /** Entry point for exec:java: exits the JVM, which Robolectric's main thread would keep alive. */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
