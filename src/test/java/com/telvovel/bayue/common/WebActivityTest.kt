/*
 * Exercises WebActivity against the local API server. It covers the delayed VIP prompt on
 * needPayment pages, an empty link, and the text zoom of the agreement pages. It also covers link
 * and scheme handling, certificate errors, and going back through web history.
 */
package com.telvovel.bayue.common

import android.content.Intent
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.dialog.NotPaymentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.webkit.WebView as SystemWebView

class WebActivityTest : AppTest() {

    /**
     * Opens url from the application context and checks the new-task flag that such a start needs.
     * It then launches the resulting intent.
     */
    private fun open(url: String): WebActivity {
        WebActivity.open(app, url)
        val intent = started()!!
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return launch(intent)
    }

    /**
     * The page view wraps a system WebView, so Robolectric's shadow can report loads and history.
     */
    private val WebActivity.web get() = mViewBinding.pwvChrome.view as SystemWebView

    private fun after(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun unpaidUsersAreToldThePageNeedsVipTenSecondsInTheFirstTimeThenFive() {
        val first = open("$DOMAIN/vr?id=1&needPayment")
        // The needPayment marker is stripped from the URL that is loaded.
        assertEquals("$DOMAIN/vr?id=1", shadowOf(first.web).lastLoadedUrl)
        // For an unpaid user on the first page, no prompt exists at 9 s and one appears at 10 s.
        // On the next page, 5 s are enough.
        after(9)
        assertNull(first.dialog<NotPaymentDialog>())
        after(1)
        val tip = first.dialog<NotPaymentDialog>()!!
        tip.mViewBinding!!.btnOpenVip.performClick()
        assertEquals("com.telvovel.bayue.mine.ui.activity.OpenVipActivity", started()!!.component!!.className)

        val again = open("$DOMAIN/vr?id=2&needPayment")
        after(5)
        again.dialog<NotPaymentDialog>()!!.mViewBinding!!.ivClose.performClick()
        // Idling with no time advance runs the pending dismissal.
        after(0)
        assertNull(again.dialog<NotPaymentDialog>())

        // Cached user data with is_pay of 2 counts as paid, so no prompt appears even after 10 s.
        UserInfoData(UserInfoData.UserData(phone = "13800000050", is_pay = "2")).cache2Disk()
        val paid = open("$DOMAIN/vr?id=3&needPayment")
        after(10)
        assertNull(paid.dialog<NotPaymentDialog>())
    }

    @Test
    fun pagesLoadTheirLinksCancelBadCertificatesAndWalkBack() {
        val empty = launch<WebActivity>()
        // Launched without a link, the activity shows a toast and finishes.
        assertEquals("empty link!", lastToast())
        assertTrue(empty.isFinishing)

        val protocol = open("$DOMAIN/api/user/privacy")
        assertEquals(260, protocol.web.settings.textZoom)
        val client = shadowOf(protocol.web).webViewClient
        // An http link loads in the same view, while a tel link goes out as an ACTION_VIEW intent.
        // Both calls return true.
        assertTrue(client.shouldOverrideUrlLoading(protocol.web, "$DOMAIN/api/user/service"))
        assertEquals("$DOMAIN/api/user/service", shadowOf(protocol.web).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(protocol.web, "tel:10086"))
        assertEquals(Intent.ACTION_VIEW, started()!!.action)
        var canceled = false
        // A certificate error cancels the load instead of proceeding.
        client.onReceivedSslError(protocol.web, object : SslErrorHandler() {
            override fun cancel() {
                canceled = true
            }
        }, SslError(SslError.SSL_UNTRUSTED, android.net.http.SslCertificate("x", "y", "", ""), "https://x"))
        assertTrue(canceled)

        // With two history entries, the first back press goes back within the page and the second
        // finishes the activity.
        shadowOf(protocol.web).pushEntryToHistory("$DOMAIN/api/user/privacy")
        shadowOf(protocol.web).pushEntryToHistory("$DOMAIN/api/user/service")
        protocol.onBackPressed()
        assertEquals(1, shadowOf(protocol.web).goBackInvocations)
        assertFalse(protocol.isFinishing)
        protocol.onBackPressed()
        assertTrue(protocol.isFinishing)
        val page = open("$DOMAIN/map?lat=1&lng=2")
        page.mViewBinding.btnBack.performClick()
        assertTrue(page.isFinishing)
    }
}
