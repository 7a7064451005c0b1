// Stand-in for the closed ahzy framework's AhzyApplication: the app's base Application, kept as a static instance for CommonUtil.
package com.ahzy.common

import android.app.Application

open class AhzyApplication : Application() {
    /** Answers of CommonUtil.isFirstTime for this process run. */
    internal val firstTimes = HashMap<String, Boolean>()

    init {
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: AhzyApplication
            private set
    }
}
