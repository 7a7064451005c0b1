/*
 * Binds the mine page layout to itself and Tab4ViewModel once the activity exists, hides the VIP
 * block for VIP users and loads a native ad. On every resume it refreshes the VIP flag and two
 * counts, which it takes from the sizes of two lists on an AllViewModel provided by Koin.
 */
package com.bririvik.blood.module.page.tabfour

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.VipHelper
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.CommonUtil
import com.bririvik.blood.databinding.FragmentTab4Binding
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.loadNativeAd
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class Tab4Fragment :
    AhzyMineFragment<FragmentTab4Binding, Tab4ViewModel>() {

    override val viewModel: Tab4ViewModel by viewModel()

    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

    override fun onMineAction() {}

    /**
     * Runs each time the tab comes back, so the counts follow list changes made on other pages
     * while this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isCanUseVip.value = VipHelper.getUser(viewModel.app)
        viewModel.itemCount.value =
            KoinJavaComponent.inject<AllViewModel>(AllViewModel::class.java).value.itemList.size
        viewModel.secondItemCount.value =
            KoinJavaComponent.inject<AllViewModel>(AllViewModel::class.java).value.secondItemList.size
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.apply {
            lifecycleOwner = this@Tab4Fragment
            page = this@Tab4Fragment
            vm = viewModel
            // The block is only hidden here; nothing in this code shows it again.
            if (CommonUtil.isVip()) {
                vipLayout.visibility = View.GONE
            }
        }

        loadNativeAd(
            mViewBinding.adView, "ad_mine_message",
            requireActivity()
        )
    }
}
