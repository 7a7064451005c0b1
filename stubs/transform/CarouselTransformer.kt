// Stand-in for the wheel's carousel item transformer: shrinks and fades items away from the centre.
package transform

import android.view.View
import r4.a_2
import kotlin.math.abs
import kotlin.math.min

class CarouselTransformer : a_2 {
    var minScale = 0.8f
    var minAlpha = 1f
    private var range: Float? = null
    /** Scale added at the centre on top of minScale; 1 - minScale unless set. */
    var scaleRange: Float
        get() = range ?: (1f - minScale)
        set(value) { range = value }

    override fun transformItem(item: View, position: Float) {
        val near = 1f - min(abs(position), 1f)
        val scale = minScale + scaleRange * near
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = minAlpha + (1f - minAlpha) * near
    }
}
