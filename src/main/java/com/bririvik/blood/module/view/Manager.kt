/*
 * Subclasses HorizontalLayoutManager, passing the caller's orientation and a c_2 whose six
 * callbacks all have empty bodies. It reports that horizontal scrolling is unsupported, discards
 * any value given to h, and hands every scrollHorizontallyBy call to the inherited g.
 */
package com.bririvik.blood.module.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zlylib.horizontalviewlib.DSVOrientation
import com.zlylib.horizontalviewlib.HorizontalLayoutManager
import r4.a_2

class Manager(context: Context, or: DSVOrientation) : HorizontalLayoutManager(
    context, object : HorizontalLayoutManager.c_2 {
        override fun a() {}
        override fun b() {}
        override fun c() {}
        override fun d() {}
        override fun e(value: Float) {}
        override fun f(flag: Boolean) {}
    }, or
) {
    // 禁止 Horizontal 滚动
    override fun canScrollHorizontally(): Boolean = false

    override fun h(value: a_2?) {}

    // 滚动偏移交给父类的 g 处理
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // RecyclerView treats the returned value as the distance actually scrolled, so g's result
        // decides how far the children move.
        return this.g(dx, recycler)
    }

}
