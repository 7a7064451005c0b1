/*
 * Recomputes mNeedVip on the fragment's view model with the same three-part condition that
 * ShowFragment.onResume uses.
 */
package com.bririvik.blood.module.page.tabthree.show

import com.ahzy.common.VipHelper
import com.ahzy.common.util.CommonUtil

/**
 * 刷新 Vip 状态
 */
class VipStateUpdater(val fragment: ShowFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mViewModel.mNeedVip.value =
            fragment.mViewModel.mIsVip == true && !VipHelper.isVip(fragment.requireActivity()) && CommonUtil.isDebug()
    }
}
