/*
 * Gates startup behind the privacy agreement, then sets up analytics and sharing, asks for
 * location permission and checks the app version before opening MainActivity. UserProtocolDialog
 * decides whether the agree block runs at once or waits for its button. The permission result then
 * triggers doCheckVersion on mViewModel. The update observer either shows AppUpdater or hands off
 * to nextTodo.
 */
package com.telvovel.bayue.main.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.common.core.network.model.RequestResponse
import com.common.updateapp.AppUpdater
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.telvovel.bayue.common.config.AppConfig
import com.telvovel.bayue.main.MainActivity
import com.telvovel.bayue.main.model.UpdateAppData
import com.telvovel.bayue.main.ui.dialog.UserProtocolDialog
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Created lazily on first use; observeViewModels reaches it through getUserInfoDataSource, so
     * it exists before nextTodo can call getUserInfo.
     */
    private val mMineViewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java).apply {
            observeRequestState(this)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // show() displays the dialog only before agreement is stored; onAgreeProtocol then runs
        // this block at once if agreement already exists, or keeps it for the agree button.
        UserProtocolDialog.show(supportFragmentManager).onAgreeProtocol {
            setupUmeng()
            //权限
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                if (!allGranted) {
                    toast("拒绝可能会导致部分功能无法正常工作！")
                }
                // The version check runs whether or not location is granted, so a refusal only
                // produces the warning toast.
                mViewModel.doCheckVersion()
            }
        }
    }

    /**
     * 初始化友盟
     */
    fun setupUmeng() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            this, "YOUR_UMENG_APP_KEY", AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin(
            "YOUR_WEIXIN_APP_ID",
            "YOUR_WEIXIN_APP_SECRET"
        )
        PlatformConfig.setWXFileProvider("com.telvovel.bayue.fileprovider")
    }

    override fun observeViewModels() {
        observe(
            mViewModel.updateAppDataSource
        ) { data: RequestResponse<UpdateAppData?> ->
            data.data.apply {
                // A null payload leaves nothing to compare against, so startup simply continues.
                if (this == null) {
                    nextTodo()
                    return@observe
                }
                if (isUpdate()) {
                    // Text with "<br>" is parsed as HTML. Otherwise it is shown as plain text.
                    // force "2" is a forced update, which can't be closed.
                    AppUpdater.show(
                        supportFragmentManager,
                        url,
                        "${version}版本更新",
                        if (content.contains("<br>")) HtmlCompat.fromHtml(
                            content,
                            HtmlCompat.FROM_HTML_MODE_LEGACY,
                            null,
                            null
                        ) else content,
                        isForce = isForceUpdate()
                    )
                        .onCancelUpdate {
                            // Closing the update dialog continues startup; without this callback
                            // the splash would stay on screen.
                            nextTodo()
                        }
                    return@observe
                }
                nextTodo()
            }
        }
        // Any emission of user info, whatever its content, opens MainActivity and finishes the
        // splash so it leaves the back stack.
        observe(mMineViewModel.getUserInfoDataSource()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Branches on the stored user id: non-empty fetches user info first and lets the observer
     * above move on, while empty goes straight to MainActivity.
     */
    fun nextTodo() {
        if (LoginData.sUserId.isNotEmpty()) {
            mMineViewModel.getUserInfo()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
