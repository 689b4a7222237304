/*
 * Adapter whose item layouts are data binding layouts.
 */
package com.common.core.ui.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 条目布局为 data binding 布局的适配器：holder.getBinding() 或 holder.binding 取得条目绑定
 */
abstract class BasicDataBindingAdapter<Binding : ViewDataBinding, T>(@LayoutRes layoutResId: Int, data: List<T>) :
    BasicAdapter<T>(layoutResId, data) {

    /**
     * Attaches a binding to each new item view, so the binding property can read it back from the
     * holder later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<Binding>(viewHolder.itemView)
    }

    protected val BaseViewHolder.binding: Binding?
        get() = getBinding()
}
