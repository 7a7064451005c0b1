// Stand-in for the banner's dot indicator: one dot per page, the current one in selectedColor.
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.max

class BannerIndicatorView(context: Context) : View(context), BannerView.Indicator {
    var indicatorColor = Color.GRAY
    var selectedColor = Color.WHITE
    /** Dot width / height; used unless indicatorStyle is 0 (round dots). */
    var indicatorRatio = 1f
    var selectedRatio = 1f
    var indicatorRadius = dip2px(3f)
    var selectedRadius = dip2px(3f)
    var indicatorSpacing = dip2px(5f)
    var indicatorParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    var indicatorStyle = 0
    private var count = 0
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override val view: View get() = this
    override val params: ViewGroup.LayoutParams get() = indicatorParams

    fun dip2px(dp: Float): Float = dp * resources.displayMetrics.density

    override fun onPageChanged(count: Int, current: Int) {
        this.count = count
        this.current = current
        requestLayout()
        invalidate()
    }

    private fun radius(i: Int) = if (i == current) selectedRadius else indicatorRadius
    private fun dotWidth(i: Int) =
        2 * radius(i) * if (indicatorStyle == 0) 1f else if (i == current) selectedRatio else indicatorRatio

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val w = (0 until count).sumOf { dotWidth(it).toDouble() } + indicatorSpacing * max(count - 1, 0)
        setMeasuredDimension(
            resolveSize(w.toInt() + paddingLeft + paddingRight, widthSpec),
            resolveSize((2 * max(indicatorRadius, selectedRadius)).toInt() + paddingTop + paddingBottom, heightSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        var x = paddingLeft.toFloat()
        val cy = height / 2f
        for (i in 0 until count) {
            val r = radius(i)
            val w = dotWidth(i)
            paint.color = if (i == current) selectedColor else indicatorColor
            canvas.drawRoundRect(x, cy - r, x + w, cy + r, r, r, paint)
            x += w + indicatorSpacing
        }
    }
}
