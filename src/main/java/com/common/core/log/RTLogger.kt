/*
 * Logs errors under the package name once setup runs, else under "RTLogger", with each message
 * prefixed "[tag#method]"; setDebugAble(false) silences it.
 */
package com.common.core.log

import android.app.Application
import android.util.Log

object RTLogger {

    private var sDebugAble = true
    private var sTag = "RTLogger"

    fun setDebugAble(debugAble: Boolean) {
        sDebugAble = debugAble
    }

    fun setup(application: Application) {
        sTag = application.packageName
    }

    fun e(tag: String, method: String, msg: String?) {
        if (sDebugAble) {
            Log.e(sTag, "[$tag#$method] $msg")
        }
    }
}
