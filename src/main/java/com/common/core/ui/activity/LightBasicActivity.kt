/*
 * Asks for dark status bar icons before super.onCreate, so the setting is in place before the
 * content is inflated and shown.
 */
package com.common.core.ui.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding

/**
 * 浅色状态栏（深色图标）的页面
 */
abstract class LightBasicActivity<Binding : ViewDataBinding> : BasicActivity<Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
    }
}
