package com.bririvik.blood.module.page.tabone

import android.os.Bundle
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.databinding.FragmentMoreBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment :
    MYBaseFragment<FragmentMoreBinding, AllViewModel>() {

    override val viewModel: AllViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // The title follows the shared AllViewModel.historyType each time the screen resumes: 4 is blood
        // pressure, 5 is blood glucose, anything else a generic title.
        viewModel.title.value = when (AllViewModel.historyType) {
            4 -> {
                "血压记录"
            }

            5 -> {
                "血糖记录"
            }

            else -> {
                "查看更多数据"
            }
        }
        viewModel.recordsTab.value = 1
        viewModel.getFlowHealthList {}

        // An empty list submits nothing and leaves the previous rows showing. The adapter is
        // attached only once, and toList() hands it a fresh copy.
        if (AllViewModel.historyType == 4 && viewModel.bloodPressureList.isNotEmpty()) {
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = mAdapter
            }
            mAdapter.submitList(viewModel.bloodPressureList.toList())
        }
        if (AllViewModel.historyType == 5 && viewModel.glucoseList.isNotEmpty()) {
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = mAdapter
            }
            mAdapter.submitList(viewModel.glucoseList.toList())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        showInterstitialAd("his_inter", requireActivity()) {}
    }

    /**
     * A single adapter serves both record types. Its layout depends on historyType, which is read whenever
     * the layout is requested.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<BloodPressureOxygenBean>(
            BR.vm, 0, 476, ListHelper.getSimpleItemCallback(), { _, _, _, _ -> }, null
        ) {
            // Blood pressure records use their own item layout, all others share one
            override fun getItemLayoutId(): Int {
                return if (AllViewModel.historyType == 4) {
                    R.layout.item_tabone_more_blood
                } else {
                    R.layout.item_tabone_more_glucose
                }
            }
        }
    }
}
