// Stand-in for the TopOn SDK's ATNative: a native-ad request; no ad network here, so nothing ever loads.
package com.anythink.nativead.api

import android.content.Context
import a0.a_2

class ATNative(val context: Context, val placementId: String, val listener: a_2?) {
    var localExtra: Map<String, Any> = emptyMap()
        private set

    fun setLocalExtra(extra: Map<String, Any>) {
        localExtra = extra
    }

    /** Loads nothing: the listener is never called and the ad view stays empty. */
    fun makeAdRequest() {}
}
