/*
 * Base activity for screens that pair a view binding with a view model. On creation it sets the
 * navigation bar color from a fixed hex string, calls the two g_2 helpers and adds login and VIP
 * result observers to the activity lifecycle. Both observers are built lazily from the activity's
 * result registry. They are public properties, so subclasses reach the same registered instances.
 */
package com.bririvik.blood.module.base

import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import d4.g_2

/**
 *   如果单纯的Activity需要用到那就直接定义成员属性 Lazy懒加载执行初始化
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * Returns false for every subclass unless overridden again.
     */
    override fun n(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setNavigationBarColor(Color.parseColor("#F3F3F3"))

        //沉浸式状态栏
        g_2.f(this)
        //沉浸式导航栏
        g_2.e(this)
        // Reading value here builds each lazy observer during onCreate, so later reads return
        // these same registered instances.
        lifecycle.addObserver(loginLauncherObserver.value)
        lifecycle.addObserver(vipLauncherObserver.value)
    }

    /**
     * 针对 activity 独有的 需要懒加载的变量声明到 BaseActivity
     */
    val loginLauncherObserver: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> =
        lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry)
        }

    val vipLauncherObserver: Lazy<AhzyVipFragment.VipResultLauncherLifecycleObserver> =
        lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry)
        }
}
