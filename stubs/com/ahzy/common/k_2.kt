// Stand-in for the closed ahzy framework's obfuscated k_2: the "no ads" check and log-out.
package com.ahzy.common

import androidx.fragment.app.FragmentActivity
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel

@Suppress("ClassName")
object k_2 {
    /** True means no ads for this user: VIP users see none. */
    @JvmStatic
    fun F(activity: FragmentActivity): Boolean = VipHelper.isVip(activity)

    /** Logs out: clears the signed-in user. */
    @JvmStatic
    fun d(activity: FragmentActivity) {
        AhzyLoginViewModel.currentUser = null
    }
}
