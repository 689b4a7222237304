package com.common.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.common.core.ui.inflateBinding

abstract class BasicDialog<Binding : ViewDataBinding> : DialogFragment() {

    var mViewBinding: Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = getMCancelAble()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = javaClass.inflateBinding(inflater, container)
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(getMCanceledOnTouchOutside())
        onContentReady(savedInstanceState)
        observeEvents()
    }

    abstract fun onContentReady(savedInstanceState: Bundle?)

    abstract fun observeEvents()

    open fun getMCanceledOnTouchOutside(): Boolean = true

    open fun getMCancelAble(): Boolean = true

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
