// Stand-in for com.haibin:calendarview's CalendarView: one month drawn as a 7-column grid; swipe to change month.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import java.util.Calendar as JCal

class CalendarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Month listener: e(year, month) when the shown month changes. */
    interface e_2 { fun e(year: Int, month: Int) }

    /** Select listener: b(day) when a day is tapped, g() when a tap hits no day. */
    interface g_2 {
        fun g()
        fun b(calendar: Calendar?)
    }

    /** Year and month (1-12) shown. */
    var curYear = 0
        private set
    var curMonth = 0
        private set
    private var selected: Calendar? = null
    private var schemes: Map<String?, Calendar?> = emptyMap()
    private var selectListener: g_2? = null
    private var monthListener: e_2? = null
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 14 * density }
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onSingleTapUp(e: MotionEvent): Boolean = true.also { tap(e.x, e.y) }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (abs(vx) <= abs(vy)) return false
            // No year range limits the fling here, unlike the library, whose months stay within
            // its minimum and maximum year.
            val m = curMonth + if (vx < 0) 1 else -1
            show(curYear + Math.floorDiv(m - 1, 12), Math.floorMod(m - 1, 12) + 1)
            return true
        }
    })

    init {
        today().let { curYear = it.year; curMonth = it.month }
    }

    fun setOnCalendarSelectListener(listener: g_2?) { selectListener = listener }
    fun setOnMonthChangeListener(listener: e_2?) { monthListener = listener }

    /** Marks the days in [map] (keyed by Calendar.toString()) with a dot in their schemeColor. */
    fun setSchemeDate(map: Map<String?, Calendar?>?) {
        schemes = map ?: emptyMap()
        invalidate()
    }

    /** Back to today: selects it and shows its month. */
    fun c() {
        val t = today()
        selected = t
        show(t.year, t.month)
        invalidate()
    }

    private fun today(): Calendar = JCal.getInstance().let { day(it.get(JCal.YEAR), it.get(JCal.MONTH) + 1, it.get(JCal.DAY_OF_MONTH)) }

    private fun day(y: Int, m: Int, d: Int) = Calendar().apply { year = y; month = m; day = d }

    private fun show(y: Int, m: Int) {
        if (y == curYear && m == curMonth) return
        curYear = y
        curMonth = m
        invalidate()
        monthListener?.e(y, m)
    }

    private fun month(): JCal = JCal.getInstance().apply { clear(); set(curYear, curMonth - 1, 1) }
    /**
     * Weeks always start on Sunday here and the layout's attributes are ignored, whereas the
     * library lets the layout choose the week's first day (Sunday by default).
     */
    private fun firstColumn() = month().get(JCal.DAY_OF_WEEK) - JCal.SUNDAY
    private fun days() = month().getActualMaximum(JCal.DAY_OF_MONTH)

    private fun tap(x: Float, y: Float) {
        val col = (x * 7 / width).toInt()
        val row = (y * 7 / height).toInt() - 1
        val d = row * 7 + col - firstColumn() + 1
        if (row < 0 || col !in 0..6 || d !in 1..days()) {
            selectListener?.g()
            return
        }
        selected = day(curYear, curMonth, d)
        invalidate()
        selectListener?.b(selected)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize((7 * 40 * density).toInt(), heightSpec))

    override fun onDraw(canvas: Canvas) {
        val cw = width / 7f
        val ch = height / 7f
        val lift = paint.textSize / 3
        paint.color = Color.GRAY
        "日一二三四五六".forEachIndexed { i, s -> canvas.drawText(s.toString(), cw * (i + .5f), ch * .5f + lift, paint) }
        val first = firstColumn()
        val todayKey = today().toString()
        // Only the month's own days are drawn, so the cells before and after them stay blank,
        // whereas the library by default also fills them with the neighbouring months' days.
        for (d in 1..days()) {
            val cell = first + d - 1
            val cx = cw * (cell % 7 + .5f)
            val cy = ch * (cell / 7 + 1.5f)
            val key = day(curYear, curMonth, d).toString()
            val mark = schemes[key]
            val r = min(cw, ch) * .4f
            if (mark != null) {
                paint.color = mark.schemeColor
                canvas.drawCircle(cx, cy, r, paint)
            }
            if (key == selected?.toString()) {
                paint.style = Paint.Style.STROKE
                paint.color = Color.DKGRAY
                canvas.drawCircle(cx, cy, r, paint)
                paint.style = Paint.Style.FILL
            }
            paint.color = if (mark != null) Color.WHITE else if (key == todayKey) Color.rgb(0x24, 0x83, 0xD9) else Color.BLACK
            canvas.drawText(d.toString(), cx, cy + lift, paint)
        }
    }
}
