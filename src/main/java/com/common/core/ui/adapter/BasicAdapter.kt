/*
 * Quick adapter that copies the given list into a new mutable one and tracks one selected
 * position.
 */
package com.common.core.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BasicAdapter<T>(@LayoutRes layoutResId: Int, data: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data.toMutableList()) {

    /**
     * 单选：当前选中的位置，-1 为未选中
     */
    var selectedPosition = -1
        private set

    /**
     * Any position is taken as is; redrawing the whole list updates both the old and the new
     * selected row.
     */
    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
