/*
 * Requests the device's OAID through MdidSdkHelper and stores the init code and support flag on
 * App. A non-empty id is handed to the updater.
 */
package com.telvovel.bayue.common.device

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.telvovel.bayue.App

/**
 * 通过设备的 OAID 服务获取 OAID，结果记入 App.isSupportOaid 与 App.errorCode
 */
class MiitHelper(private val appIdsUpdater: AppIdsUpdater) : IIdentifierListener {

    interface AppIdsUpdater {
        fun onIdsAvailable(ids: String)
    }

    fun getDeviceIds(context: Context) {
        // The result of InitSdk is stored as the error code. This object receives the OnSupport
        // callback.
        App.errorCode = MdidSdkHelper.InitSdk(context, true, this)
    }

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        App.isSupportOaid = isSupport
        val oaid = supplier?.oaid
        // Only a supported device with a non-empty id reaches the updater; in every other case
        // nothing is called.
        if (isSupport && !oaid.isNullOrEmpty()) {
            appIdsUpdater.onIdsAvailable(oaid)
        }
    }
}
