// Stand-in for the web page progress bar: a coloured bar, hidden once the page has loaded.
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WebProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.parseColor("#2483D9") }
    private var progress = 0

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** 0..100; at 100 the bar is GONE. */
    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        visibility = if (progress == 100) GONE else VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
