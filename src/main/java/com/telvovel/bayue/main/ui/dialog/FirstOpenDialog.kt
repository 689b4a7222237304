/*
 * Shows a dialog at most once per stored cache. When its image is tapped, it takes one fresh
 * location fix and opens a street page for those coordinates. The flag is written to the default
 * local cache before the dialog appears, so later calls return early even if this showing closes
 * immediately.
 */
package com.telvovel.bayue.main.ui.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.common.core.ui.dialog.BasicDialog
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.telvovel.bayue.common.config.AppModule
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.DialogFirstOpenBinding

class FirstOpenDialog : BasicDialog<DialogFirstOpenBinding>() {

    companion object {
        fun show(fm: FragmentManager) {
            AppModule.provideSimpleLocalCache().getDefaultCache().apply {
                if (this.getBoolean("isViewFirstOpenDialog", false)) {
                    return
                }
                // Setting the flag before showing means a crash or quick dismissal still counts as
                // the one showing.
                this.putBoolean("isViewFirstOpenDialog", true)
            }

            FirstOpenDialog().show(fm)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    override fun observeEvents() {
        mViewBinding?.ivContent?.setOnClickListener {
            val instance = TencentLocationManager.getInstance(it.context.applicationContext)
            // Callbacks are delivered on the main looper, so opening the page and dismiss() run on
            // the UI thread.
            instance.requestSingleFreshLocation(
                null, object : TencentLocationListener {
                    override fun onLocationChanged(
                        location: TencentLocation?,
                        error: Int,
                        reason: String?
                    ) {
                        // A failed location opens no street page.
                        if (error == TencentLocation.ERROR_OK && location != null) WebActivity.openDomesticStreetUrl(
                            it.context,
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                        // Dismisses after every location result, success or failure, so a tap
                        // always closes the dialog once the fix returns.
                        dismiss()
                    }

                    override fun onStatusUpdate(name: String, status: Int, desc: String) {
                    }
                }, Looper.getMainLooper()
            )

        }
    }

    /**
     * A touch outside does not close this dialog; the location result does.
     */
    override fun getMCanceledOnTouchOutside(): Boolean = false
}
