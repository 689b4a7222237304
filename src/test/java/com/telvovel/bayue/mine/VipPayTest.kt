package com.telvovel.bayue.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.R
import com.telvovel.bayue.main.ui.activity.SplashActivity
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity
import com.telvovel.bayue.mine.ui.dialog.OpenVipSucceedDialog
import com.telvovel.bayue.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class VipPayTest : AppTest() {

    /** WeChat's answer to a payment, as WeChat delivers it to the app's pay entry. */
    private fun wechatAnswers(errCode: Int): WXPayEntryActivity {
        // PayResp writes its fields, here errCode, into the bundle that the entry activity reads;
        // in the WeChat SDK 0 is the code of success.
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        // The extras besides the response imitate what the WeChat app adds to its message.
        return launch(Intent(app, WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0x28000000, "com.tencent.mm")))
    }

    @Test
    fun openVipPlacesTheOrderOfTheChosenPriceAndPaysThroughTheChosenProvider() {
        signIn("13800000040")
        UserInfoData(UserInfoData.UserData(phone = "13800000040", is_pay = "1")).cache2Disk()
        // Built through a controller rather than launch, so the test can later pause, stop, start
        // and resume the same activity.
        val screen = Robolectric.buildActivity(OpenVipActivity::class.java).setup()
        val vip = screen.get()
        val views = vip.mViewBinding
        // Three prices in a grid of three columns; the third is chosen at the start.
        idleUntil { vip.mAdapter.itemCount == 3 }
        assertEquals(3, (views.rvPrice.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, vip.mAdapter.selectedPosition)
        fun titleColor(row: Int) = (vip.mAdapter.getViewByPosition(row, R.id.tv_title) as TextView).currentTextColor
        // Tapping the first price moves the selection: its title turns white and the third's goes
        // back to c888888.
        views.rvPrice.tapRow(0)
        idleUntil { titleColor(0) == vip.getColor(R.color.white) }
        assertEquals(vip.getColor(R.color.c888888), titleColor(2))
        assertEquals(View.VISIBLE, views.llPaymentWechat.visibility)
        assertEquals(View.VISIBLE, views.llPaymentAli.visibility)

        // Alipay, whose stand-in answers canceled: the user stays unpaid
        views.llPaymentAli.performClick()
        // Choosing Alipay clears the WeChat check mark.
        assertNull(views.ivPaymentTypeWechat.drawable)
        views.btnOpenNow.performClick()
        idleUntil { vip.mViewModel.getPaymentConfigDataSource().value != null }
        idleUntil { vip.mViewModel.requestState.value == false }
        assertTrue(vip.mViewModel.getPaymentConfigDataSource().value!!.order_id.isNotEmpty())
        assertEquals("1", UserInfoData.localUserCache.is_pay)
        assertNull(vip.dialog<OpenVipSucceedDialog>())

        // WeChat, whose answer of success comes back through the pay entry
        views.llPaymentWechat.performClick()
        // Each payment places a new order, so a changed order_id shows that the WeChat order went
        // through.
        val order = vip.mViewModel.getPaymentConfigDataSource().value!!.order_id
        views.btnOpenNow.performClick()
        idleUntil { vip.mViewModel.getPaymentConfigDataSource().value!!.order_id != order }
        // WeChat is in front while the user pays
        screen.pause().saveInstanceState(Bundle()).stop()
        // The pay entry finishes at once after handling errCode 0.
        assertTrue(wechatAnswers(0).isFinishing)
        screen.start().resume()
        // Back in front, the user is a paying user, and the success dialog's button closes the
        // screen.
        assertEquals("2", UserInfoData.localUserCache.is_pay)
        idleUntil { vip.dialog<OpenVipSucceedDialog>()?.mViewBinding != null }
        vip.dialog<OpenVipSucceedDialog>()!!.mViewBinding!!.btnKnown.performClick()
        idleUntil { vip.isFinishing }
    }

    @Test
    fun theDoubleRewardIsTheServersForSignedInUsersOnly() {
        val model = launch<SplashActivity>().mViewModel
        // A guest is told to sign in and gets no reward.
        model.getDoubleReward()
        idleUntil { lastToast() == "请先登录" }
        assertNull(model.doubleRewardDataSource.value)
        signIn("13800000041")
        // For a signed-in user each call asks the server again: 20 coins the first time, 30 the
        // next.
        model.getDoubleReward()
        idleUntil { model.doubleRewardDataSource.value != null }
        assertEquals("20", model.doubleRewardDataSource.value!!.coin)
        model.getDoubleReward()
        idleUntil { model.doubleRewardDataSource.value!!.coin == "30" }
    }
}
