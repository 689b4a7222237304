/*
 * Drives MainActivity's VR home and world attraction tabs against the local API server. Each test
 * pages a list through its refresh layout. It then taps rows first as a guest and then as a
 * signed-in user, and checks which activity or URL each tap opens.
 */
package com.telvovel.bayue.attraction

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.common.core.ui.fragment.BasicAdapterFragment
import com.telvovel.bayue.AppTest
import com.telvovel.bayue.attraction.ui.activity.WorldAttractionCityActivity
import com.telvovel.bayue.home.VRHomeFragment
import com.telvovel.bayue.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListsTest : AppTest() {

    /**
     * Clicks the navigation item at index and runs the pending transaction so the tab's fragment
     * exists. It returns the first child of the first F fragment, which holds the list.
     */
    private inline fun <reified F : Fragment> MainActivity.tab(index: Int): BasicAdapterFragment<*, *> {
        mViewBinding.pnvNavigation.getChildAt(index).performClick()
        supportFragmentManager.executePendingTransactions()
        val host = supportFragmentManager.fragments.filterIsInstance<F>().first()
        return host.childFragmentManager.fragments.first() as BasicAdapterFragment<*, *>
    }

    private fun BasicAdapterFragment<*, *>.loadMore(count: Int) {
        // Starts a load-more and waits until the adapter holds exactly count items and loading has
        // stopped. Any other count makes idleUntil time out.
        mViewBinding!!.srlRefresh.autoLoadMore()
        idleUntil { mAdapter.itemCount == count && !mViewBinding!!.srlRefresh.isLoading }
    }

    @Test
    fun vrHomePagesOnAndOpensAPaidPageForSignedInUsers() {
        val home = launch<MainActivity>().tab<VRHomeFragment>(1)
        idleUntil { home.mAdapter.itemCount == 10 }
        assertFalse(home.mViewBinding!!.srlRefresh.autoRefresh())
        // The first page gives 10 rows and the next load adds 4, for 14 in all.
        home.loadMore(14)
        // past the end: nothing is added, and the next load asks for the same page
        home.loadMore(14)
        home.loadMore(14)

        val list = home.mViewBinding!!.rvData
        // As a guest, tapping a row opens the login screen instead of the page.
        list.tapRow(0)
        assertEquals(LOGIN, started()!!.component!!.className)
        signIn("13800000020")
        // Once signed in, row 13 (id 14) opens the web page with its needPayment marker kept in
        // the URL.
        list.tapRow(13)
        assertEquals("$DOMAIN/vr?id=14&needPayment", started()!!.getStringExtra("url"))
    }

    @Test
    fun worldAttractionsOpenTheirCitiesInATwoColumnGrid() {
        val world = launch<MainActivity>().tab<WorldAttractionFragment>(2)
        idleUntil { world.mAdapter.itemCount == 10 }
        world.loadMore(12)
        world.mViewBinding!!.rvData.tapRow(0)
        val open = started()!!
        assertEquals(WorldAttractionCityActivity::class.java.name, open.component!!.className)

        // The intent the world list started is launched here, and its subtitle shows the tapped
        // country.
        val city = launch<WorldAttractionCityActivity>(open)
        assertEquals("法国", city.mViewBinding.tvSubTitle.text.toString())
        val cities = city.supportFragmentManager.fragments.filterIsInstance<WorldAttractionCityActivity.AttractionFragment>().first()
        idleUntil { cities.mAdapter.itemCount == 10 }
        // City rows are laid out two to a row by a grid layout manager.
        assertEquals(2, (cities.mViewBinding!!.rvData.layoutManager as GridLayoutManager).spanCount)
        cities.loadMore(12)
        cities.mViewBinding!!.rvData.tapRow(0)
        assertEquals(LOGIN, started()!!.component!!.className)
        signIn("13800000021")
        cities.mViewBinding!!.rvData.tapRow(1)
        assertEquals("$DOMAIN/street?type=foreign&lat=45.7640&lng=4.8357", started()!!.getStringExtra("url"))
        city.mViewBinding.btnBack.performClick()
        assertTrue(city.isFinishing)
    }

    private companion object {
        const val LOGIN = "com.telvovel.bayue.mine.ui.activity.LoginActivity"
    }
}
