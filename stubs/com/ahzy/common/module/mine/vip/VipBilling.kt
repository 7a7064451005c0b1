// Stand-in for the closed ahzy framework's billing: a fixed goods list; no payment service, so a purchase answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Activity

data class VipGood(val name: String, val price: String) {
    override fun toString() = "$name $price"
}

object VipBilling {
    /** VIP state. Nothing here sets it; only a test does (VipBilling.paid = true). */
    @Volatile
    @JvmStatic
    var paid = false

    val goods = listOf(VipGood("月度会员", "¥18"), VipGood("年度会员", "¥68"), VipGood("永久会员", "¥128"))

    /** No payment service: always unpaid. */
    fun purchase(activity: Activity, good: VipGood): Boolean = false
}
