/*
 * Tests the main screen's four tabs, the level, tab and range text that the main view model sets
 * on a tab change, the ad helpers under their switches, and the splash screen's first run.
 * Switches are booleans written to the "ahzy_settings" preferences before the code reads them.
 */
package com.bririvik.blood

import ad.sdk.SdkInitializer
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.blood.module.page.activity.GuideActivity
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.activity.SplashActivity
import com.bririvik.blood.module.page.tabfour.Tab4Fragment
import com.bririvik.blood.module.page.tabone.Tab1Fragment
import com.bririvik.blood.module.page.tabthree.Tab3Fragment
import com.bririvik.blood.module.page.tabtwo.Tab2Fragment
import com.bririvik.blood.utils.loadNativeAd
import com.bririvik.blood.utils.showInterstitialAd
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTabsTest : AppTest() {
    /**
     * Clicks the tab's own view as a user would, then returns the fragment now in
     * fl_tab_container.
     */
    private fun MainActivity.tab(i: Int): Fragment {
        l().tabhost.tabWidget.getChildTabViewAt(i).performClick()
        idle()
        return supportFragmentManager.findFragmentById(R.id.fl_tab_container)!!
    }

    /**
     * commit() writes synchronously, so the switches are in place before the next call.
     */
    private fun on(vararg keys: String) =
        app.getSharedPreferences("ahzy_settings", 0).edit().apply { keys.forEach { putBoolean(it, true) } }.commit()

    @Test
    fun mainShowsFourTabsEachOpeningItsPage() {
        val main = main()
        val w = main.l().tabhost.tabWidget
        assertEquals(listOf("血压", "血糖", "知识", "我的"),
            (0 until w.tabCount).map { all(w.getChildTabViewAt(it)).filterIsInstance<TextView>().single().text.toString() })
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fl_tab_container) is Tab1Fragment)
        // Visits tabs 1, 2 and 3 and then back to 0 through (i + 1) % 4; each time the manager
        // must hold only that tab's fragment.
        listOf(Tab2Fragment::class.java, Tab3Fragment::class.java, Tab4Fragment::class.java, Tab1Fragment::class.java)
            .forEachIndexed { i, c ->
                val f = main.tab((i + 1) % 4)
                assertEquals(c, f.javaClass)
                assertTrue(f.requireView().isShown)
                assertEquals(listOf(f), main.supportFragmentManager.fragments)
            }
    }

    @Test
    fun tabChangeResetsLevelAndSetsRangeTextOfTabs1And2WithInterstitialsOn() {
        on("tab1_inter", "tab2_inter", "tab3_inter", "tab4_inter")
        val main = main()
        val vm = main.viewModel
        val blood = "收缩压 90~119mmHg 或 舒张压 60~79mmHg"
        val glucose = "空腹血糖：4.0mmol/L～6.1mmol/L"
        assertEquals(blood, vm.rangeDesc.value)
        // Level is set to 3 before each switch and must be back at 0; tabs 1 to 3 all report tab 1
        // and the glucose range, and tab 0 reports 0 and the blood range.
        for ((i, tab, range) in listOf(Triple(1, 1, glucose), Triple(2, 1, glucose), Triple(3, 1, glucose), Triple(0, 0, blood))) {
            vm.level.value = 3
            main.tab(i)
            assertEquals(listOf(0, tab, range), listOf(vm.level.value, vm.tab.value, vm.rangeDesc.value))
        }
    }

    @Test
    fun interstitialLetsCallerCarryOnOnceWithSwitchOffAndOn() {
        val main = main()
        var n = 0
        // The callback runs once per call whether the switch is off or on, so n counts 1 and then
        // 2.
        showInterstitialAd("his_inter", main) { n++ }
        assertEquals(1, n)
        on("his_inter")
        showInterstitialAd("his_inter", main) { n++ }
        assertEquals(2, n)
    }

    @Test
    fun nativeAdOnMineTabShowsNothingWithSwitchOffOrOn() {
        val main = main()
        val ad = (main.tab(3) as Tab4Fragment).binding.adView
        assertEquals(0, ad.childCount)
        on("ad_mine_message")
        loadNativeAd(ad, "ad_mine_message", main)
        idle()
        assertEquals(0, ad.childCount)
    }

    @Test
    fun splashFirstRunBranchRunsOnceThenOpensOneScreen() {
        val splash = launch(SplashActivity::class.java)
        assertEquals("YOUR_TOPON_PLACEMENT_ID", SdkInitializer.appId)
        assertTrue(splash.isFinishing)
        // With no guide flag stored, the splash starts GuideActivity and no other screen after it.
        assertTrue(next() is GuideActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
