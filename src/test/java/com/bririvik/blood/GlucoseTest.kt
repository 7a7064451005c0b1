/*
 * Tests glucose readings on the second tab: the add page's single wheel and its bands, the
 * dashboard's newest reading, list, colours and calendar, the history page, and deleting a
 * reading. Readings are written through the DAO with type 2 on a chosen day of the current month
 * and read back through AllViewModel.loadRecords(2). The dashboard shows them again after the
 * activity controller pauses and resumes. The static historyType and the selected record are
 * restored after each test.
 */
package com.bririvik.blood

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.db.Database
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.other.OxygenFragment
import com.bririvik.blood.module.page.tabtwo.Tab2Fragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.zlylib.horizontalviewlib.HorizontalView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper
import java.util.Calendar
import kotlin.math.abs

class GlucoseTest : AppTest() {
    @After
    fun reset() { AllViewModel.historyType = 4; AllViewModel(app).selectedBean = null }

    /**
     * The guide flag is stored before setup so MainActivity opens straight to the tabs; tab 1 is
     * then selected and its fragment attached.
     */
    private fun tab2() = Robolectric.buildActivity(MainActivity::class.java)
        .also { SpHelper.put(app, "guide_show", true) }.setup()
        .also { idle(); it.get().l().tabhost.currentTab = 1; idle() }

    private val MainActivity.page get() = supportFragmentManager.fragments.filterIsInstance<Tab2Fragment>().single().mViewBinding

    private fun stored() = AllViewModel(app).also { it.loadRecords(2) }.glucoseList.map { it.bloodGlucose }

