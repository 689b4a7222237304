package com.telvovel.bayue

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.UserInfoData
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * The app as its host runs it, against the stub API server of stubs/server: the server is started
 * once per run as its own process, on the port of res/values/config.xml, and prints the SMS
 * codes into its log.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServerAsGuest() {
        ensureServer()
        // as Android does at process start: the manifest's startup provider runs the initializers
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        UserInfoData.logout()
    }

    /** Runs the main looper until condition holds; the network answers on other threads. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    inline fun <reified A : Activity> launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The next activity that the app started, or null. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    inline fun <reified D> FragmentActivity.dialog(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()

    /** Lays the list out and taps its row at position. */
    fun RecyclerView.tapRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Signs a phone up on the server and stores its user id as the app's login does. */
    fun signIn(phone: String): String {
        post("/api/sms/index", "phone=$phone")
        val body = post("/api/user/login", "phone=$phone&code=${smsCode(phone)}")
        val uid = Regex("\"uid\":\"(\\d+)\"").find(body)!!.groupValues[1]
        LoginData(uid).cache2Disk()
        return uid
    }

    fun post(path: String, form: String, uid: String = ""): String {
        val connection = URL("$DOMAIN$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("uid", uid)
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    fun smsCode(phone: String): String =
        LOG.readLines().last { it.startsWith("SMS phone=$phone ") }.substringAfter("code=")

    companion object {
        const val DOMAIN = "http://localhost:18080"
        private val LOG = File("target/stub-server.log")

        fun ensureServer() {
            if (listening()) return
            val java = File(System.getProperty("java.home"), "bin/java").path
            val process = ProcessBuilder(java, "stubs/server/ApiServer.java", DOMAIN.substringAfterLast(':'))
                .redirectErrorStream(true).redirectOutput(LOG).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            repeat(300) {
                if (listening()) return
                Thread.sleep(100)
            }
            error("the stub server did not start: ${LOG.readText()}")
        }

        private fun listening() = try {
            Socket("localhost", DOMAIN.substringAfterLast(':').toInt()).close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
