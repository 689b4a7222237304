/*
 * Robolectric tests of MainActivity: the bottom-bar tabs, the first-open dialog, the street map's
 * web page with its JavaScript bridge, the recommended-street list and the links the map hands to
 * the app. Each test launches MainActivity and reads its fragment manager through street() and
 * shown(). The @Before fix is what puts lat=39.9&lng=116.4 into the map and street URLs asserted
 * below. signIn and UserInfoData.cache2Disk set the login and payment state, so later taps in the
 * same test see a signed-in or paying user.
 */
package com.telvovel.bayue.main

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.R
import com.telvovel.bayue.attraction.WorldAttractionFragment
import com.telvovel.bayue.common.device.JsCommunicator
import com.telvovel.bayue.main.ui.dialog.FirstOpenDialog
import com.telvovel.bayue.mine.MineFragment
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.street.StreetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView as SystemWebView

class MainScreenTest : AppTest() {

    @Before
    fun locateInBeijing() {
        // A fix near Beijing; the second test replaces it with null to run the same screens with
        // no location.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /**
     * The first StreetFragment in the manager; first() throws if the activity has none.
     */
    private fun MainActivity.street() = supportFragmentManager.fragments.filterIsInstance<StreetFragment>().first()

    /**
     * Keeps the app's fragments that are not hidden and leaves out FirstOpenDialog, which is also
     * a fragment in the manager and would otherwise join the list while it is open.
     */
    private fun MainActivity.shown(): List<Fragment> =
        supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.telvovel") && it !is FirstOpenDialog && !it.isHidden }

    @Test
    fun tabsSwitchTheFragmentsAndTheFirstOpenDialogLocatesOnce() {
        val main = launch<MainActivity>()
        assertEquals(listOf(StreetFragment::class.java), main.shown().map { it.javaClass })
        val bar = main.mViewBinding.pnvNavigation
        // Bar children map to tabs by index: 3 shows MineFragment and 2 WorldAttractionFragment,
        // while child 0's label takes the unselected colour once another tab is chosen.
        bar.getChildAt(3).performClick()
        // Commits the tab's hide and show at once, so shown() reads the new isHidden values.
        main.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(MineFragment::class.java), main.shown().map { it.javaClass })
        // Each tab is a ViewGroup whose child 1 is its label: the chosen tab's label takes c258AFF
        // and the others c474747.
        assertEquals(app.getColor(R.color.c258AFF), ((bar.getChildAt(3) as android.view.ViewGroup).getChildAt(1) as TextView).currentTextColor)
        assertEquals(app.getColor(R.color.c474747), ((bar.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView).currentTextColor)
        bar.getChildAt(2).performClick()
        main.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(WorldAttractionFragment::class.java), main.shown().map { it.javaClass })

        // The first launch puts FirstOpenDialog up; !! fails the test if it is missing.
        val firstOpen = main.dialog<FirstOpenDialog>()!!
        assertFalse(shadowOf(firstOpen.dialog).isCancelableOnTouchOutside)
        // Tapping the dialog's image closes it and opens a street page of type domestic at the
        // current location.
        firstOpen.mViewBinding!!.ivContent.performClick()
        idleUntil { firstOpen.dialog == null }
        assertEquals("$DOMAIN/street?type=domestic&lat=39.9&lng=116.4", started()!!.getStringExtra("url"))
        // A second launch shows no FirstOpenDialog, so the dialog appears once.
        assertNull(launch<MainActivity>().dialog<FirstOpenDialog>())
    }

    @Test
    fun withoutALocationTheBridgeAnswersNothingAndTheFirstOpenDialogOpensNoStreet() {
        // With no last known fix, neither the bridge nor the dialog gets coordinates.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val main = launch<MainActivity>()
        val web = main.street().mViewBinding!!.pwvChrome.view as SystemWebView
        // Waits for the map page to load before the bridge, registered on the WebView as the
        // interface named native, is called.
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        (shadowOf(web).getJavascriptInterface("native") as JsCommunicator).requestOnceLocation("onLocation")
        shadowOf(Looper.getMainLooper()).idle()
        // No location means no script is sent back to the page.
        assertNull(shadowOf(web).lastEvaluatedJavascript)

        val firstOpen = main.dialog<FirstOpenDialog>()!!
        firstOpen.mViewBinding!!.ivContent.performClick()
        idleUntil { firstOpen.dialog == null }
        // The dialog still closes, but no activity starts.
        assertNull(started())
    }