    /**
     * type defaults to 2, the glucose kind, while type 1 makes a record that the glucose lists
     * must leave out; writeTime keeps the current time of day on the given day of this month.
     */
    private fun put(v: Float, day: Int, type: Int = 2) = Database.instance!!.getDao(BloodPressureOxygenBean::class.java)
        .create(BloodPressureOxygenBean().also {
            it.type = type; it.bloodGlucose = v
            it.writeTime = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, day) }.timeInMillis
        })

    /**
     * Day 1 is set before adding months so the date stays inside the target month; Calendar.MONTH
     * is zero-based, hence the plus one.
     */
    private fun month(plus: Int = 0) = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, plus) }
        .let { "${it.get(Calendar.YEAR)}年${it.get(Calendar.MONTH) + 1}月" }

    private fun rows(rv: RecyclerView): List<String> {
        repeat(5) { Thread.sleep(20); idle() } // ListAdapter diffs off the main thread
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY)); rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { "${rv.getChildAt(it).findViewById<TextView>(id("value")).text}" }
    }

    private fun Activity.tap(text: String) {
        all(window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }.performClick(); idle()
    }

    /**
     * single() fails unless exactly one shown TextView reads like a year-month header.
     */
    private fun Activity.header() =
        all(window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.matches(Regex("\\d+年\\d+月")) }

    private fun spin(w: HorizontalView, items: Int) { w.smoothScrollBy(items * w.getChildAt(0).width, 0); repeat(3) { idle(1000) } }

    /**
     * Picks the child whose centre is nearest the wheel's centre, since left plus right minus
     * width is twice that distance.
     */
    private fun centre(w: RecyclerView) = (0 until w.childCount).map { w.getChildAt(it) as TextView }
        .minBy { abs(it.left + it.right - w.width) }.text.toString()

    /**
     * Gives for example "4.5 正常": the centred value, then the status name.
     */
    private fun Activity.picked() = centre(find("select2")) + " " + status()[0]

    private fun openAdd() = tab2().get().page.winAdd.performClick().let { next() }

    private fun Activity.status() = listOf("status_name", "status_tip", "status_range").map { "${find<TextView>(it).text}" }

    private fun touch(v: View, vararg xy: Pair<Float, Float>) = xy.forEachIndexed { i, (x, y) ->
        val a = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xy.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        // Event times run 0, 20, 40 ms; the first pair is a down, the last an up, and any pairs in
        // between are moves.
        v.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, a, x, y, 0))
    }.also { idle() }

    /**
     * Draws the view onto a recording Canvas and keeps the colour of each filled circle in draw
     * order, which is how the calendar marks are read.
     */
    private fun marks(v: View) = ArrayList<Int>().also { l ->
        v.draw(object : Canvas() {
            override fun drawCircle(x: Float, y: Float, r: Float, p: Paint) { if (p.style == Paint.Style.FILL) l += p.color }
        })
    }

    private fun level(n: Int) = app.getColor(R.color.level_0 + n)

    @Test
    fun addReadingSavesItAndTellsTheUser() {
        val main = tab2().get()
        main.click("bottom_add")
        // Reading nextStartedActivity here consumes the bottom_add intent, so next() below builds
        // the page opened by winAdd.
        assertEquals(OxygenFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("fragment_class"))
        main.page.winAdd.performClick()
        val add = next()
        assertEquals("4.5 正常", add.picked())
        // Each item is 0.1, so two items on from the starting 4.5 save 4.7.
        spin(add.find("select2"), 2)
        add.click("btn_save")
        assertEquals(listOf(4.7f), stored())
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        assertTrue(add.texts().contains("小提示：高血压患者应该经常测量血糖，并定期检查"))
        add.click("action")
        assertTrue(add.isFinishing)
    }

    @Test
    fun wheelSetsTheBandAtEachBoundary() {
        val add = openAdd()
        val w = add.find<HorizontalView>("select2")
        // Steps from 4.5: -6 gives 3.9, +1 gives 4.0, +21 gives 6.1 and +1 gives 6.2, so the
        // normal band is 4.0 to 6.1 and 6.2 starts the high band.
        for ((n, want) in listOf(-6 to "3.9 低血糖", 1 to "4.0 正常", 21 to "6.1 正常", 1 to "6.2 高血糖"))
            spin(w, n).also { assertEquals(want, add.picked()) }
        assertEquals(listOf("高血糖", "您的血糖偏高，如有不适，请尽快联系医生", "血糖>=6.2mmol/L"), add.status())
    }

    @Test
    fun wheelReaches99ThenWrapsTo1() {
        val add = openAdd()
        val w = add.find<HorizontalView>("select2")
        // 4.5 plus 54 tenths is 9.9, the top value; one more step wraps to 1.0.
        spin(w, 54)
        assertEquals("9.9 高血糖", add.picked())
        spin(w, 1)
        assertEquals("1.0 低血糖", add.picked())
    }

    @Test
    fun dashboardShowsNewestReadingListAndMonth() {
        val c = tab2()
        val b = c.get().page
        assertEquals(listOf("--", "还没有记录，点击 + 添加"), listOf(b.textNum1, b.text2).map { "${it.text}" })
        assertEquals(emptyList<String>(), rows(b.recyclerView))
        // Day 2's 7.2 is the newer reading, so it heads both the dashboard and the list.
        put(5.0f, 1); put(7.2f, 2)
        c.pause().resume(); idle()
        assertEquals(listOf("7.2", "7.2 mmol/L", "您的血糖偏高，如有不适，请尽快联系医生"), listOf(b.textNum1, b.text1, b.text2).map { "${it.text}" })
        assertEquals(listOf("7.2 mmol/L", "5.0 mmol/L"), rows(b.recyclerView))
        val cal = b.calendarView
        assertEquals(month(), "${c.get().header().text}")
        // A leftward drag from x 250 to x 50 moves the calendar to the next month; the two-event
        // tap below lands on a day row and must not change the month.
        touch(cal, 250f to 100f, 200f to 100f, 100f to 100f, 50f to 100f)
        assertEquals(month(1), "${c.get().header().text}")
        touch(cal, cal.width / 2f to cal.height * 2.5f / 7, cal.width / 2f to cal.height * 2.5f / 7)
        assertEquals(month(1), "${c.get().header().text}")
        c.get().header().performClick(); idle()
        assertEquals(month(), "${c.get().header().text}")
    }

    @Test
    fun dashboardColoursTipAndMarksFollowTheBand() {
        val c = tab2()
        val b = c.get().page
        // Each reading is a day later than the last and becomes the newest: 3.9 gives level 0, 4.0
        // and 6.1 give level 1, and 6.2 gives level 5, and the top colour, toolbar colour and tip
        // follow it. The four filled circles drawn afterwards are one per reading, in day order.
        listOf(3.9f to 0, 4.0f to 1, 6.1f to 1, 6.2f to 5).forEachIndexed { i, (v, lv) ->
            put(v, i + 1); c.pause().resume(); idle()
            assertEquals(listOf(level(lv), level(lv)),
                listOf((b.topLayout.background as GradientDrawable).color!!.defaultColor, (b.toolbar.background as ColorDrawable).color))
            assertTrue(b.text2.text.contains(if (lv == 0) "偏低" else if (lv == 1) "很好" else "偏高"))
        }
        assertEquals(listOf(0, 1, 1, 5).map { level(it) }, marks(b.calendarView))
    }

    @Test
    fun historyListsEveryGlucoseReadingOnly() {
        // The type 1 record on day 3 is the newest but must not appear.
        put(5.0f, 1); put(7.2f, 2); put(0f, 3, type = 1)
        tab2().get().tap("查看更多 >")
        val more = next()
        assertEquals("血糖记录", "${more.find<TextView>("head").text}")
        assertEquals(listOf("7.2 mmol/L", "5.0 mmol/L"), rows(more.find("recycler_view")))
    }

    @Test
    fun openedReadingShowsAndDeletes() {
        put(5.0f, 1); put(7.2f, 2)
        val c = tab2()
        val rv = c.get().page.recyclerView
        rows(rv)
        // Position 0 is the newer 7.2 reading.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        val edit = next()
        assertEquals(listOf("高血糖", "您的血糖偏高，如有不适，请尽快联系医生", "血糖>=6.2mmol/L"), edit.status())
        assertEquals("7.2", centre(edit.find("select2")))
        edit.click("btn_delete")
        assertTrue(edit.isFinishing)
        assertEquals(listOf(5.0f), stored())
        c.pause().resume(); idle()
        assertEquals(listOf("5.0 mmol/L"), rows(rv))
        c.get().tap("查看更多 >")
        assertEquals(listOf("5.0 mmol/L"), rows(next().find("recycler_view")))
    }

    @Test
    fun deletingTheLastReadingEmptiesTheDashboard() {
        put(5.0f, 1)
        val c = tab2()
        val b = c.get().page
        rows(b.recyclerView)
        b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        next().click("btn_delete")
        c.pause().resume(); idle()
        assertEquals(emptyList<String>(), rows(b.recyclerView))
        assertEquals("--", "${b.textNum1.text}")
    }
}
