/*
 * List page on the shared fragment_list layout: it attaches a vertical list with the adapter from
 * createAdapter and forwards load-more events to onLoadMore. The binding type is fixed as
 * FragmentListBinding in the superclass, so inflateBinding still finds it when a subclass's own
 * type arguments are not bindings.
 */
package com.common.core.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.core.databinding.FragmentListBinding
import com.common.core.network.model.BasicViewModel
import com.common.core.ui.adapter.BasicAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 列表页：可下拉刷新、上拉加载更多的 RecyclerView
 */
abstract class BasicAdapterFragment<T, VM : BasicViewModel> : BasicViewModelFragment<FragmentListBinding, VM>() {

    /**
     * createAdapter runs once, on first use.
     */
    @Suppress("UNCHECKED_CAST")
    val mAdapter: BasicAdapter<T> by lazy { createAdapter() as BasicAdapter<T> }

    abstract fun createAdapter(): BasicAdapter<out T>

    override fun onContentReady(savedInstanceState: Bundle?) {
        configListContainer()
        mViewBinding?.srlRefresh?.setOnLoadMoreListener { onLoadMore(it) }
    }

    open fun configListContainer() {
        mViewBinding?.rvData?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    open fun onLoadMore(refreshLayout: RefreshLayout) {}

    fun disableRefresh() {
        mViewBinding?.srlRefresh?.setEnableRefresh(false)
    }

    /**
     * Ends both a running refresh and a running load-more, so one call suits either outcome.
     */
    fun stopRefreshAndLoadMore() {
        mViewBinding?.srlRefresh?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> mViewBinding(): B? = mViewBinding as B?
}
