// Stand-in for the closed ahzy framework's VipHelper: VIP state, read from the local billing stand-in (no payment service).
package com.ahzy.common

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.module.mine.vip.VipBilling

object VipHelper {
    /** No account server here: the answer is the local billing state. */
    fun checkVip(activity: Activity, showTip: Boolean): Boolean = VipBilling.paid

    /** Whether the current user may use VIP features (the mine page's isCanUseVip). */
    fun getUser(app: Application): Boolean = VipBilling.paid

    fun isVip(activity: FragmentActivity): Boolean = VipBilling.paid
}
