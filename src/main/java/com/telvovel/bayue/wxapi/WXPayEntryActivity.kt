/*
 * Receives WeChat payment results: onCreate and onNewIntent hand each intent to the WeChat API,
 * which calls onResp, and onResp passes the response to PayComponent and then closes the activity.
 */
package com.telvovel.bayue.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.common.pay.PayComponent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var mApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        mApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updates the stored intent so getIntent returns this one rather than the launch intent.
        setIntent(intent)
        mApi.handleIntent(intent, this)
    }
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        resp?.apply { PayComponent.wechatCallPayResult(this) }
        // Runs even when resp is null, so the activity always closes.
        finish()
    }
}
