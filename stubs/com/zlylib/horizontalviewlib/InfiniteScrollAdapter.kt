// Stand-in for the zlylib wheel's endless adapter: repeats the wrapped adapter's items.
package com.zlylib.horizontalviewlib

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollAdapter<T : RecyclerView.ViewHolder>(private val wrapped: RecyclerView.Adapter<T>) :
    RecyclerView.Adapter<T>() {
    private var recycler: RecyclerView? = null

    /** Layout manager of the list this adapter is attached to. */
    val o: HorizontalLayoutManager get() = recycler!!.layoutManager as HorizontalLayoutManager

    /** Position near the middle showing real item [realPosition]. */
    fun b(realPosition: Int): Int {
        val n = wrapped.itemCount
        return if (n == 0) 0 else MIDDLE - MIDDLE % n + Math.floorMod(realPosition, n)
    }

    /** Real item index of [position]. */
    fun c(position: Int): Int = wrapped.itemCount.let { if (it == 0) 0 else position % it }

    override fun getItemCount(): Int = if (wrapped.itemCount == 0) 0 else Int.MAX_VALUE
    override fun getItemViewType(position: Int): Int = wrapped.getItemViewType(c(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = wrapped.onCreateViewHolder(parent, viewType)
    override fun onBindViewHolder(holder: T, position: Int) = wrapped.onBindViewHolder(holder, c(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView
    }

    private companion object {
        const val MIDDLE = Int.MAX_VALUE / 2
    }
}
