/*
 * Screen for entering a blood-pressure reading with two horizontal wheels. One wheel is fed by
 * systolicItems and the other by diastolicItems; both lists are built lazily from provider objects
 * and shown through InfiniteScrollAdapter wrappers. Setup in onActivityCreated binds the fragment
 * and the shared AllViewModel to the layout, shows an interstitial, classifies the current
 * reading, and then configures both wheels and attaches their select listeners.
 * updateBloodPressureStatus writes level, the status texts and rangeDesc into the view model from
 * its systolic and diastolic values, and onClickSave stores the reading through the same model.
 */
package com.bririvik.blood.module.page.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.BeanSelect
import com.bririvik.blood.data.bean.ItemTab
import com.bririvik.blood.databinding.FragmentBloodBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.utils.showInterstitialAd
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import transform.CarouselTransformer

/**
 * 添加血压数据
 */
class BloodFragment : MYBaseFragment<FragmentBloodBinding, AllViewModel>() {
    /**
     * Koin-provided model; viewModel returns this same instance, so the base class and the
     * layout binding share one state.
     */
    private val allViewModel by viewModel<AllViewModel>()
    /**
     * Built once, on first access, by running SystolicItemsProvider as the lazy initializer; the
     * systolic adapter reads it for its count and when binding each row.
     */
    val systolicItems: List<BeanSelect> by lazy(
        SystolicItemsProvider.instance
    )
    /**
     * Same lazy pattern for the diastolic wheel, filled by DiastolicItemsProvider.
     */
    val diastolicItems: List<BeanSelect> by lazy(DiastolicItemsProvider.instance)

