/*
 * Stores the running Application in sApplication at onCreate, for code that has no Context of its
 * own.
 */
package com.common.core.basic

import android.app.Application

open class BasicApp : Application() {

    companion object {
        lateinit var sApplication: Application
    }

    override fun onCreate() {
        super.onCreate()
        sApplication = this
    }
}
