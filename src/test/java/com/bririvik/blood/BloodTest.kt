/*
 * Tests blood-pressure readings end to end: the add page's two wheels and the level they give, the
 * first tab's dashboard with its newest reading, list and calendar marks, the history page, and
 * opening or deleting a reading. Readings are written either through AllViewModel or straight into
 * the database with chosen write times. The dashboard reloads them when the activity controller is
 * paused and resumed. Levels run from 0 to 5 and index both the level names and the numbered
 * colour and background resources.
 */
package com.bririvik.blood

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.db.Database
import com.bririvik.blood.module.page.activity.MainActivity
import com.bririvik.blood.module.page.other.BloodFragment
import com.bririvik.blood.module.page.other.UpdaeOrDeleteBloodFragment
import com.bririvik.blood.module.page.tabone.Tab1Fragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zlylib.horizontalviewlib.HorizontalLayoutManager
import com.zlylib.horizontalviewlib.HorizontalView
import org.junit.*
import org.junit.Assert.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import prefs.SpHelper
import java.text.SimpleDateFormat

class BloodTest : AppTest() {
    private val names = "低血压 正常 血压偏高 高血压一期 高血压二期 高血压".split(" ")
    /**
     * Each entry is (systolic to diastolic) to the expected level, taken on both sides of band
     * borders: 90/59 stays 0 while 90/60 is 1, and 89/80 is 2 although 89 alone is low, so the
     * higher band of the two values decides.
     */
    private val edges = listOf(89 to 59 to 0, 90 to 59 to 0, 89 to 79 to 0, 90 to 60 to 1, 120 to 59 to 2, 130 to 59 to 3, 180 to 59 to 4,
        181 to 59 to 5, 89 to 80 to 2, 89 to 90 to 3, 119 to 100 to 4, 119 to 110 to 5)
    private val day = 86_400_000L
    /**
     * Noon keeps readings placed seconds or an hour earlier on today's date; field 11 is
     * Calendar.HOUR_OF_DAY.
     */
    private val now = java.util.Calendar.getInstance().apply { set(11, 12) }.timeInMillis // noon today

    @After
    fun reset() { AllViewModel(app).currentRecord = null }

