/*
 * Shows a paged list of world attractions and opens a city screen when a row is tapped. The outer
 * fragment does nothing when its content is ready; the nested WorldFragment does the work, with
 * pull-to-refresh turned off, so only load-more fetches pages. Each page comes from the view
 * model, and the observer appends it to the adapter. mPageIndex is increased before each request
 * and decreased again when a page comes back empty.
 */
package com.telvovel.bayue.attraction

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
import com.telvovel.bayue.attraction.model.AttractionViewModel
import com.telvovel.bayue.attraction.model.WorldAttractionData
import com.telvovel.bayue.attraction.ui.activity.WorldAttractionCityActivity
import com.telvovel.bayue.databinding.ItemWorldAttractionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorldAttractionFragment : Hilt_WorldAttractionFragment() {
    override fun onContentReady(savedInstanceState: Bundle?) {

    }

    @AndroidEntryPoint
    class WorldFragment : Hilt_WorldAttractionFragment_WorldFragment(), OnItemClickListener{

        /**
         * Starts at 0, so the first loadData call asks for page 1.
         */
        private var mPageIndex = 0
        override fun onContentReady(savedInstanceState: Bundle?) {
            super.onContentReady(savedInstanceState)
            disableRefresh()
            loadData()
        }

        override fun createAdapter(): BasicAdapter<WorldAttractionData> {
            // The adapter starts empty and is filled only by the observer appending pages.
            val adapter = WorldAttractionAdapter(mutableListOf())
            adapter.setOnItemClickListener(this)
            return adapter
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData()
        }

        /**
         * Example: if mPageIndex is 2, this asks for page 3. If page 3 returns null or empty, the
         * observer drops the index back to 2, so the next load-more asks for page 3 again.
         */
        private fun loadData(){
            mPageIndex++
            mViewModel.getWorldAttractions(mPageIndex)
        }
        override fun observeViewModels() {
            observe(mViewModel.worldAttractionDataSource, Observer {
                if(it.isNullOrEmpty()){
                    // nothing loaded for this page, so the next load retries it
                    mPageIndex--
                }else{
                    // Pages are appended rather than replaced, so rows from earlier pages are
                    // kept.
                    mAdapter.addData(it)
                }
                // This runs on both branches, so the loading indicator stops whether or not data
                // arrived.
                stopRefreshAndLoadMore()
            })
        }


        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes the adapter's accumulated list, and that item's id and name are
            // passed to the city screen.
            mAdapter.getItem(position).let {
                WorldAttractionCityActivity.open(this, it.id,it.name)
            }
        }

    }

    class WorldAttractionAdapter(data:List<WorldAttractionData>)
        : BasicDataBindingAdapter<ItemWorldAttractionBinding, WorldAttractionData>(R.layout.item_world_attraction,data) {
        override fun convert(holder: BaseViewHolder, item: WorldAttractionData) {
            // When binding is null, the safe call skips setting data for this row.
            holder.binding?.data = item
        }
    }
}
