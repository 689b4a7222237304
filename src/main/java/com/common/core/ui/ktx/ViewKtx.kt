/*
 * RecyclerView layout shortcuts that return the view for chaining, a click helper, and a
 * one-second countdown on a TextView.
 */
package com.common.core.ui.ktx

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.horizontalLayout(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun RecyclerView.gridLayout(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

/**
 * 倒计时：每秒显示剩余秒数加单位，期间不可点击；结束后显示默认文字并回调
 */
fun TextView.startCountDown(unit: String, defFormatText: String, totalSecond: Int, onFinish: () -> Unit) {
    isEnabled = false
    var left = totalSecond
    // The first run is synchronous: with totalSecond 3 and unit "s" it shows 3s now, then 2s and
    // 1s a second apart, then the default text after three seconds; 0 or less ends at once.
    object : Runnable {
        override fun run() {
            if (left > 0) {
                text = "$left$unit"
                left--
                postDelayed(this, 1000)
            } else {
                text = defFormatText
                isEnabled = true
                onFinish()
            }
        }
    }.run()
}
