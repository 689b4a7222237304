/*
 * Runs as an androidx.startup initializer whose create starts a GlobalScope coroutine, so startup
 * does not wait while it sets up the logger, the toast helper and then the X5 web engine, in that
 * order.
 */
package com.common.core.utils

import android.app.Application
import android.content.Context
import com.common.core.log.RTLogger
import com.tencent.smtt.sdk.QbSdk
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Initializer : androidx.startup.Initializer<Unit> {

    override fun create(context: Context) {
        GlobalScope.launch {
            val applicationContext = context.applicationContext
            RTLogger.setup(applicationContext as Application)
            AppToast.setup(applicationContext)
            installX5Chrome(applicationContext)
        }
    }

    private fun installX5Chrome(context: Context) {
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        // The speedy classloader setting must be applied through initTbsSettings before
        // initX5Environment runs.
        QbSdk.initTbsSettings(map)
        // 不需要初始化回调
        QbSdk.initX5Environment(context, null)
    }

    override fun dependencies(): MutableList<Class<out androidx.startup.Initializer<*>>> {
        // An empty list means no other initializer is required first.
        return ArrayList<Class<out androidx.startup.Initializer<*>>>()
    }

}
