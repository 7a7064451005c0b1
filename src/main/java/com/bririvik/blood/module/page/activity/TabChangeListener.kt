/*
 * Reacts to tab switches in MainActivity by updating its shared view model and showing an
 * interstitial ad for the chosen tab. Each switch first resets level to 0, then matches the tab id
 * string. Tabs "0" and "1" also set tab and rangeDesc before their ad, while "2" to "4" only show
 * an ad.
 */
package com.bririvik.blood.module.page.activity

import android.widget.TabHost
import com.ahzy.common.util.CommonUtil
import com.bririvik.blood.utils.showInterstitialAd

/**
 * 标签切换监听
 */
class TabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        val mViewModel = activity.viewModel
        //每次切换重置为0
        mViewModel.level.value = 0
        // The level reset above runs before this check, so a null id still clears it; ids other
        // than "0" to "4" fall through the when with no further effect.
        if (tabId == null) return
        //判断当前tab
        when (tabId) {
            "0" -> {
                mViewModel.tab.value = 0
                mViewModel.rangeDesc.value = "收缩压 90~119mmHg 或 舒张压 60~79mmHg"
                showInterstitialAd("tab1_inter", activity, TabOneAdClosedCallback.instance)
            }
            "1" -> {
                mViewModel.tab.value = 1
                mViewModel.rangeDesc.value = "空腹血糖：4.0mmol/L～6.1mmol/L"
                showInterstitialAd("tab2_inter", activity, TabTwoAdClosedCallback.instance)
            }
            "2" -> {
                showInterstitialAd("tab3_inter", activity, TabThreeAdClosedCallback.instance)
            }

            "3" -> {
                // Tab "3" shows its ad only when the search_show switch is off; tabs "3" and "4"
                // use the same ad key but different close callbacks.
                if (!CommonUtil.isSwitchOn("search_show")) {
                    showInterstitialAd("tab4_inter", activity, TabFourSearchAdClosedCallback.instance)
                }
            }
            "4" -> {
                showInterstitialAd("tab4_inter", activity, TabFourAdClosedCallback.instance)
            }
        }
    }
}
