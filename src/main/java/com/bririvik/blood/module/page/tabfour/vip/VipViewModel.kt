/*
 * Keeps a one-hour countdown for the VIP page. The countdown repeats from a start time stored in
 * shared preferences, so it carries on across launches instead of restarting.
 */
package com.bririvik.blood.module.page.tabfour.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import prefs.SpHelper
import java.util.Calendar

class VipViewModel(app: Application) :
    AhzyVipViewModel(app) {

    val countDown = MutableLiveData(0L)

    override fun parseArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val isBanner = savedInstanceState.getBoolean("type")
        }
    }

    init {
        var countDownStartTime: Long = SpHelper.getLong(
            app, "sp_vip_count_down_start", 0L,
        )
        // Zero means no start time is stored yet, so now is saved. Example: if the countdown
        // started 90 minutes ago, 5,400,000 % 3,600,000 leaves 1,800,000 ms elapsed in this cycle,
        // so 1,800,000 ms remain.
        if (countDownStartTime == 0L) {
            countDownStartTime = Calendar.getInstance().timeInMillis
            SpHelper.putLong(
                app, "sp_vip_count_down_start", countDownStartTime
            )
            countDown.value = 3600L * 1000L - 1L
        } else {
            // 一小时周期内的剩余时间
            countDown.value =
                3600L * 1000L - (Calendar.getInstance().timeInMillis - countDownStartTime) % (3600L * 1000L)
        }
    }


}
