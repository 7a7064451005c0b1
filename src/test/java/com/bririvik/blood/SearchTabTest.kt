/*
 * Turns the search tab on through the "ahzy_settings" preferences before each test. The tests then
 * check the tab labels and their order, the URL the search page loads, and how back presses move
 * through its web history before the screen closes.
 */
package com.bririvik.blood

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.tabfour.Tab4Fragment
import com.bririvik.blood.module.page.tabone.SearchWebPageFragment
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Runs in its own JVM (surefire reuseForks=false): MainTabAdapter reads "search_show" once, when first loaded. */
class SearchTabTest : AppTest() {
    private val url = "file:///android_asset/blood_pressure.html"

    @Before
    fun searchOn() {
        app.getSharedPreferences("ahzy_settings", 0).edit().putBoolean("search_show", true).putString("search_url", url).commit()
    }

    private fun MainActivity.tab(i: Int): Fragment {
        l().tabhost.tabWidget.getChildTabViewAt(i).performClick()
        idle()
        // Returns the fragment now in fl_tab_container; the !! fails the test if the click left it
        // empty.
        return supportFragmentManager.findFragmentById(R.id.fl_tab_container)!!
    }

    @Test
    fun searchTabIsFourthAndLoadsTheSetUrl() {
        val main = main()
        val w = main.l().tabhost.tabWidget
        assertEquals(listOf("血压", "血糖", "知识", "搜索", "我的"),
            (0 until w.tabCount).map { all(w.getChildTabViewAt(it)).filterIsInstance<TextView>().single().text.toString() })
        val search = main.tab(3) as SearchWebPageFragment
        assertTrue(search.requireView().isShown)
        assertEquals(url, shadowOf(search.binding.webview).lastLoadedUrl)
        assertTrue(main.tab(4) is Tab4Fragment)
    }

    @Test
    fun backStepsThroughSearchHistoryThenLeaves() {
        val main = main()
        val web = (main.tab(3) as SearchWebPageFragment).binding.webview
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory("file:///android_asset/blood_glucose.html")
        // The two pushed entries leave blood_glucose.html current, so the first back goes to url
        // inside the web view. The second back, with no history left, finishes the activity.
        main.onBackPressed()
        assertEquals(url, web.url)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
