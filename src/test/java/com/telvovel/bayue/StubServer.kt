package com.telvovel.bayue

import java.io.File
import java.net.Socket

/**
 * The stub API server of stubs/server, started once per test run as its own process on the
 * port of res/values/config.xml; its output, where it prints the SMS codes, goes to a log.
 */
object StubServer {

    private const val PORT = 18080
    private val log = File("target/stub-server.log")

    fun ensureRunning() {
        if (listening()) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/ApiServer.java", "$PORT")
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(300) {
            if (listening()) return
            Thread.sleep(100)
        }
        error("the stub server did not start: ${log.readText()}")
    }

    /** The last code that the server "sent" to phone. */
    fun smsCode(phone: String): String =
        log.readLines().last { it.startsWith("SMS phone=$phone ") }.substringAfter("code=")

    private fun listening() = try {
        Socket("localhost", PORT).close()
        true
    } catch (e: Exception) {
        false
    }
}
