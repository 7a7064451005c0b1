/*
 * Login screen on AhzyLoginActivity that returns the binding's tvUser view from t. After calling
 * super.o, it binds itself as page and the result of q as viewModel.
 */
package com.bririvik.blood.module.login

import android.os.Bundle
import android.widget.TextView
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.blood.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun t(): TextView {
        return this@LoginActivity.l().tvUser
    }

    override fun o(savedInstanceState: Bundle?) {
        super.o(savedInstanceState)
        l().page = this@LoginActivity
        l().viewModel = q()
    }
}
