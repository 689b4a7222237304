/*
 * Base dialog fragment that inflates the binding named by its type argument, applies the cancel
 * settings from getMCancelAble and getMCanceledOnTouchOutside, then calls onContentReady and
 * observeEvents once the view exists. The binding is null before onCreateView and after
 * onDestroyView.
 */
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
        // The safe call skips this when the fragment runs without a dialog.
        dialog?.setCanceledOnTouchOutside(getMCanceledOnTouchOutside())
        onContentReady(savedInstanceState)
        observeEvents()
    }

    abstract fun onContentReady(savedInstanceState: Bundle?)

    abstract fun observeEvents()

    open fun getMCanceledOnTouchOutside(): Boolean = true

    open fun getMCancelAble(): Boolean = true

    /**
     * 也可在页面不可见时调用（如支付结果回调），页面回到前台时显示
     */
    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name as the tag; commitAllowingStateLoss does not throw when
        // state has already been saved.
        fragmentManager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
