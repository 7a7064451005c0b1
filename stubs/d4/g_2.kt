// Stand-in for the ahzy framework's (obfuscated) system-bar helper d4.g_2.
package d4

import android.app.Activity
import android.view.View
import systembar.SystemBarHelper

object g_2 {
    /** Immersive status bar: content under a transparent status bar. */
    fun f(activity: Activity?) {
        if (activity != null) SystemBarHelper.applyTranslucent(activity)
    }

    /** Navigation bar with dark buttons (for the light bar colour the pages set). */
    @Suppress("DEPRECATION")
    fun e(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}
