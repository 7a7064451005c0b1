/*
 * Builds the main screen's bottom tabs by hand on a StableFragmentTabHost. It applies the system
 * bar style and binds the view model and this page to the layout. It then creates one TabSpec and
 * one TabInfo per entry in MainTabAdapter's static fragmentClasses, taking indicators from
 * iconResIds and tabTexts. Tab changes are delivered to the adapter's mInnerTabChangeListener,
 * while mOnTabChangeListener maps a position to a TabChangeListener call. After the host is marked
 * initialized, an interstitial is requested and checkVip runs in a coroutine.
 */
package com.bririvik.blood.module.page.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.VipHelper
import com.ahzy.common.module.main.AhzyMainActivity
import com.bririvik.blood.R
import com.bririvik.blood.databinding.ActivityMainBinding
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.showInterstitialAd
import com.bririvik.blood.utils.MainTabAdapter
import systembar.SystemBarHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, AllViewModel>() {


    /**
     * Koin supplies this instance and q returns it, so the layout's vm and q() refer to the same
     * object.
     */
    val viewModel by viewModel<AllViewModel>()
    override fun o(savedInstanceState: Bundle?) {
        SystemBarHelper.applyTranslucent(this)
        SystemBarHelper.applyLightMode(this)
        l().lifecycleOwner = this
        l().vm = q()

        l().page = this

        window.navigationBarColor = Color.WHITE



       // Set once here to a fixed text giving the systolic 90 to 119 mmHg and diastolic 60 to 79
       // mmHg ranges.
       q().rangeDesc.value = "收缩压 90~119mmHg 或 舒张压 60~79mmHg"

        val tabAdapter = MainTabAdapter(this, supportFragmentManager, l().tabhost, getColor(R.color.tab_selected))
        // The tab id is the position as text; TabChangeListener picks the interstitial placement
        // listed in SplashActivity.adConfigs.
        tabAdapter.mOnTabChangeListener = { position: Int ->
            TabChangeListener(this).onTabChanged(position.toString())
        }

        val tabHost = tabAdapter.mTabHost
        val context = tabHost.context
        // The tab host is set up with the adapter's fragment manager and container before the loop
        // below adds any tabs.
        tabHost.setup(context, tabAdapter.mFragmentManager, tabAdapter.containerViewId)

        val tabCount = MainTabAdapter.fragmentClasses.size
        // iconResIds and tabTexts() are read by the same index, so each must have at least as many
        // entries as fragmentClasses.
        for (index in 0 until tabCount) {
            // The indicator is built from the icon, the text, or both when both are configured
            val icons: Array<Int>? = MainTabAdapter.iconResIds.toTypedArray()
            // Each later check overwrites indicator, so when both icons and texts exist only the
            // combined view is kept.
            var indicator: View? = null
            if (icons != null) {
                indicator = tabAdapter.createTabView(icons[index], null)
            }
            if (tabAdapter.tabTexts() != null) {
                indicator = tabAdapter.createTabView(null, tabAdapter.tabTexts()!![index])
            }
            if (icons != null && tabAdapter.tabTexts() != null) {
                indicator = tabAdapter.createTabView(icons[index], tabAdapter.tabTexts()!![index])
            }

            // The tag is the index as text, for example "2" for the third tab. The same string is
            // the fragment tag looked up below.
            val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
            val clss = MainTabAdapter.fragmentClasses[index]
            tabSpec.setContent(StableFragmentTabHost.EmptyTabContentFactory(tabHost.mContext))
            val tag = tabSpec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
            if (tabHost.mAttached) {
                // A fragment restored for this tag is detached until its tab is selected
                tabInfo.fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                if (tabInfo.fragment != null && !tabInfo.fragment!!.isDetached) {
                    val transaction = tabHost.mFragmentManager!!.beginTransaction()
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            // mTabs and the host's own tabs are filled in the same order, so entry i in mTabs
            // belongs to the spec tagged i.
            tabHost.mTabs!!.add(tabInfo)
            tabHost.addTab(tabSpec)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabHost.setOnTabChangedListener(tabAdapter.mInnerTabChangeListener)
        // mCurrentTab decides which tab is shown first. The change listener is attached just
        // before this.
        val currentTab = tabAdapter.mCurrentTab
        tabHost.currentTab = currentTab
        val texts = tabAdapter.tabTexts()
        // Selected styling is applied only when tab texts exist and the list is non-empty. With
        // icons alone the tab keeps its built look.
        if (!(texts == null || texts.isEmpty())) {
            tabAdapter.setTabSelected(currentTab, true)
        }
        tabHost.mInitialized = true

        showInterstitialAd("tab1_inter", this, {})


        // checkVip runs inside a launched coroutine, so o returns without waiting for it.
        launch {
            VipHelper.checkVip(this@MainActivity, false)
        }


    }

    override fun q(): AllViewModel = viewModel
}
