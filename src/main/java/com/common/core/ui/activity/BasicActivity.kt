/*
 * Base activity that inflates the binding named by its Binding type argument, sets it as content
 * with this activity as lifecycle owner, then calls onContentReady, observeEvents and
 * observeViewModels in that order. Subclasses with pages return them from getMFragments and a
 * container id from getMFragmentContainerResId.
 */
package com.common.core.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.common.core.ui.inflateBinding
import com.common.core.utils.AppToast

abstract class BasicActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewBinding: Binding

    /**
     * Lazy, so getMFragments runs once, on first use.
     */
    private val mFragmentList: List<Fragment> by lazy { getMFragments() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = javaClass.inflateBinding(layoutInflater, null)
        mViewBinding.lifecycleOwner = this
        setContentView(mViewBinding.root)
        onContentReady(savedInstanceState)
        observeEvents()
        observeViewModels()
    }

    /**
     * 页面就绪：有分页 Fragment 时全部放入容器，先显示第一个
     */
    open fun onContentReady(savedInstanceState: Bundle?) {
        if (mFragmentList.isNotEmpty()) {
            supportFragmentManager.beginTransaction().apply {
                // commitNow adds every fragment at once, so the hide and show transaction that
                // follows finds them attached.
                mFragmentList.forEach { add(getMFragmentContainerResId(), it) }
            }.commitNow()
            hideOtherAndShowOfByIndex(0)
        }
    }

    open fun observeEvents() {}

    open fun observeViewModels() {}

    open fun getMFragments(): List<Fragment> = emptyList()

    open fun getMFragmentContainerResId(): Int = 0

    /**
     * Shows the fragment at index and hides the rest, e.g. index 1 of three shows only the second;
     * an index out of range hides them all.
     */
    fun hideOtherAndShowOfByIndex(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            mFragmentList.forEachIndexed { i, fragment ->
                if (i == index) show(fragment) else hide(fragment)
            }
        }.commit()
    }

    fun <T> observe(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(this, observer)
    }

    fun toast(text: CharSequence?) {
        AppToast.show(text)
    }
}
