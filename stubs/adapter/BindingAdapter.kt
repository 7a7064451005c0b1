// Stand-in for the data-binding adapters the binding classes call (click, alpha, visibility).
package adapter

import android.view.View

object BindingAdapter {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) { view.alpha = alpha }

    /** true = VISIBLE, false = GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
}
