/*
 * List fragment base that, once the host activity is created, calls the two g_2 helpers on it.
 * Unlike MYBaseFragment, it registers no login or VIP observers.
 */
package com.bririvik.blood.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import d4.g_2

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置导航栏
        g_2.e(activity)
        g_2.f(activity)

    }
}
