/*
 * Adds a view model, found from the VM type argument, and calls showLoading or dismissLoading as
 * its requestState changes.
 */
package com.common.core.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.common.core.network.model.BasicViewModel
import com.common.core.ui.typeArgumentOf

abstract class LightBasicViewModelActivity<Binding : ViewDataBinding, VM : BasicViewModel> :
    LightBasicActivity<Binding>() {

    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM by lazy {
        // typeArgumentOf walks up from the concrete class, so Page :
        // LightBasicViewModelActivity<PageBinding, PageVM> yields PageVM, the first type argument
        // that is a BasicViewModel.
        ViewModelProvider(this).get(javaClass.typeArgumentOf(BasicViewModel::class.java)) as VM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeRequestState(mViewModel)
    }

    /**
     * 请求进行中显示加载框
     */
    fun observeRequestState(viewModel: BasicViewModel) {
        observe(viewModel.requestState) { running ->
            if (running) showLoading() else dismissLoading()
        }
    }

    open fun showLoading() {}

    open fun dismissLoading() {}
}
