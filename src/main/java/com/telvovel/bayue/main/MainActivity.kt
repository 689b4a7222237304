/*
 * Hosts four tab pages under a bottom navigation bar built with the view's custom builder. The
 * order of the fragment list and the order of the titles and icons must match, because the
 * selected tab index is passed straight to hideOtherAndShowOfByIndex. The bar is built only on
 * first access of mNavigationController, which happens when observeEvents adds the listener.
 */
package com.telvovel.bayue.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.telvovel.bayue.R
import com.telvovel.bayue.attraction.WorldAttractionFragment
import com.telvovel.bayue.home.VRHomeFragment
import com.telvovel.bayue.main.ui.dialog.FirstOpenDialog
import com.telvovel.bayue.mine.MineFragment
import com.telvovel.bayue.street.StreetFragment
import dagger.hilt.android.AndroidEntryPoint
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val mNavigationController: NavigationController by lazy { // 将 installNavigation 函数通过 by lazy 包装成一个延迟初始化的属性 mNavigationController。这个 lazy 委托会在首次访问 mNavigationController 时执行初始化逻辑（即调用 installNavigation)
        mViewBinding.pnvNavigation.custom().installNavigation()
    }

    /**
     * The list order sets the indexes 0 to 3 and must line up with the titles in
     * installNavigation. For example, tapping "VR家乡" (index 1) shows VRHomeFragment. Each call
     * creates new fragment instances.
     */
    override fun getMFragments(): List<Fragment> {
        return mutableListOf(
            StreetFragment(),
            VRHomeFragment(),
            WorldAttractionFragment(),
            MineFragment(),
        )
    }

    private fun PageNavigationView.CustomBuilder.installNavigation(): NavigationController {
        // Each row holds the normal icon and then the checked icon, and row i belongs to title i.
        // If a title is added without a matching row, iconArray[index] throws an out-of-bounds
        // error.
        val iconArray = arrayOf(
            arrayOf(R.mipmap.ic_earth_normal, R.mipmap.ic_earth_checked),
            arrayOf(R.mipmap.ic_home_normal, R.mipmap.ic_home_checked),
            arrayOf(R.mipmap.ic_world_normal, R.mipmap.ic_world_checked),
            arrayOf(R.mipmap.ic_mine_normal, R.mipmap.ic_mine_checked),
        )
        // Both colors are read once and shared by all four items.
        val defaultColor = resources.getColor(R.color.c474747)
        val checkColor = resources.getColor(R.color.c258AFF)
        listOf("街景地图", "VR家乡", "世界景点", "我的").forEachIndexed { index, title ->
            val icons = iconArray[index]
            // Items are added in list order, which fixes the tab index that onSelected later
            // reports.
            addItem(NormalItemView(this@MainActivity).apply {
                setTitle(title)
                setTextDefaultColor(defaultColor)
                setTextCheckedColor(checkColor)
                setDefaultDrawable(this@MainActivity.getDrawable(icons[0]))
                setSelectedDrawable(this@MainActivity.getDrawable(icons[1]))
            })
        }
        // build() completes the builder and returns the controller that the lazy property keeps.
        return this.build()

    }

    /**
     * The status bar is set to dark text before the base setup runs, and the dialog is opened only
     * after it.
     */
    override fun onContentReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        super.onContentReady(savedInstanceState)
        FirstOpenDialog.show(supportFragmentManager)
    }

    override fun observeEvents() {
        // This is the first read of mNavigationController, so the tab bar is built here.
        mNavigationController.addSimpleTabItemSelectedListener(object :
            SimpleTabItemSelectedListener() {
            override fun onSelected(index: Int, oldIndex: Int) {
                hideOtherAndShowOfByIndex(index)
            }
        })
    }

    override fun getMFragmentContainerResId(): Int {
        return R.id.fl_fragment_container
    }

}
