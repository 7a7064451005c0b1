// Stand-in for the zlylib wheel picker: a RecyclerView that snaps one item to its centre.
package com.zlylib.horizontalviewlib

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import r4.a_2
import kotlin.math.abs

class HorizontalView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /** Scroll listener: b() and a(holder of the old centre) when a scroll starts, c(holder, position) when it settles. */
    interface b<T : ViewHolder> {
        fun c(currentItemHolder: T, adapterPosition: Int)
        fun a(currentItemHolder: T)
        fun b()
    }

    val o: MutableList<b<ViewHolder>> = ArrayList()
    private var slideOnFling = false
    private var flingThreshold = 0

    private val events = object : HorizontalLayoutManager.c_2 {
        override fun a() {
            holder()?.let { h -> o.forEach { it.a(h) } }
            o.forEach { it.b() }
        }

        override fun b() {
            val h = holder() ?: return
            o.forEach { it.c(h, h.layoutPosition) }
        }

        override fun c() {}
        override fun d() {}
        override fun e(value: Float) {}
        override fun f(flag: Boolean) {}
    }

    init {
        layoutManager = HorizontalLayoutManager(context, events, DSVOrientation.HORIZONTAL)
        LinearSnapHelper().attachToRecyclerView(this)
    }

    private fun holder(): ViewHolder? =
        (layoutManager as? HorizontalLayoutManager)?.let { findViewHolderForAdapterPosition(it.l) }

    /** Lets a fast fling pass over several items; otherwise a release just settles on the nearest. */
    fun setSlideOnFling(enabled: Boolean) { slideOnFling = enabled }
    fun setSlideOnFlingThreshold(velocity: Int) { flingThreshold = velocity }
    /** Items kept ready on each side. */
    fun setOffscreenItems(count: Int) = setItemViewCacheSize(2 * count)
    fun setItemTransformer(transformer: a_2?) { (layoutManager as? HorizontalLayoutManager)?.h(transformer) }

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        slideOnFling && abs(velocityX) >= flingThreshold && super.fling(velocityX, velocityY)
}
