/*
 * Tests the knowledge articles and the routes into them: the knowledge tab's list, the article
 * page that loads an HTML asset into a WebView, the tip dialogs and toolbar buttons on the first
 * two tabs, the VIP banners and the VIP wall. Each test builds the main screen with main(), drives
 * it through its views, and builds whatever screen it started with next(). VipBilling.paid is
 * static and outlives a test, so it is cleared after each one.
 */
package com.bririvik.blood

import android.app.Activity
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.vip.VipBilling
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.tabone.Tab1Fragment
import com.bririvik.blood.module.page.tabthree.show.ShowFragment
import com.bririvik.blood.module.page.tabtwo.Tab2Fragment
import com.bririvik.blood.module.page.vm.AllViewModel
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ArticleTest : AppTest() {
    @After
    fun reset() { VipBilling.paid = false }

    /**
     * Read from a fresh AllViewModel on each access; the asserts expect item 0 to open
     * blood_pressure.html and item 1 blood_glucose.html.
     */
    private val items get() = AllViewModel(app).getTab3Items()
    private fun MainActivity.tab(n: Int) = apply { l().tabhost.currentTab = n; idle() }
    private fun url(page: Activity) = shadowOf(page.find<WebView>("webview")).lastLoadedUrl
    /**
     * Reaches the banner's close control by position, the third child and then its first child, so
     * any change to the banner layout's child order breaks these lookups.
     */
    private fun ViewGroup.close() = (getChildAt(2) as ViewGroup).getChildAt(0)
    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true
    private fun Activity.tip() = all(window.decorView).first {
        it is ImageView && it.isShown && shadowOf(it.drawable).createdFromResId == R.drawable.ic_tip
    }

    @Test
    fun knowledgeTabListsArticlesByTitleAndOpensTheTappedOne() {
        val list = main().tab(2).find<RecyclerView>("recycler_view")
        // The list gets no size on its own here, so it is measured and laid out at 1080 by 2000 to
        // bind view holders for both rows.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        assertEquals(items.map { it.title }, rows.map { it.text.toString() })
        rows[1].performClick()
        idle()
        assertEquals("file:///android_asset/blood_glucose.html", url(next()))
    }

    @Test
    fun articlePageLoadsItsAssetShowsBigTextAndStepsBackBeforeClosing() {
        ShowFragment.Launcher.start(main(), items[0], false)
        val page = next()
        val web = page.find<WebView>("webview")
        assertEquals("file:///android_asset/blood_pressure.html", shadowOf(web).lastLoadedUrl)
        app.assets.open("blood_pressure.html").close()
        assertTrue(items[0].bigText in page.texts())
        // Two history entries let the WebView go back once: the first back press calls goBack and
        // keeps the page open, and the second has no history left and finishes it.
        shadowOf(web).apply { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("file:///android_asset/a.html") }
        page.onBackPressed()
        idle()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        page.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun tipDialogsCloseOrOpenTheirArticleAndToolbarOpensItDirectly() {
        val main = main()
        for ((tab, button, html) in listOf(
            Triple(0, "show_bool_page", "blood_pressure"), Triple(1, "show_oxy_page", "blood_glucose")
        )) {
            main.tab(tab).tip().performClick()
            idle()
            main.click("action")
            assertFalse(dialogShown())
            main.tip().performClick()
            idle()
            main.click(button)
            assertFalse(dialogShown())
            assertEquals("file:///android_asset/$html.html", url(next()))
            main.click("toolbar_page")
            assertEquals("file:///android_asset/$html.html", url(next()))
        }
    }

    @Test
    fun vipBannerClosesAndItsTapSelectsTabOneOrReloadsReadings() {
        val main = main()
        val fm = main.supportFragmentManager
        // The first tab's banner is kept from before the switch; tapping it while tab 1 is current
        // must bring tab 0 back.
        val banner1 = (fm.findFragmentByTag("0") as Tab1Fragment).mViewBinding.vipLayout
        main.tab(1)
        banner1.performClick()
        idle()
        assertEquals(0, main.l().tabhost.currentTab)
        val tab1 = (fm.findFragmentByTag("0") as Tab1Fragment).mViewBinding.vipLayout
        tab1.close().performClick()
        idle()
        assertEquals(View.GONE, tab1.visibility)

        // The glucose tab's banner tap reloads readings, so the reading saved after the fragment
        // loaded is absent until the tap. Its close button detaches the banner from its parent,
        // while tab 0's close only sets it GONE.
        val tab2 = main.tab(1).supportFragmentManager.findFragmentByTag("1") as Tab2Fragment
        saveGlucose(5.2f)
        assertTrue(tab2.mViewModel.glucoseList.isEmpty())
        tab2.mViewBinding.vipLayout.performClick()
        idle()
        assertEquals(5.2f, tab2.mViewModel.glucoseList.single().bloodGlucose)
        tab2.mViewBinding.vipLayout.close().performClick()
        idle()
        assertNull(tab2.mViewBinding.vipLayout.parent)
    }

    @Test
    fun vipWallShowsOnlyForVipArticleToNonVipInDebugBuild() {
        val main = main()
        val info = app.applicationInfo
        fun wall(vipArticle: Boolean, paid: Boolean, debug: Boolean): Boolean {
            VipBilling.paid = paid
            info.flags = if (debug) info.flags or FLAG_DEBUGGABLE else info.flags and FLAG_DEBUGGABLE.inv()
            ShowFragment.Launcher.start(main, items[0], vipArticle)
            // Looks the wall up without an isShown filter, since it is expected to exist but stay
            // hidden in three of the four cases.
            return all(next().window.decorView).first { it.id == id("vip_wall") }.isShown
        }
        // Only a VIP article, an unpaid user and a debuggable app together show the wall; turning
        // off any one of the three hides it.
        assertTrue(wall(true, false, true))
        assertFalse(wall(false, false, true))
        assertFalse(wall(true, true, true))
        assertFalse(wall(true, false, false))
    }
}
