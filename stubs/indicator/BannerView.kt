// Stand-in for the banner widget: a horizontal pager of pages that turns itself every t ms, with an optional indicator.
package indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class BannerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /** A page indicator the banner shows: its view, where to put it, and the page hook. */
    interface Indicator {
        val view: View
        val params: ViewGroup.LayoutParams
        fun onPageChanged(count: Int, current: Int)
    }

    /** Indicator (the caller adds its view). */
    var p: Indicator? = null
        set(value) {
            field = value
            update()
        }

    /** Auto-turn period in ms (0 = off). */
    var t: Int = 0
        set(value) {
            field = value
            restart()
        }

    private var current = 0
    private val pager = RecyclerView(context)
    private val snap = PagerSnapHelper()
    private val turn = Runnable {
        val n = pager.adapter?.itemCount ?: 0
        if (n > 1) pager.smoothScrollToPosition((current + 1) % n)
        restart()
    }

    init {
        pager.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        snap.attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val page = snap.findSnapView(pager.layoutManager) ?: return
                current = pager.getChildAdapterPosition(page)
                update()
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        pager.adapter = adapter
        current = 0
        update()
        restart()
    }

    private fun update() {
        p?.onPageChanged(pager.adapter?.itemCount ?: 0, current)
    }

    private fun restart() {
        removeCallbacks(turn)
        if (t > 0 && isAttachedToWindow) postDelayed(turn, t.toLong())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