    @Test
    fun theStreetMapLoadsWithTheBridgeAndListsRecommendedStreets() {
        val street = launch<MainActivity>().street()
        val web = street.mViewBinding!!.pwvChrome.view as SystemWebView
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("$DOMAIN/map?lat=39.9&lng=116.4", shadowOf(web).lastLoadedUrl)

        // the page asks the bridge for the location, naming a function; script in its place runs nothing
        val bridge = shadowOf(web).getJavascriptInterface("native") as JsCommunicator
        bridge.requestOnceLocation("alert(document.cookie)")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(web).lastEvaluatedJavascript)
        bridge.requestOnceLocation("onLocation")
        idleUntil { shadowOf(web).lastEvaluatedJavascript != null }
        // The answer is a javascript: URL that calls the named function with a JSON object of lat
        // and lng.
        assertEquals("javascript:onLocation({\"lat\":39.9,\"lng\":116.4})", shadowOf(web).lastEvaluatedJavascript)
        // a page of another site gets no location
        web.loadUrl("https://example.com/")
        bridge.requestOnceLocation("onOtherSite")
        shadowOf(Looper.getMainLooper()).idle()
        // The last evaluated script is still the onLocation answer, which is how the test tells
        // that onOtherSite got nothing.
        assertEquals("javascript:onLocation({\"lat\":39.9,\"lng\":116.4})", shadowOf(web).lastEvaluatedJavascript)

        val list = street.mViewBinding!!.rvAttraction
        // The list fills asynchronously; six recommended streets are expected.
        idleUntil { list.adapter!!.itemCount == 6 }
        // RecyclerView binds view holders only on layout, so without measure and layout
        // findViewHolderForAdapterPosition would give null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 300)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("巴黎香榭丽舍大街", first.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // A guest's tap on a street opens LoginActivity instead; after signIn the same tap opens
        // the street page as type foreign with the item's coordinates, 48.8698 and 2.3069.
        first.performClick()
        assertEquals(LOGIN, started()!!.component!!.className)
        signIn("13800000010")
        first.performClick()
        assertEquals("$DOMAIN/street?type=foreign&lat=48.8698&lng=2.3069", started()!!.getStringExtra("url"))
    }

    @Test
    fun linksInTheMapAreGatedByLoginAndPaymentAndBackWalksItsHistory() {
        val main = launch<MainActivity>()
        val web = main.street().mViewBinding!!.pwvChrome.view as SystemWebView
        val link = "$DOMAIN/street?type=foreign&lat=1&lng=2"
        // Calls the WebView's client directly, as a tapped link in the page would; true means the
        // app handled the URL and the WebView does not load it.
        fun tap(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)

        // Street links are gated in order: a guest goes to LoginActivity, a signed-in user who has
        // not paid goes to OpenVipActivity, and a user cached with is_pay "2" gets the street page
        // with &needPayment appended.
        assertTrue(tap(link))
        assertEquals(LOGIN, started()!!.component!!.className)
        signIn("13800000011")
        tap(link)
        assertEquals("com.telvovel.bayue.mine.ui.activity.OpenVipActivity", started()!!.component!!.className)
        UserInfoData(UserInfoData.UserData(phone = "13800000011", is_pay = "2")).cache2Disk()
        tap(link)
        assertEquals("$link&needPayment", started()!!.getStringExtra("url"))
        // A tel: link goes out as an ACTION_VIEW intent.
        tap("tel:10086")
        assertEquals(Intent.ACTION_VIEW, started()!!.action)

        // Two history entries let the WebView go back, so the back press walks the page history
        // once and leaves the activity open.
        shadowOf(web).pushEntryToHistory("$DOMAIN/map?lat=39.9&lng=116.4")
        shadowOf(web).pushEntryToHistory(link)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(main.isFinishing)
    }

    private companion object {
        /**
         * Compared with component class names, so the activity is named as a string.
         */
        const val LOGIN = "com.telvovel.bayue.mine.ui.activity.LoginActivity"
    }
}
