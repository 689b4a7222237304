/*
 * Robolectric tests of SplashActivity's start-up: the user-protocol dialog, the location
 * permission request, the version check with its update dialog, then MainActivity. Consent is the
 * "isOneOpenPrivacy" flag in the default local cache; tests that set it and grant both location
 * permissions go straight to the version check. appVersion sets the installed versionName that the
 * check compares with the offered 1.2.0: 1.1.0 gets an optional update, 1.0.0 a forced one and
 * 1.2.0 none.
 */
package com.telvovel.bayue.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.common.updateapp.AppUpdater
import com.common.updateapp.databinding.DialogUpdateAppBinding
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.common.config.AppModule
import com.telvovel.bayue.main.ui.activity.SplashActivity
import com.telvovel.bayue.main.ui.dialog.UserProtocolDialog
import com.telvovel.bayue.mine.model.UserInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartupTest : AppTest() {

    /**
     * A getter, so each use fetches the cache anew from AppModule.
     */
    private val consent get() = AppModule.provideSimpleLocalCache().getDefaultCache()

    private fun appVersion(name: String) {
        // Changes the PackageInfo that the shadow package manager hands to the app, so the version
        // check reads this name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    /**
     * Waits until the AppUpdater fragment has a view, then binds the update library's own layout
     * binding to it to reach its views.
     */
    private fun updater(splash: SplashActivity): DialogUpdateAppBinding {
        idleUntil { splash.dialog<AppUpdater>()?.view != null }
        return DialogUpdateAppBinding.bind(splash.dialog<AppUpdater>()!!.requireView())
    }

    @Test
    fun firstLaunchAsksConsentThenChecksTheVersionAndGoesOn() {
        val splash = launch<SplashActivity>()
        val protocol = splash.dialog<UserProtocolDialog>()!!
        // Not cancelable: the user must agree or disagree.
        assertFalse(protocol.isCancelable)
        val text = protocol.mViewBinding!!.tvContent.text as Spanned
        // The first clickable span in the protocol text opens the service agreement as a web page.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(protocol.requireView())
        assertTrue(started()!!.getStringExtra("url")!!.endsWith("/api/user/service"))

        protocol.mViewBinding!!.btnAgree.performClick()
        assertTrue(consent.getBoolean("isOneOpenPrivacy"))
        // the location request is denied
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Both permissions are answered as denied; the splash shows a warning toast and goes on.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idleUntil { lastToast() == "拒绝可能会导致部分功能无法正常工作！" }

        // 1.1.0 is behind 1.2.0, which is not forced
        val update = updater(splash)
        assertEquals("1.2.0版本更新", update.tvTitle.text.toString())
        // Compared after trim, so whitespace around the release notes does not count.
        assertEquals("新增世界景点\n优化街景加载速度", update.tvContent.text.toString().trim())
        // Closing an optional update goes on to MainActivity and finishes the splash.
        update.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingClosesTheAppAndLaterLaunchesSkipTheDialog() {
        val splash = launch<SplashActivity>()
        // Disagreeing finishes the splash without storing consent.
        splash.dialog<UserProtocolDialog>()!!.mViewBinding!!.btnDisagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(consent.getBoolean("isOneOpenPrivacy"))

        // a later launch of a signed-in user at the newest version: no dialog, user info, then main
        consent.putBoolean("isOneOpenPrivacy", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        appVersion("1.2.0")
        signIn("13800000001")
        val again = launch<SplashActivity>()
        // The stored flag skips the dialog, and with 1.2.0 installed no update dialog stands
        // between the splash and MainActivity.
        assertNull(again.dialog<UserProtocolDialog>())
        idleUntil { again.isFinishing }
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertEquals("13800000001", UserInfoData.localUserCache.phone)
    }

    @Test
    fun aForcedUpdateCanOnlyBeDownloadedAndInstalled() {
        consent.putBoolean("isOneOpenPrivacy", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        appVersion("1.0.0")
        val splash = launch<SplashActivity>()
        val update = updater(splash)
        // A forced update hides the close button and cannot be canceled, so the user can only
        // update.
        assertEquals(View.GONE, update.ivClose.visibility)
        assertFalse(splash.dialog<AppUpdater>()!!.isCancelable)

        // The help link opens the apk's download URL through a view intent.
        update.tvHelp.performClick()
        started()!!.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertTrue(dataString!!.endsWith("/download/bayue-1.2.0.apk"))
        }
        // Updating downloads inside the dialog to 100%, then starts the package installer on a
        // content URI from the app's download FileProvider; the splash stays open.
        update.tvUpdate.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("100%", update.tvProgress.text.toString())
        started()!!.run {
            assertEquals("application/vnd.android.package-archive", type)
            assertEquals("content://com.telvovel.bayue.DownloadApkFileProvider/download_apk/update.apk", dataString)
        }
        assertFalse(splash.isFinishing)

        // a given md5 that the download does not match installs nothing
        splash.dialog<AppUpdater>()!!.dismiss()
        idleUntil { splash.dialog<AppUpdater>() == null }
        // Shows the dialog again, now with an md5 that the downloaded file does not match.
        AppUpdater.show(splash.supportFragmentManager, "$DOMAIN/download/bayue-1.2.0.apk", "t", "c", md5 = "0123")
        val checked = updater(splash)
        checked.tvUpdate.performClick()
        // No activity will start, so the test waits on the download job itself rather than on a
        // started intent.
        idleUntil { splash.dialog<AppUpdater>()!!.mDownloadAppJob!!.isCompleted }
        assertEquals("100%", checked.tvProgress.text.toString())
        assertNull(started())
    }
}
