// Stand-in for the closed ahzy framework's WebPageJNI: the object web pages reach as "jni".
package com.ahzy.common.module.web

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity

class WebPageJNI(private val activity: FragmentActivity) {
    /** Closes the page that shows the web view. */
    @JavascriptInterface
    fun closePage() {
        activity.runOnUiThread { activity.finish() }
    }
}
