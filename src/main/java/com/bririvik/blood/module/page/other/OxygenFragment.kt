/*
 * Shows the screen for adding a glucose reading. When the activity is created, it binds the layout
 * to the shared AllViewModel, shows an interstitial ad and derives the status texts from the
 * stored bloodSugar. It then marks the matching list entry as selected and sets up a scaling,
 * fading infinite wheel over that list. The list and the adapter are lazy, built once per
 * fragment, and the list is created on its first read. Saving goes through the view model and then
 * a dialog callback.
 */
package com.bririvik.blood.module.page.other

import android.os.Bundle
import com.bririvik.blood.data.bean.BeanSelect
import com.bririvik.blood.databinding.FragmentOxygenBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.createGlucoseList
import com.bririvik.blood.utils.showInterstitialAd
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import transform.CarouselTransformer

class OxygenFragment : MYBaseFragment<FragmentOxygenBinding, AllViewModel>() {

    private val viewModelLazy = viewModel<AllViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.setPage(this)
        val activity = requireActivity()
        showInterstitialAd("add_oxygen_inter", activity) {}

        // Runs before the wheel is built so the status texts match the saved value from the start.
        updateGlucoseStatus(viewModel.bloodSugar)
        val wheel = binding.selectLayout1.select2
        wheel.setSlideOnFling(true)
        wheel.setSlideOnFlingThreshold(200)

        val targetValue = viewModel.bloodSugar
        // Matches by text: bloodSugar 5.0f becomes "5.0", and only an entry whose index is exactly
        // that string is selected; with no match, nothing is marked.
        val selectItem = selectList.find { it.index == targetValue.toString() }
        selectItem?.select?.set(true)

        // First access builds OxygenAdapter, whose item count reads selectList and so creates the
        // glucose list.
        val adapter = InfiniteScrollAdapter(adapterLazy.value)
        wheel.setAdapter(adapter)
        // scroll to the wrapped position of item 35
        wheel.scrollToPosition(adapter.b(35))

        val carouselTransformer = CarouselTransformer()
        carouselTransformer.minScale = 0.7f
        carouselTransformer.minAlpha = 0.3f
        wheel.setItemTransformer(carouselTransformer)
        val listener = OxygenWheelListener(this, adapter)
        wheel.o.add(listener)

    }

    override fun onResume() {
        super.onResume()
        viewModel.title.value = "添加血糖数据"
    }

    /** Save button: stores the chosen reading, then shows the tip dialog and toast. */
    fun onClickSave() {
        viewModel.saveGlucose()
        OxygenSaveDialogCallback(1, this).invoke()
    }

    /**
     * The ifs are checked one after another; for example, 5.2 falls only in 4.0..6.1 and sets
     * level 1, while 7.0 sets level 2.
     */
    fun updateGlucoseStatus(value: Float) {
        if (value <= 3.9f) {
            viewModel.statusLevel.value = 0
            viewModel.statusName.value = "低血糖"
            viewModel.statusTip.value = "您的血糖偏低，如有不适，请尽快联系医生"
            viewModel.statusRange.value = "血糖<=3.9mmol/L"
        }
        if (value in 4.0f..6.1f) {
            viewModel.statusLevel.value = 1
            viewModel.statusName.value = "正常"
            viewModel.statusTip.value = "您今日的血糖状况很好，尽量保持哟"
            viewModel.statusRange.value = "血糖4.0-6.1mmol/L"
        }
        if (value >= 6.2f) {
            viewModel.statusLevel.value = 2
            viewModel.statusName.value = "高血糖"
            viewModel.statusTip.value = "您的血糖偏高，如有不适，请尽快联系医生"
            viewModel.statusRange.value = "血糖>=6.2mmol/L"
        }

    }

    override val viewModel: AllViewModel get() = viewModelLazy.value

    /**
     * Built once on first access; selectList below delegates to it.
     */
    private val beanListLazy = lazy(
        initializer = {
            createGlucoseList()
        })

    val adapterLazy = lazy { OxygenAdapter(this) }
    val selectList: List<BeanSelect> by beanListLazy
}
