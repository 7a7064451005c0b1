// Stand-in for the closed ahzy framework's CommonUtil: switches and urls from local settings instead of remote config.
package com.ahzy.common.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.mine.vip.VipBilling

/** Settings live in SharedPreferences "ahzy_settings"; a run or a test writes them there. */
object CommonUtil {
    const val SETTINGS = "ahzy_settings"
    private const val FIRST_TIME_PREFIX = "first_time_"

    private val prefs: SharedPreferences
        get() = AhzyApplication.instance.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    fun isSwitchOn(key: String): Boolean = prefs.getBoolean(key, false)

    fun getUrl(key: String): String? = prefs.getString(key, "")

    /** True during the first run that asks for [key] (the answer holds for the whole run); recorded for later runs. */
    fun isFirstTime(key: String): Boolean = AhzyApplication.instance.firstTimes.getOrPut(key) {
        val first = !prefs.getBoolean(FIRST_TIME_PREFIX + key, false)
        if (first) prefs.edit().putBoolean(FIRST_TIME_PREFIX + key, true).apply()
        first
    }

    fun isVip(): Boolean = VipBilling.paid

    fun isDebug(): Boolean = AhzyApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
