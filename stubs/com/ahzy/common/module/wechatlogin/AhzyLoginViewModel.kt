// Stand-in for the closed ahzy framework's AhzyLoginViewModel: the sign-in page's view model; no sign-in service here.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

data class AhzyUser(val id: String, val name: String)

open class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {
    companion object {
        /** The signed-in user: stays null unless a test sets it; log-out (k_2.d) clears it. */
        @JvmStatic
        var currentUser: AhzyUser? = null
    }
}