    /**
     * Plain adapter over diastolicItems; the wheel only receives it wrapped in an
     * InfiniteScrollAdapter.
     */
    private val diastolicAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                viewGroup: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Inflated without a parent, so the root layout params of item_select_type are not
                // applied.
                val itemView: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_select_type, null)
                return ItemTab(itemView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemTab: ItemTab = holder as ItemTab
                // If the holder has no binding the row stays unbound; otherwise the item at this
                // position becomes the bean variable.
                itemTab.binding?.setVariable(BR.bean, diastolicItems[position])
            }


            override fun getItemCount(): Int = diastolicItems.size
        }
    }
    /**
     * Mirror of diastolicAdapter, differing only in that it reads systolicItems.
     */
    private val systolicAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                viewGroup: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val itemView: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_select_type, null)
                return ItemTab(itemView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemTab: ItemTab = holder as ItemTab
                itemTab.binding?.setVariable(BR.bean, systolicItems[position])
            }


            /**
             * The count must match systolicItems, which onBindViewHolder indexes by position.
             */
            override fun getItemCount(): Int = systolicItems.size
        }
    }

    //变形
    private val itemTransformer: CarouselTransformer by lazy(ItemTransformerFactory.instance)

    override val viewModel: AllViewModel get() = allViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            // The binding gets the lifecycle owner, the shared view model and this fragment as
            // page before any of the later setup steps run.
            lifecycleOwner = this@BloodFragment
            vm = allViewModel
            page = this@BloodFragment


            //插屏：添加血压数据
            showInterstitialAd(
                "add_bool_inter",
                requireActivity(),
                AddBoolAdClosedCallback.instance
            )

            // Classifies the reading already held in the view model before the wheels are
            // configured, so the status shown on entry reflects those stored values.
            updateBloodPressureStatus()

            // Both wheels are the select2 view inside the two included select layouts: systolic in
            // the first and diastolic in the second.
            val systolicWheel = mViewBinding.selectLayout1.select2
            val diastolicWheel = mViewBinding.selectLayout2.select2


            systolicWheel.setSlideOnFling(true)
            systolicWheel.setSlideOnFlingThreshold(200)
            systolicWheel.setOffscreenItems(5) //每侧的项目，我们应该在屏幕上加载多少。
            val systolicInfiniteAdapter = InfiniteScrollAdapter<RecyclerView.ViewHolder>(systolicAdapter)
            systolicWheel.setAdapter(systolicInfiniteAdapter)
            systolicWheel.scrollToPosition(systolicInfiniteAdapter.b(99))
            systolicWheel.setItemTransformer(itemTransformer)
            //收缩压
            val systolicListener: SystolicWheelSelectListener =
                SystolicWheelSelectListener(this@BloodFragment, systolicInfiniteAdapter)
            // The listener is built with this fragment and the infinite adapter, not the plain
            // systolicAdapter.
            systolicWheel.o.add(systolicListener)

            //监听舒张压
            diastolicWheel.setSlideOnFling(true)
            diastolicWheel.setSlideOnFlingThreshold(200)
            val diastolicInfiniteAdapter =
                InfiniteScrollAdapter<RecyclerView.ViewHolder>(diastolicAdapter)
            diastolicWheel.setAdapter(diastolicInfiniteAdapter)
            diastolicWheel.scrollToPosition(diastolicInfiniteAdapter.b(59))
            // The same lazily built transformer instance serves both wheels.
            diastolicWheel.setItemTransformer(itemTransformer)
            val diastolicListener: DiastolicWheelSelectListener =
                DiastolicWheelSelectListener(this@BloodFragment, diastolicInfiniteAdapter)
            // Wired like the systolic wheel, with its own listener type and adapter.
            diastolicWheel.o.add(diastolicListener)

        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title in the shared view model switches back to this
        // screen's text whenever the fragment returns.
        allViewModel.title.value = "添加血压数据"

    }

    /** Save button: stores the chosen reading, then shows the tip dialog and toast. */
    fun onClickSave() {
        // The reading is saved before the dialog callback runs; the callback is created and
        // invoked at once rather than handed elsewhere.
        allViewModel.saveBlood()
        BloodSaveDialogCallback(1, this).invoke()
    }

    /**
     * Runs six independent checks in order with no else, so each matching check overwrites level
     * and the three texts, and the last match wins. For example, with systolic 125 and diastolic
     * 70, the normal check matches on diastolic 70 and sets level 1, then systolic 125 matches the
     * slightly-high check and leaves level 2. With systolic 85 and diastolic 100, the low check
     * sets 0, but the stage-two check on diastolic then sets 4.
     */
    fun updateBloodPressureStatus() {
        // 检查血压是否偏低
        if (allViewModel.systolic < 90 || allViewModel.diastolic < 60) { // 当收缩压或舒张压低于正常范围时
            allViewModel.level.value = 0
            allViewModel.statusTitle.value = "低血压"
            allViewModel.statusDesc.value = "您的血压偏低，如有不适，请尽快联系医生"
            allViewModel.rangeDesc.value = "收缩压<90mmHg 或 舒张压<60mmHg"
        }
        // 检查血压是否在正常范围
        if ((allViewModel.systolic in 90..119 || allViewModel.diastolic in 60..79) && allViewModel.systolic >= 90 && allViewModel.diastolic >= 60) {
            // Both values must also reach the low bounds, so a reading that matched the low check
            // is never relabelled as normal here.
            allViewModel.level.value = 1
            allViewModel.statusTitle.value = "正常"
            allViewModel.statusDesc.value = "您今日的血压状况很好，尽量保持哟"
            allViewModel.rangeDesc.value = "收缩压90-119mmHg 或 舒张压60-79mmHg"
        }
        // 检查血压是否略高
        if (allViewModel.systolic in 120..129 || allViewModel.diastolic in 80..89) {
            allViewModel.level.value = 2
            allViewModel.statusTitle.value = "血压偏高"
            allViewModel.statusDesc.value = "您的血压略高，如有不适，请尽快联系医生"
            allViewModel.rangeDesc.value = "收缩压119-129mmHg 或 舒张压80-89mmHg"
        }
        // 检查是否为高血压一期
        if (allViewModel.systolic in 130..139 || allViewModel.diastolic in 90..99) {
            allViewModel.level.value = 3
            allViewModel.statusTitle.value = "高血压一期"
            allViewModel.statusDesc.value = "您的血压略高，如有不适，请尽快联系医生"
            allViewModel.rangeDesc.value = "收缩压129-139mmHg 或 舒张压90-99mmHg"
        }
        // 检查是否为高血压二期
        if (allViewModel.systolic in 140..180 || allViewModel.diastolic in 100..109) {
            allViewModel.level.value = 4
            allViewModel.statusTitle.value = "高血压二期"
            allViewModel.statusDesc.value = "您的血压偏高，如有不适，请尽快联系医生"
            allViewModel.rangeDesc.value = "收缩压140-180mmHg 或 舒张压100-109mmHg"
        }
        // 检查血压是否过高（高血压）
        if (allViewModel.systolic > 180 || allViewModel.diastolic >= 110) { // 当收缩压或舒张压超过正常范围时
            // As the last check, a systolic above 180 or a diastolic of 110 or more yields level
            // 5, whatever the earlier checks set.
            allViewModel.level.value = 5
            allViewModel.statusTitle.value = "高血压"
            allViewModel.statusDesc.value = "您的血压高，如有不适，请尽快联系医生"
            allViewModel.rangeDesc.value = "收缩压>180mmHg 或 舒张压≥110mmHg"

        }
    }


}
