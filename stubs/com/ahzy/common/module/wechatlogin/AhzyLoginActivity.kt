// Stand-in for the closed ahzy framework's AhzyLoginActivity: the sign-in page base, showing the signed-in user.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.common.module.ResultLauncherObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {
    private val loginViewModel: AhzyLoginViewModel by viewModel()

    override fun q(): AhzyLoginViewModel = loginViewModel

    /** The text view that shows the user's name. */
    abstract fun t(): TextView

    override fun o(savedInstanceState: Bundle?) {
        super.o(savedInstanceState)
        showUser()
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        t().text = AhzyLoginViewModel.currentUser?.name ?: "未登录"
    }

    /** Activity-result launcher of the sign-in page, for the page that opens it. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry, "ahzy_login")
}
