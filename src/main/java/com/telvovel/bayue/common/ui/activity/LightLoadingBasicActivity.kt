/*
 * Keeps at most one LoadingDialog open for the base view-model activity. showLoading dismisses any
 * current dialog first, so repeated calls replace it rather than stacking. dismissLoading
 * dismisses only while the dialog is added and always drops the reference.
 */
package com.telvovel.bayue.common.ui.activity

import androidx.databinding.ViewDataBinding

import com.common.core.network.model.BasicViewModel
import com.common.core.ui.activity.LightBasicViewModelActivity
import com.telvovel.bayue.common.ui.dialog.LoadingDialog

abstract class LightLoadingBasicActivity<Binding : ViewDataBinding, ViewModel : BasicViewModel> :
    LightBasicViewModelActivity<Binding, ViewModel>() {

    private var mLoadingDialog: LoadingDialog? = null

    override fun showLoading() {
        dismissLoading()
        mLoadingDialog = LoadingDialog().also { it.show(supportFragmentManager) }
    }

    override fun dismissLoading() {
        mLoadingDialog?.run { if (isAdded) dismiss() }
        mLoadingDialog = null
    }
}
