/*
 * Base fragment that inflates the binding named by its type argument, finds its view model the
 * same way, and calls onContentReady, observeEvents and observeViewModels after the view is
 * created. The binding lives only between onCreateView and onDestroyView.
 */
package com.common.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.common.core.network.model.BasicViewModel
import com.common.core.ui.inflateBinding
import com.common.core.ui.typeArgumentOf

abstract class BasicViewModelFragment<Binding : ViewDataBinding, VM : BasicViewModel> : Fragment() {

    var mViewBinding: Binding? = null

    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM by lazy {
        ViewModelProvider(this).get(javaClass.typeArgumentOf(BasicViewModel::class.java)) as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = javaClass.inflateBinding<Binding>(inflater, container).apply {
            // The view's lifecycle owner, not the fragment's, so bindings stop updating once the
            // view is destroyed while the fragment stays.
            lifecycleOwner = viewLifecycleOwner
        }
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady(savedInstanceState)
        observeEvents()
        observeViewModels()
    }

    open fun onContentReady(savedInstanceState: Bundle?) {}

    open fun observeEvents() {}

    open fun observeViewModels() {}

    /**
     * Observers tie to the view lifecycle, so each new view gets fresh observers and the old ones
     * are dropped with the old view.
     */
    fun <T> observe(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(viewLifecycleOwner, observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
