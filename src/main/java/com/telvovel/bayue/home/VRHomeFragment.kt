/*
 * Shows a paged list of home items and opens a tapped item in a web screen, or opens the login
 * screen when no user id is stored. HomeFragment asks HomeViewModel for the next page index. The
 * view model posts the parsed page to vrHomeDataSource, and the fragment's observer appends those
 * rows to HomeAdapter. The outer VRHomeFragment's onContentReady does nothing.
 */
package com.telvovel.bayue.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.ui.adapter.BasicAdapter
import com.common.core.ui.adapter.BasicDataBindingAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.telvovel.bayue.R
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.ItemVrHomeBinding
import com.telvovel.bayue.home.model.HomeViewModel
import com.telvovel.bayue.home.model.VRHomeData
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.ui.activity.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VRHomeFragment : Hilt_VRHomeFragment() {

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    @AndroidEntryPoint
    class HomeFragment : Hilt_VRHomeFragment_HomeFragment(), OnItemClickListener {

        /**
         * Last page index requested; it starts at 0, so the first request asks for page 1.
         */
        private var mPageIndex = 0

        override fun onContentReady(savedInstanceState: Bundle?) {
            super.onContentReady(savedInstanceState)

            disableRefresh()
            loadData()
        }

        override fun createAdapter(): BasicAdapter<VRHomeData> {
            val adapter = HomeAdapter(mutableListOf())
            adapter.setOnItemClickListener(this)
            return adapter
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData()
        }

        private fun loadData() {
            // Pre-increment raises the index before the call: 0 becomes 1 on the first load and 2
            // on the first load-more.
            mViewModel.getVRHomeStreets(++mPageIndex)
        }

        override fun observeViewModels() {
            observe(mViewModel.vrHomeDataSource, Observer { list ->
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                } else {
                    // nothing came back, so the page can be requested again
                    --mPageIndex
                }
                // Runs whether rows arrived or not, so loading stops even for an empty or null
                // page.
                stopRefreshAndLoadMore()
            })
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // An empty stored user id counts as logged out.
            if (LoginData.sUserId.isNotEmpty()) {
                val item  = mAdapter.getItem(position)
                // The marker is appended to content_pic unchanged, so "x?a=1" becomes
                // "x?a=1&needPayment".
                WebActivity.open(view.context, item.content_pic+ "&needPayment")
            } else {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (it !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    it.startActivity(intent)
                }
            }
        }

    }

    class HomeAdapter(data: MutableList<VRHomeData>) :
        BasicDataBindingAdapter<ItemVrHomeBinding, VRHomeData>(
            R.layout.item_vr_home,
            data
        ) {

        override fun convert(holder: BaseViewHolder, item: VRHomeData) {
            // If no binding is attached, the safe call leaves the row unbound.
            holder.getBinding<ItemVrHomeBinding>()?.data = item
        }
    }

}
