/*
 * Robolectric tests of signing in and of the Mine tab: LoginActivity's checks on phone and code,
 * its countdown and the cached user id, then the Mine tab as guest and as user, and the sign-out
 * in SettingActivity. Sign-in state lives in LoginData.sUserId and UserInfoData.localUserCache,
 * which the assertions read directly.
 */
package com.telvovel.bayue.mine

import android.os.Looper
import android.view.View
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.R
import com.telvovel.bayue.common.config.AppModule
import com.telvovel.bayue.main.MainActivity
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.activity.LoginActivity
import com.telvovel.bayue.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginMineTest : AppTest() {

    @Test
    fun loginSendsACodeCountsDownAndSignsIn() {
        val login = launch<LoginActivity>()
        val views = login.mViewBinding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(views.etPhone.hasFocus())

        views.tvGetVerifyCode.performClick()
        // An empty phone is rejected at once; a malformed one only after idling, and the button
        // keeps its label, so no countdown starts.
        assertEquals("请输入手机号！", lastToast())
        views.etPhone.setText("12345")
        views.tvGetVerifyCode.performClick()
        idleUntil { lastToast() == "手机号格式不正确" }
        assertEquals("获取验证码", views.tvGetVerifyCode.text.toString())

        val phone = "13812345678"
        views.etPhone.setText(phone)
        views.tvGetVerifyCode.performClick()
        // A valid number starts the countdown at 120 seconds and greys the button's text.
        idleUntil { views.tvGetVerifyCode.text.toString() == "120秒" }
        assertEquals(login.getColor(R.color.c7f888f), views.tvGetVerifyCode.currentTextColor)

        views.btnLogin.performClick()
        // The code is checked the same way: an empty one at once, a wrong one only after the
        // answer comes back.
        assertEquals("请输入验证码！", lastToast())
        views.etVerifyCode.setText("000000")
        views.btnLogin.performClick()
        idleUntil { lastToast() == "验证码错误" }
        // smsCode gives the code issued for this phone, so this attempt succeeds and closes the
        // screen.
        views.etVerifyCode.setText(smsCode(phone))
        views.btnLogin.performClick()
        idleUntil { login.isFinishing }
        // Signing in stores the user id under "userIdCache" in the default cache and caches the
        // user's phone.
        assertEquals(LoginData.sUserId, AppModule.provideSimpleLocalCache().getDefaultCache().getString("userIdCache"))
        assertEquals(phone, UserInfoData.localUserCache.phone)

        views.tvPrivacyProtocol.performClick()
        assertTrue(started()!!.getStringExtra("url")!!.endsWith("/api/user/privacy"))
    }

    @Test
    fun theMineTabShowsTheUserAndSettingsSignsOut() {
        val main = launch<MainActivity>()
        main.mViewBinding.pnvNavigation.getChildAt(3).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        val views = mine.mViewBinding!!
        idleUntil { !mine.isHidden }
        // A guest's nickname reads 点击登录, and both it and the customer-service row lead to
        // LoginActivity.
        assertEquals("点击登录", views.tvNickname.text.toString())
        views.tvNickname.performClick()
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        views.llArtificialServer.performClick()
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)

        signIn("13812345679")
        // Switching to the first tab and back is how the test gets the Mine tab to show the
        // signed-in user.
        main.mViewBinding.pnvNavigation.getChildAt(0).performClick()
        main.mViewBinding.pnvNavigation.getChildAt(3).performClick()
        // The phone is masked to its first three and last four digits: 13812345679 shows as
        // 138****5679.
        idleUntil { views.tvNickname.text.toString() == "138****5679" }
        // A signed-in user who has not paid gets the not-VIP badge; the VIP button opens
        // OpenVipActivity and customer service opens the feedback screen.
        assertEquals(R.mipmap.img_mine_vip_state_not, shadowOf(views.tvVipType.drawable).createdFromResId)
        views.ivGetVip.performClick()
        assertEquals("com.telvovel.bayue.mine.ui.activity.OpenVipActivity", started()!!.component!!.className)
        views.llArtificialServer.performClick()
        assertEquals("com.alibaba.sdk.android.feedback.impl.FeedbackActivity", started()!!.component!!.className)
        views.llMoreSetting.performClick()
        assertEquals(SettingActivity::class.java.name, started()!!.component!!.className)

        // A fresh SettingActivity shows the logout row only to a signed-in user; logging out
        // finishes it and empties sUserId.
        val settings = launch<SettingActivity>()
        assertEquals(View.VISIBLE, settings.mViewBinding.tvLogout.visibility)
        settings.mViewBinding.tvLogout.performClick()
        assertTrue(settings.isFinishing)
        assertEquals("", LoginData.sUserId)
        assertEquals(View.GONE, launch<SettingActivity>().mViewBinding.tvLogout.visibility)
        // back on the Mine tab: a guest again
        main.mViewBinding.pnvNavigation.getChildAt(0).performClick()
        main.mViewBinding.pnvNavigation.getChildAt(3).performClick()
        idleUntil { views.tvNickname.text.toString() == "点击登录" }
        // After sign-out the cached user is not a paying user.
        assertFalse(UserInfoData.localUserCache.isPaymentUser)
    }
}
