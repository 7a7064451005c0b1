/*
 * Fragment counterpart of the activity base. Once the host activity exists, it calls the two g_2
 * helpers on it and adds login and VIP result observers to the fragment's lifecycle. The observers
 * are built lazily from the host activity's result registry.
 */
package com.bririvik.blood.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import d4.g_2

/**
 *   懒加载执行初始化
 */

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun k(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置状态栏
        g_2.f(requireActivity())
        //设置导航栏
        g_2.e(activity)
        lifecycle.addObserver(loginLauncherObserver.value)
        lifecycle.addObserver(vipLauncherObserver.value)
    }


    /**
     * requireActivity throws when the fragment is detached, so these lazies must first be read
     * while attached, as onActivityCreated does.
     */
    val loginLauncherObserver =
        lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    val vipLauncherObserver =
        lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
}
