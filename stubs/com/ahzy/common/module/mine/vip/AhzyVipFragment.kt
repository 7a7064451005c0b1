// Stand-in for the closed ahzy framework's AhzyVipFragment: the VIP page base (goods list, purchase through the billing stand-in).
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.ResultLauncherObserver
import listener.OnItemClickListener

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {
    abstract fun getVipGoodRecyclerView(): RecyclerView
    abstract fun getVipGoodVariableId(): Int
    abstract fun getVipGoodLayoutId(): Int
    abstract fun getUrlTextView(): TextView
    abstract fun getReCheckTextView(): TextView

    open fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    open fun isFullScreen(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isFullScreen()) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val recyclerView = getVipGoodRecyclerView()
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(requireContext(), VipBilling.goods.size)
        initVipGoodRecyclerView(recyclerView)
        val adapter = object : CommonAdapter<VipGood>(
            getVipGoodVariableId(), 0, 0, ListHelper.getSimpleItemCallback(), OnItemClickListener { _, _, good, _ -> purchase(good) }, null
        ) {
            override fun getItemLayoutId(): Int = getVipGoodLayoutId()
        }
        recyclerView.adapter = adapter
        adapter.submitList(VipBilling.goods)
        getReCheckTextView().setOnClickListener { toast(if (VipBilling.paid) "您已是会员" else "未查询到会员记录") }
    }

    /** Buys [good] through the billing stand-in; the page closes once paid. */
    fun purchase(good: VipGood) {
        if (VipBilling.purchase(requireActivity(), good)) closePage() else toast("支付未完成")
    }

    fun closePage() {
        activity?.finish()
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /** Activity-result launcher of the VIP page, for the page that opens it. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry, "ahzy_vip")
}
