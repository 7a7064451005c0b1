// Stand-in for the closed ahzy TopOn wrapper's obfuscated c_2: the interstitial ad callback.
package com.ahzy.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

@Suppress("ClassName")
interface c_2 {
    fun onInterstitialAdClose(info: ATAdInfo?)
    fun onInterstitialAdVideoError(error: AdError?)
    fun onInterstitialAdShow(info: ATAdInfo?)
}
