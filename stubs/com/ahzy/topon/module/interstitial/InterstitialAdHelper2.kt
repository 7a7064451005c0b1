// Stand-in for the closed ahzy TopOn wrapper's InterstitialAdHelper2: no ad network here, so no interstitial ever shows.
package com.ahzy.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

class InterstitialAdHelper2(val activity: FragmentActivity, val owner: LifecycleOwner, val callback: c_2) {
    companion object {
        /** "Shows" the ad of [placementId]: none can load, so the callback hears it closed at once. */
        @JvmStatic
        fun a(helper: InterstitialAdHelper2, placementId: String) {
            helper.callback.onInterstitialAdClose(null)
        }
    }
}
