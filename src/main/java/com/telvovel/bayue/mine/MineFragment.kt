/*
 * Shows the user's profile on the "mine" screen and sends taps to login, VIP purchase, customer
 * feedback or settings. The binding's userInfo is first filled from the cached user data. A fresh
 * fetch is requested on every resume and whenever the fragment is shown again. Handlers check
 * whether LoginData.sUserId is empty to choose between LoginActivity and the real target. Every
 * page launch except feedback goes through startPage.
 */
package com.telvovel.bayue.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.common.core.ui.ktx.onClick
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.activity.LoginActivity
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity
import com.telvovel.bayue.mine.ui.activity.SettingActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    override fun onContentReady(savedInstanceState: Bundle?) {
        // Binds the cached user before any fetch result arrives, so the last known data shows at
        // once.
        mViewBinding?.userInfo = UserInfoData.localUserCache
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
    }

    /**
     * onResume does not fire when a fragment transaction shows or hides this fragment, so the
     * refresh is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.getUserInfo()
        }
    }

    override fun observeEvents() {
        mViewBinding?.let { binding ->
            //头像
            binding.ivAvatar.onClick {
                // An empty user id means no one is logged in. When someone is logged in, tapping
                // the avatar does nothing.
                if (LoginData.sUserId.isEmpty()) {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //用户昵称
            binding.tvNickname.onClick {
                if (LoginData.sUserId.isEmpty()) {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            binding.tvVipType.onClick {
                if (LoginData.sUserId.isEmpty()) {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //开通VIP
            binding.ivGetVip.onClick {
                // Logged-in users go to OpenVipActivity. Everyone else is sent to LoginActivity
                // instead.
                if (LoginData.sUserId.isNotEmpty()) {
                    context?.let {
                        startPage(it, OpenVipActivity::class.java)
                    }
                } else {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //VIP服务卡
            binding.ivVipService.onClick {
                if (LoginData.sUserId.isNotEmpty()) {
                    context?.let {
                        startPage(it, OpenVipActivity::class.java)
                    }
                } else {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //VIP特权
            binding.llVipCenter.onClick {
                if (LoginData.sUserId.isNotEmpty()) {
                    context?.let {
                        startPage(it, OpenVipActivity::class.java)
                    }
                } else {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //人工服务
            binding.llArtificialServer.onClick {
                // Feedback opens only for logged-in users. It is launched by the SDK, not through
                // startPage.
                if (LoginData.sUserId.isNotEmpty()) {
                    //阿里百川客服接口
                    FeedbackAPI.openFeedbackActivity()
                } else {
                    context?.let {
                        startPage(it, LoginActivity::class.java)
                    }
                }
            }

            //设置
            binding.llMoreSetting.onClick {
                //设置界面
                context?.let {
                    // Settings opens whatever the login state.
                    startPage(it, SettingActivity::class.java)
                }
            }

        }
    }

    override fun observeViewModels() {
        observe(mViewModel.getUserInfoDataSource(), Observer {
            // The emitted value is ignored and the cache is read again. The screen only changes if
            // localUserCache was updated by the time the source emits.
            mViewBinding?.userInfo = UserInfoData.localUserCache
        })
    }

    //非 Activity 的 Context 启动页面时需要新建任务栈
    private fun startPage(context: Context, target: Class<out Activity>) {
        val intent = Intent(context, target)
        // Android refuses to start an activity from a non-Activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

}
