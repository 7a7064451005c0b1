// Stand-in for the rainy dialog library's CommonDialog: a configured android.app.Dialog around a content view.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import androidx.fragment.app.FragmentActivity

open class CommonDialog {
    private var widthRatio = 0.8f
    private var cornerDp = 0f
    private var marginRatio = 0f
    private var gravity = Gravity.CENTER
    private var cancelable = true
    private var cancelOutside = true
    private var dialog: Dialog? = null

    /** Window alpha. */
    var u = 1f
    /** Dim amount behind the dialog. */
    var y = 0.5f
    /** 1 = modal: back and outside taps do not close it. */
    var C = 0
    /** Tag, used as the window title. */
    var o = ""
    /** Content view (for a plain CommonDialog). */
    var E: View? = null
    /** Called with the content and the dialog once shown. */
    var r: ((View, Dialog) -> Unit)? = null

    /** Width as a fraction of the screen width. */
    fun n(ratio: Float) { widthRatio = ratio }
    /** Corner radius in dp. */
    fun m(dp: Float) { cornerDp = dp }
    /** Vertical margin as a fraction of the screen height. */
    fun k(ratio: Float) { marginRatio = ratio }
    fun l(gravity: Int) { this.gravity = gravity }
    fun i(cancelable: Boolean) { this.cancelable = cancelable }
    fun j(cancelOnTouchOutside: Boolean) { cancelOutside = cancelOnTouchOutside }

    protected open fun createContent(activity: FragmentActivity, dialog: Dialog): View? = E

    /** Shows the dialog over [activity]. */
    fun p(activity: FragmentActivity) {
        val d = Dialog(activity)
        dialog = d
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val content = createContent(activity, d) ?: View(activity)
        val radius = cornerDp * activity.resources.displayMetrics.density
        content.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        content.clipToOutline = radius > 0
        d.setContentView(content)
        d.setCancelable(cancelable && C != 1)
        d.setCanceledOnTouchOutside(cancelOutside && C != 1)
        d.setTitle(o)
        d.show()
        d.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((activity.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
            setDimAmount(y)
            attributes = attributes.also { it.alpha = u; it.verticalMargin = marginRatio }
        }
        r?.invoke(content, d)
    }

    fun dismiss() { dialog?.dismiss() }
}
