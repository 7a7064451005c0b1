package com.bririvik.blood.module.page.tabone

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Shows the page's loading progress in the fragment's progress bar. */
class SearchWebChromeClient(val fragment: SearchWebPageFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        fragment.binding.webProgress.setProgress(newProgress)
    }
}
