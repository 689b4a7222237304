/*
 * Shows short toasts with the application context given to setup; before setup, or for null or
 * empty text, show does nothing.
 */
package com.common.core.utils

import android.content.Context
import android.widget.Toast

object AppToast {

    private var sContext: Context? = null

    fun setup(context: Context) {
        sContext = context.applicationContext
    }

    fun show(text: CharSequence?) {
        val context = sContext ?: return
        if (!text.isNullOrEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
