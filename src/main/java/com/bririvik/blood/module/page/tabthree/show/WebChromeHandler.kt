package com.bririvik.blood.module.page.tabthree.show

import android.webkit.WebChromeClient

/** Default chrome (JS dialogs, titles) for the article WebView. */
class WebChromeHandler : WebChromeClient()
