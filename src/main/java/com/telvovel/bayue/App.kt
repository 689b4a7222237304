/*
 * Hilt application class that sets up logging and the utility library on the main thread, then
 * starts analytics pre-initialisation, the feedback SDK and device ID lookup in a background
 * coroutine. onCreate returns without waiting for that coroutine. The companion fields are
 * process-wide; oaid is written only by the ID callback, so readers before it fires see the
 * initial value.
 */
package com.telvovel.bayue

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.blankj.utilcode.util.Utils
import com.common.core.log.RTLogger
import com.umeng.commonsdk.UMConfigure
import com.telvovel.bayue.common.config.AppConfig
import com.telvovel.bayue.common.device.MiitHelper
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        var errorCode: Int = 0
        var isSupportOaid = false
        var oaid = ""
    }

    override fun onCreate() {
        super.onCreate()

        RTLogger.setDebugAble(false)
        // 工具库初始化会创建 Handler，须在主线程
        Utils.init(this@App)

        // 在后台协程中初始化第三方SDK
        GlobalScope.launch {
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, off the main
            // thread.
            UMConfigure.setLogEnabled(false)
            UMConfigure.preInit(
                this@App,
                "YOUR_UMENG_APPKEY",
                AppConfig.channel
            )

            // Any exception from feedback initialisation is caught, so the device ID lookup below
            // still runs.
            try {
                FeedbackAPI.init(
                    this@App,
                    "YOUR_FEEDBACK_APP_KEY",
                    "YOUR_FEEDBACK_APP_SECRET"
                )
            } catch (e: Exception) {
            }

            //oaid
            val helper = MiitHelper(object : MiitHelper.AppIdsUpdater {
                override fun onIdsAvailable(ids: String) {
                    oaid = ids
                }
            })
            // Starts the lookup; the result arrives later through onIdsAvailable.
            helper.getDeviceIds(this@App)
        }
    }
}
