// Stand-in for the closed ahzy TopOn wrapper's TopOnGlobalCallBack: only the ad kinds are used.
package com.ahzy.topon

interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, NATIVE }
}