    private fun ctl() = SpHelper.put(app, "guide_show", true)
        .let { Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() } }
    private fun tab1(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<Tab1Fragment>()[0].mViewBinding
    private fun page(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.single()
    private fun Activity.text(name: String) = "${find<TextView>(name).text}"
    private fun Activity.tap(text: String) { all(window.decorView).first { (it as? TextView)?.text?.toString() == text }.performClick(); idle() }
    /**
     * Sleeps and idles ten times so background loading and list diffing can finish, then lays the
     * list out in a 2000-pixel square and reads the value text of every attached row; the asserts
     * expect the newest row first.
     */
    private fun rows(rv: RecyclerView): List<String> {
        repeat(10) { Thread.sleep(30); idle() }
        val m = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        rv.measure(m, m); rv.layout(0, 0, 2000, 2000)
        return (0 until rv.childCount).map { "${rv.getChildAt(it).findViewById<TextView>(id("value")).text}" }
    }
    private fun centre(w: HorizontalView) =
        "${(w.findViewHolderForAdapterPosition((w.layoutManager as HorizontalLayoutManager).l)!!.itemView as TextView).text}"
    /**
     * Scrolls by n item widths, backwards when n is negative, and advances the clock four seconds
     * so the fling settles before reading the centre; from the starting 119, spin(w1, 31) gives
     * 150.
     */
    private fun spin(w: HorizontalView, n: Int) = centre(w.apply { smoothScrollBy(n * getChildAt(0).width, 0); repeat(4) { idle(1000) } })
    /**
     * Writes through the DAO and skips the view model, so a test can set writeTime to any day.
     */
    private fun put(s: Int, d: Int, t: Long) = Database.instance!!.getDao(BloodPressureOxygenBean::class.java)
        .create(BloodPressureOxygenBean().also { it.systolicPressure = s; it.diastolicPressure = d; it.writeTime = t })
    private fun key(t: Long) = SimpleDateFormat("yyyyMMdd").format(t)
    /**
     * The calendar's schemes map is private, so it is read by reflection; its keys are compared
     * with key(), the yyyyMMdd date text.
     */
    private fun marks(cv: CalendarView) = (CalendarView::class.java.getDeclaredField("schemes").also { it.isAccessible = true }
        .get(cv) as Map<*, Calendar>).mapValues { it.value.schemeColor }
    /**
     * Assumes the colour ids level_0 to level_5 are numbered consecutively.
     */
    private fun color(level: Int) = app.getColor(R.color.level_0 + level)
    // down, moves, up: a tap or a swipe
    private fun touch(v: View, vararg x: Float, y: Float) = SystemClock.uptimeMillis().let { t ->
        x.forEachIndexed { i, px -> v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, if (i == 0) 0 else if (i == x.lastIndex) 1 else 2, px, y, 0)) }
        // Action codes are 0 for down, 1 for up and 2 for move, with events 20 ms apart from one
        // start time; idle then runs what the gesture posted.
        idle()
    }

    @Test
    fun addReadingFromBothButtonsSavesWheelValues() {
        val main = main()
        tab1(main).winAdd.performClick(); idle()
        assertTrue(page(next()) is BloodFragment)
        main.click("bottom_add")
        val a = next()
        val (w1, w2) = (page(a) as BloodFragment).mViewBinding.run { selectLayout1.select2 to selectLayout2.select2 }
        assertEquals(listOf("119", "79", "正常"), listOf(centre(w1), centre(w2), a.text("status_name")))
        // 119 plus 31 items is 150 and 79 plus 16 is 95, which lands in level 4.
        assertEquals(listOf("150", "95", "高血压二期"), listOf(spin(w1, 31), spin(w2, 16), a.text("status_name")))
        val t0 = System.currentTimeMillis()
        a.click("btn_save")
        val r = AllViewModel(app).itemList.single()
        assertTrue(r.systolicPressure == 150 && r.diastolicPressure == 95 && r.writeTime in t0..System.currentTimeMillis())
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        assertTrue(a.text("text").startsWith("小提示：高血压患者"))
        // The action button on the tip dialog shown after saving both closes the dialog and
        // finishes the page.
        a.click("action")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(a.isFinishing)
    }

    @Test
    fun dashboardShowsNewestListCalendarAndEmptyState() {
        val c = ctl()
        val b = tab1(c.get())
        assertEquals(listOf("--/--", "还没有血压记录，快去添加吧"), listOf(b.textNum1, b.text2).map { "${it.text}" })
        assertTrue(rows(b.recyclerView).isEmpty() && marks(b.calendarView).isEmpty())
        // Readings fall at noon two days back, yesterday and today. The newest, 125/70, is level
        // 2, hence bg_level_2, and the marks take levels 1, 4 and 2 from the same bands as edges.
        put(100, 70, now - 2 * day); put(150, 95, now - day); put(125, 70, now)
        c.pause().resume()
        assertEquals(listOf("125/70", "125/70 mmHg", "您的血压略高，如有不适，请尽快联系医生"),
            listOf(b.textNum1, b.text1, b.text2).map { "${it.text}" })
        assertEquals(R.drawable.bg_level_2, shadowOf(b.topLayout.background).createdFromResId)
        assertEquals(listOf("125/70 mmHg", "150/95 mmHg", "100/70 mmHg"), rows(b.recyclerView))
        assertEquals(mapOf(key(now) to color(2), key(now - day) to color(4), key(now - 2 * day) to color(1)), marks(b.calendarView))

        val ym = SimpleDateFormat("yyyy年M月")
        val today = ym.format(System.currentTimeMillis())
        val next = ym.format(java.util.Calendar.getInstance().apply { add(2, 1) }.time)
        val head = all(c.get().window.decorView).first { (it as? TextView)?.text?.toString() == today } as TextView
        val (cv, h) = b.calendarView.run { this to height * .5f }
        // A right-to-left swipe across the calendar moves to the next month; a tap on a day leaves
        // the month alone, and clicking the header returns to today's month.
        touch(cv, cv.width * .9f, cv.width * .5f, cv.width * .1f, y = h) // swipe left
        assertEquals(next, head.text.toString())
        touch(cv, cv.width * .5f, cv.width * .5f, y = h) // tap a day
        assertEquals(next, head.text.toString())
        head.performClick(); idle()
        assertEquals(today, head.text.toString())
    }

    @Test
    fun historyListsEveryBloodReadingAndNoGlucose() {
        saveBlood(120, 80); saveBlood(135, 85); saveGlucose(5.5f)
        main().tap("查看更多 >")
        val a = next()
        assertEquals("血压记录", a.text("head"))
        assertEquals(listOf("120/80 mmHg", "135/85 mmHg"), rows(a.find("recycler_view")).sorted())
    }

    @Test
    fun openReadingShowsItAndDeleteRemovesIt() {
        // The 150/95 reading is a second older, so it sits at list position 1 behind 100/70.
        put(150, 95, now - 1000); put(100, 70, now)
        val c = ctl()
        val rv = tab1(c.get()).recyclerView
        rows(rv); rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
        val a = next()
        val w = (page(a) as UpdaeOrDeleteBloodFragment).mViewBinding.run { listOf(selectLayout1.select2, selectLayout2.select2) }
        assertEquals(listOf("高血压二期", "150", "95"), listOf(a.text("status_name"), centre(w[0]), centre(w[1])))
        assertEquals("150", spin(w[0], 3))
        a.click("btn_delete")
        assertTrue(a.isFinishing)
        assertEquals(listOf(100), AllViewModel(app).itemList.map { it.systolicPressure })
        c.pause().resume()
        assertEquals(listOf("100/70 mmHg"), rows(rv))
        c.get().tap("查看更多 >")
        assertEquals(listOf("100/70 mmHg"), rows(next().find("recycler_view")))
        // After the reload the order is 100/70, 100/110, 85/70, so position 1 opens level 5
        // (diastolic 110) and position 2 opens level 0 (systolic 85).
        put(85, 70, now - 3000); put(100, 110, now - 2000)
        c.pause().resume(); rows(rv)
        for ((i, name) in listOf(1 to "高血压", 2 to "低血压")) {
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle()
            assertEquals(name, next().text("status_name"))
        }
    }

    @Test
    fun addPageLevelFollowsWheelsAcrossBandEdgesAndRange() {
        main().click("bottom_add")
        val a = next()
        val (w1, w2) = (page(a) as BloodFragment).mViewBinding.run { selectLayout1.select2 to selectLayout2.select2 }
        var cur = 119 to 79
        for ((v, level) in edges) {
            assertEquals(listOf("${v.first}", "${v.second}"), listOf(spin(w1, v.first - cur.first), spin(w2, v.second - cur.second)))
            cur = v
            assertEquals("$v", names[level], a.text("status_name"))
            assertEquals(R.drawable.bg_level_0 + level, shadowOf(a.find<View>("status_card").background).createdFromResId)
        }
        // Reaches systolic 20 from the last edge, and one step back from 20 wraps the wheel to
        // 300.
        assertEquals(listOf("20", "300", "高血压"), listOf(spin(w1, 20 - cur.first), spin(w1, -1), a.text("status_name")))
    }

    @Test
    fun dashboardMarksDaysByLevelOfNewestReading() {
        // Day i gets edges[i]; the extra 200/120 reading is an hour before today's noon reading
        // and so older, and today's mark must still show level 0 from edges[0], proving that each
        // day is coloured by its newest reading.
        edges.forEachIndexed { i, (v, _) -> put(v.first, v.second, now - i * day) }
        put(200, 120, now - 3_600_000)
        assertEquals(edges.mapIndexed { i, (_, l) -> key(now - i * day) to color(l) }.toMap(), marks(tab1(main()).calendarView))
    }
}
