package com.bririvik.blood.module.page.tabthree.show

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps link navigation of the article inside the WebView. */
class WebViewHandler : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
