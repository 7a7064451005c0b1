// Stand-in for the zlylib wheel's layout manager: a LinearLayoutManager that keeps item l centred.
package com.zlylib.horizontalviewlib

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import r4.a_2
import kotlin.math.abs

open class HorizontalLayoutManager(
    context: Context, private val cb: c_2, orientation: DSVOrientation
) : LinearLayoutManager(context, orientation.value, false) {
    /** Events to the view: a() scroll started, b() scroll ended on item l; the rest are unused here. */
    interface c_2 {
        fun a()
        fun b()
        fun c()
        fun d()
        fun e(value: Float)
        fun f(flag: Boolean)
    }

    /** Adapter position of the centred item. */
    var l = 0
    private var transformer: a_2? = null
    private var lastState: RecyclerView.State? = null
    private var moving = false
    private val helper by lazy { OrientationHelper.createHorizontalHelper(this) }

    /** Sets the item transformer applied after every layout and scroll. */
    open fun h(value: a_2?) {
        transformer = value
        requestLayout()
    }

    override fun scrollToPosition(position: Int) {
        l = position
        super.scrollToPosition(position)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        lastState = state
        super.onLayoutChildren(recycler, state)
        if (state == null || state.isPreLayout || moving) return // a scroll in progress keeps its place
        val v = findViewByPosition(l) ?: centred() ?: return
        l = getPosition(v)
        g(offset(v), recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastState = state
        return g(dx, recycler)
    }

    /** Scrolls by [dx] pixels, re-applies the transformer and returns the distance moved. */
    fun g(dx: Int, recycler: RecyclerView.Recycler?): Int {
        val moved = super.scrollHorizontallyBy(dx, recycler, lastState)
        transformer?.let { t ->
            for (i in 0 until childCount) {
                val v = getChildAt(i) ?: continue
                val w = helper.getDecoratedMeasurement(v)
                if (w > 0) t.transformItem(v, offset(v).toFloat() / w)
            }
        }
        return moved
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            if (!moving) cb.a()
            moving = true
            return
        }
        val v = centred() ?: return
        if (moving && offset(v) != 0) return // the snap helper moves it to the centre next
        moving = false
        l = getPosition(v)
        cb.b()
    }

    /** Distance of the item's centre from the centre of the list (as LinearSnapHelper measures it). */
    private fun offset(v: View): Int =
        helper.getDecoratedStart(v) + helper.getDecoratedMeasurement(v) / 2 - (helper.startAfterPadding + helper.totalSpace / 2)

    private fun centred(): View? = (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { abs(offset(it)) }
}
