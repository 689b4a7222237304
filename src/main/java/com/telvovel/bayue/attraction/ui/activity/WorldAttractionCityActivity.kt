/*
 * Shows a two-column grid of cities for the id passed in the launch intent, fetched one page at a
 * time. The companion's open puts the id and subtitle into the intent extras. The activity shows
 * the subtitle, and the nested fragment reads the id back from its host activity's intent. The
 * fragment asks the view model for the next page, appends each non-empty result to the adapter,
 * and steps the page counter back when a page comes back empty. Tapping a city opens a web page
 * for its coordinates when a user id is set, and the login screen when it is not.
 */
package com.telvovel.bayue.attraction.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.databinding.FragmentListBinding
import com.common.core.ui.activity.BasicActivity
import com.common.core.ui.adapter.BasicAdapter
import com.common.core.ui.adapter.BasicDataBindingAdapter
import com.common.core.ui.fragment.BasicAdapterFragment
import com.common.core.ui.ktx.gridLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.telvovel.bayue.R
import com.telvovel.bayue.attraction.model.AttractionViewModel
import com.telvovel.bayue.attraction.model.WorldAttractionCityData
import com.telvovel.bayue.common.ui.activity.WebActivity
import com.telvovel.bayue.databinding.ActivityWorldAttractionCityBinding
import com.telvovel.bayue.databinding.ItemWorldAttractionCityBinding
import com.telvovel.bayue.mine.model.LoginData
import com.telvovel.bayue.mine.ui.activity.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorldAttractionCityActivity : BasicActivity<ActivityWorldAttractionCityBinding>() {

    companion object {
        private const val TAG_SUBTITLE = "subtitle"
        private const val TAG_ID = "id"

        fun open(fragment: BasicAdapterFragment<*, *>, id: String, subtitle: String) {
            val bundle = bundleOf(TAG_ID to id, TAG_SUBTITLE to subtitle)
            // Does nothing if the fragment has no context, for example while it is detached.
            fragment.context?.let { context ->
                val intent = Intent(context, WorldAttractionCityActivity::class.java)
                intent.putExtras(bundle)
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                // An activity context keeps the new screen in the current task.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // If the subtitle extra was never set, this is null and the subtitle view stays empty.
        mViewBinding.tvSubTitle.text = intent.getStringExtra(TAG_SUBTITLE)
    }

    override fun observeEvents() {
        mViewBinding.btnBack.setOnClickListener { finish() }
    }

    class AttractionAdapter(data: List<WorldAttractionCityData>) :
        BasicDataBindingAdapter<ItemWorldAttractionCityBinding, WorldAttractionCityData>(
            R.layout.item_world_attraction_city, data
        ) {

        override fun convert(
            holder: BaseViewHolder,
            item: WorldAttractionCityData
        ) {
            holder.getBinding<ItemWorldAttractionCityBinding>()?.data = item
        }

    }

    @AndroidEntryPoint
    class AttractionFragment : Hilt_WorldAttractionCityActivity_AttractionFragment(), OnItemClickListener {

        /**
         * Lazy, so the host activity's intent is read on first use rather than at construction. It
         * falls back to "" when the activity or the extra is missing.
         */
        private val mCountryId by lazy { activity?.intent?.getStringExtra(TAG_ID) ?: "" }
        /**
         * Holds the last page number requested. It starts at 0 so that the first load asks for
         * page 1.
         */
        private var mPageIndex = 0

        override fun onContentReady(savedInstanceState: Bundle?) {
            super.onContentReady(savedInstanceState)
            // Refresh is turned off, so load-more is the only way further pages are fetched.
            disableRefresh()
            loadData()
        }

        override fun configListContainer() {
            super.configListContainer()
            mViewBinding<FragmentListBinding>()?.rvData?.gridLayout(2)
        }

        override fun createAdapter(): BasicAdapter<WorldAttractionCityData> =
            AttractionAdapter(mutableListOf()).apply {
                setOnItemClickListener(this@AttractionFragment)
            }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData()
        }

        private fun loadData() {
            // The pre-increment moves the counter forward before each request. The observer undoes
            // this step when the page comes back empty.
            mViewModel.getWorldAttractionCity(mCountryId,++mPageIndex)
        }

        override fun observeViewModels() {
            observe(mViewModel.worldAttractionCityDataSource, Observer {
                // A null or empty page counts as no data. For example, if page 3 is empty,
                // mPageIndex drops back to 2, so the next load-more asks for page 3 again.
                if (null != it && it.isNotEmpty()) {
                    mAdapter.addData(it)
                } else {
                    mPageIndex--
                }
                // Runs in both branches so the load-more indicator stops even when nothing was
                // added.
                stopRefreshAndLoadMore()
            })
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // An empty user id is treated as logged out, so the login screen opens instead.
            if (LoginData.sUserId.isNotEmpty()) {
                // The cast holds because the adapter from createAdapter only holds
                // WorldAttractionCityData items.
                val cityData = mAdapter.getItem(position) as WorldAttractionCityData
                WebActivity.openForeignStreetUrl(
                    view.context,
                    cityData.latitude,
                    cityData.longitude
                )
            } else {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    if (it !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    it.startActivity(intent)
                }
            }
        }
    }
}
