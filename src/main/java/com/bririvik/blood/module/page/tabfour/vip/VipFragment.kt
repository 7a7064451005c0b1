/*
 * Builds the VIP purchase page on top of AhzyVipFragment. The overrides give the base class the
 * views, layout and binding id it needs for the goods grid. onActivityCreated styles the system
 * bars, binds the layout and fills a banner with five feature descriptions. The banner gets a
 * custom dot indicator at its bottom centre and a CommonAdapter whose item layout is
 * item_vip_banner. Back presses and the close button both end in closePage.
 */
package com.bririvik.blood.module.page.tabfour.vip

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.VipBannerBean
import com.bririvik.blood.databinding.FragmentVipBinding
import indicator.BannerIndicatorView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtil
import systembar.SystemBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>(), View.OnClickListener {

    override val viewModel: VipViewModel by viewModel()

    /**
     * Adds 10dp of grid spacing between goods items, converted to pixels with the Context held by
     * Koin's global container.
     */
    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtil.dp2px(GlobalContext.get().get<Context>(), 10))
        )
    }

    /**
     * Each goods item layout receives its data through the viewModel binding variable.
     */
    override fun getVipGoodVariableId() = BR.viewModel

    override fun getVipGoodLayoutId() = R.layout.adapter_vip_good

    override fun getUrlTextView(): TextView = mViewBinding.url
    override fun getReCheckTextView(): TextView = mViewBinding.reCheck
    override fun getVipGoodRecyclerView(): RecyclerView = mViewBinding.recyclerviewGoods
    /**
     * Closes the page itself and returns false to the base class.
     */
    override fun onFragmentBackPressed(): Boolean {
        closePage()
        return false
    }

    override fun isFullScreen() = false

    /**
     * Only the close view is handled; a click from any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                closePage()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        SystemBarHelper.applyTranslucent(requireActivity())
        SystemBarHelper.applyLightMode(requireActivity())
        // Gives the layout the view model, this fragment as page and a lifecycle owner, so bound
        // LiveData values update.
        mViewBinding.apply {
            vm = viewModel
            page = this@VipFragment
            lifecycleOwner = this@VipFragment
        }
        // Five fixed banner entries, each holding a key, a feature title and a description.
        val listBanner = arrayListOf(
            VipBannerBean(
                "vip_1",
                "便捷血压血糖记录",
                "对于经常需要测血压血糖的用户，我们提供专业的血压血糖记录，以便于分析血压健康",
            ),

            VipBannerBean(
                "vip_2",
                "专业的日历表报",
                "我们为会员用户提供更加全面的数据报表，您能更加全面了解您的健康状况",
            ),

            VipBannerBean(
                "vip_3",
                "专业知识科普",
                "我们为会员用户提供了海量的健康小科普，伴您更加了解自己的健康。",
            ),
            VipBannerBean(
                "vip_4", "去除所有广告", "会员用户，可享去除所有广告的特权。功能使用也将更加流畅。"
            ),

            VipBannerBean(
                "vip_5", "导出数据", "专业数据导出功能，永久储存你的健康数据。"
            )
        )

        mViewBinding.adBanner.let { banner ->
            banner.t = 3000

            // Places the indicator centred horizontally at the banner's bottom edge, 10dp above
            // it.
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0, 0, 0, DensityUtil.dp2px(GlobalContext.get().get<Context>(), 10)
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val indicator = BannerIndicatorView(requireActivity()).apply {
                indicatorColor = Color.parseColor("#50000000")
                selectedColor = Color.parseColor("#FF4A4A4A")
                // 选中项的比例与半径在与未选中项相同时一起更新
                if (indicatorRatio == selectedRatio) {
                    selectedRatio = 1.0f
                }
                indicatorRatio = 1.0f
                val radius = dip2px(3.0f)
                if (indicatorRadius == selectedRadius) {
                    selectedRadius = radius
                }
                indicatorRadius = radius
                // Whatever the check above chose, the selected dot ends with ratio 3.0 against 1.0
                // for unselected dots, and both states use the 3dp radius.
                selectedRatio = 3.0f
                indicatorSpacing = dip2px(3.0f)
                indicatorParams = params
                indicatorStyle = 4
            }
            // Any indicator already attached has its view removed first, so the banner never holds
            // two indicator views.
            if (banner.p != null) {
                banner.removeView(banner.p!!.view)
            }
            banner.p = indicator
            banner.addView(banner.p!!.view, banner.p!!.params)
            val adapter = object : CommonAdapter<VipBannerBean>(
                BR.viewModel, 0, 508, ListHelper.getSimpleItemCallback(), null, null
            ) {
                override fun getItemLayoutId(): Int = R.layout.item_vip_banner
            }
            // Submits a copy of the list, so later changes to listBanner would not reach the
            // adapter.
            adapter.submitList(listBanner.toList())
            banner.setAdapter(adapter)
        }
    }
}
