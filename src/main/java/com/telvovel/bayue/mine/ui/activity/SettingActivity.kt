/*
 * Settings screen with links to the user and privacy protocol pages and a logout action. Logout is
 * shown only when a user id is stored; it clears the user data and closes the screen.
 */
package com.telvovel.bayue.mine.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.common.core.ui.activity.LightBasicActivity
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.ActivitySettingBinding
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.model.UserInfoData

class SettingActivity : LightBasicActivity<ActivitySettingBinding>() {

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The visibility is set once, when the content is ready, and is not refreshed later.
        mViewBinding.tvLogout.isVisible = LoginData.sUserId.isNotEmpty()
    }

    override fun observeEvents() {
        mViewBinding.btnBack.setOnClickListener { finish() }
        mViewBinding.tvUserProtocol.setOnClickListener {
            WebActivity.openUserProtocol(this)
        }
        mViewBinding.tvPrivacyProtocol.setOnClickListener {
            WebActivity.openPrivacyProtocol(this)
        }
        mViewBinding.tvLogout.setOnClickListener {
            UserInfoData.logout()
            finish()
        }
    }
}
