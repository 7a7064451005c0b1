// Stand-in for the closed ahzy framework's AhzySplashActivity: the splash flow, with no splash ad to show.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

/** Flow: onCreate sets k() as content and calls m(); then (posted, so the subclass's onCreate ends first) p(null), as no ad can show, and o(). */
abstract class AhzySplashActivity : FragmentActivity() {
    /** Hot start (splash opened over a running app): o() then only closes the splash. Nothing opens one here. */
    var r = false

    /** Ad placements the real framework preloads; unused here. */
    open val adConfigs: List<AdConfig>? = null

    abstract fun k(): Int

    open fun m() {}

    /** Called after the splash ad; info is null as none is shown. */
    open fun p(info: ATAdInfo?) {}

    /** Go on from the splash. */
    abstract fun o()

    /** Show the splash ad: there is none, so the flow goes on as if it had closed. */
    fun t() {
        o()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(k())
        m()
        Handler(Looper.getMainLooper()).post {
            if (!isFinishing) {
                p(null)
                o()
            }
        }
    }

    class AdConfig(val type: TopOnGlobalCallBack.AdType, val placements: Array<String>)
}
