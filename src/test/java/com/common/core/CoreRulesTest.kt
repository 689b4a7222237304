/*
 * Checks RemoteDataSource's handling of the response envelope and TextView.startCountDown under
 * Robolectric. The first test passes fixed response bodies, or a thrown IOException, through the
 * request block and checks the data, message and error fields of each result. The second test
 * drives a countdown with the main looper's virtual clock.
 */
package com.common.core

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.common.core.network.model.RemoteDataSource
import com.common.core.ui.ktx.startCountDown
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.street.model.HomeStreetData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    private val source = RemoteDataSource()

    /**
     * Runs the parse call inside runBlocking so each result can be asserted directly. The block's
     * return value stands for the response body.
     */
    private fun login(body: () -> String) = runBlocking { source.requestAndParse2Obj<LoginData> { body() } }

    @Test
    fun theEnvelopeDecidesDataAndErrors() {
        // A c of 1 counts as success: d becomes data, m becomes the message and the error message
        // is empty.
        login { """{"c":1,"m":"ok","d":{"uid":"7"}}""" }.run {
            assertEquals("7", data?.uid)
            assertEquals("ok", message)
            assertEquals("", errorMessage)
        }
        // A c of 0 leaves data null and turns c and m into the error code and error message.
        login { """{"c":0,"m":"验证码错误","d":""}""" }.run {
            assertNull(data)
            assertEquals(0, errorCode)
            assertEquals("验证码错误", errorMessage)
        }
        // A body that is not JSON gives the parse-failure message.
        assertEquals("数据解析失败", login { "<html>502</html>" }.errorMessage)
        // An exception thrown by the request block becomes the network-failure message and is not
        // rethrown.
        login { throw IOException("refused") }.run {
            assertNull(data)
            assertEquals("网络连接失败，请稍后重试", errorMessage)
        }
        // success with a payload of the wrong shape: no data, and no error either
        assertNull(login { """{"c":1,"m":"","d":[1,2]}""" }.data)

        // The list form maps each element of d. Here the two ids come back in order as 1 and 2.
        val list = runBlocking {
            source.requestAndParse2List<HomeStreetData> { """{"c":1,"m":"","d":[{"id":"1"},{"id":"2"}]}""" }
        }
        assertEquals(listOf("1", "2"), list.data?.map { it.id })
        // a successful send (no payload) reaches the login screen as an empty message, not null
        assertEquals("", runBlocking { source.requestAndParse2List<String> { """{"c":1,"m":"sent","d":""}""" } }.errorMessage)
    }

    @Test
    fun countDownShowsSecondsThenTheDefaultText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(activity).also { activity.setContentView(it) }
        var finished = false
        view.startCountDown(unit = "秒", defFormatText = "重新获取", totalSecond = 3) { finished = true }
        // Right after starting, the view shows totalSecond followed by unit and is disabled.
        assertEquals("3秒", view.text.toString())
        assertFalse(view.isEnabled)
        // Idling the looper one virtual second takes the count down by one, from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2秒", view.text.toString())
        // Two more seconds reach zero: the view shows defFormatText, is enabled again, and the
        // finish callback has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("重新获取", view.text.toString())
        assertTrue(view.isEnabled && finished)
    }
}
