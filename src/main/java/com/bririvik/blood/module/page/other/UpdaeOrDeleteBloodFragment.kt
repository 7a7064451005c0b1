/*
 * Shows one blood-pressure reading on an edit page, with two horizontal wheel pickers, a level
 * classification written into the shared AllViewModel, and a delete action. In onActivityCreated
 * the fragment takes its values from viewModel.currentRecord, or uses 119/79. It marks the
 * matching option in each option list, classifies the pair, then attaches infinite-scroll adapters
 * and scrolls each wheel to its value. The option lists and adapters are lazy, so they are built
 * on first access in that method. clearState drops the current record, and onResume refreshes the
 * view model.
 */
package com.bririvik.blood.module.page.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.ItemTab
import com.bririvik.blood.databinding.FragmentBloodUpdataDeleteBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.module.view.Manager
import com.bririvik.blood.utils.createRangeList
import com.bririvik.blood.utils.showInterstitialAd
import com.zlylib.horizontalviewlib.DSVOrientation
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import transform.CarouselTransformer

class UpdaeOrDeleteBloodFragment :
    MYBaseFragment<FragmentBloodUpdataDeleteBinding, AllViewModel>() {
    override val viewModel: AllViewModel by viewModel()

    /**
     * Resets the page state and drops the current record, so the next setup of this page falls
     * back to 119/79 unless a record is set again; it also cancels any pending job.
     */
    override fun clearState() {
        super.clearState()
        viewModel.pageState.value = 0
        viewModel.currentRecord = null
        pendingJob?.cancel()
        pendingJob = null
    }

    var pendingJob: Job? = null

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets bound LiveData update the layout; vm and page expose the view
        // model and this fragment to layout expressions.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.page = this
        val systolicWheel = binding.selectLayout1.select2
        val diastolicWheel = binding.selectLayout2.select2


        val carouselTransformer = CarouselTransformer() // 声明轮播转换器
        carouselTransformer.minScale = 0.7f
        carouselTransformer.scaleRange = 0.3f
        systolicWheel.setLayoutManager(Manager(requireContext(), DSVOrientation.HORIZONTAL))
        diastolicWheel.setLayoutManager(Manager(requireContext(), DSVOrientation.HORIZONTAL))
        // With no current record, the wheels start at 119 and 79.
        systolic = viewModel.currentRecord?.systolicPressure ?: 119
        diastolic = viewModel.currentRecord?.diastolicPressure ?: 79
        (systolicOptionsLazy.value.find {
            it.index == systolic.toString()
        })?.select?.set(true)
        (diastolicOptionsLazy.value.find {
            it.index == diastolic.toString()
        })?.select?.set(true)
        // The six checks run in order and do not exclude each other, so the last match decides the
        // level. For 125/70, the normal check passes first and then 120..129 overwrites it with
        // level 2. For 85/95, low is set first and then diastolic 90..99 overwrites it with level
        // 3.
        if (systolic < 90 || diastolic < 60) {
            viewModel.levelIndex.value = 0
            viewModel.levelTitle.value = "低血压"
            viewModel.levelAdvice.value = "您的血压偏低，如有不适，请尽快联系医生"
            viewModel.levelRange.value = "收缩压<90mmHg 或 舒张压<60mmHg"
        }
        // Both minimums must hold, so a reading already marked low is never marked normal. The
        // default 119/79 stays at level 1 because no later range matches.
        if ((systolic in 90..119 || diastolic in 60..79) && systolic >= 90 && diastolic >= 60) {
            viewModel.levelIndex.value = 1
            viewModel.levelTitle.value = "正常"
            viewModel.levelAdvice.value = "您今日的血压状况很好，尽量保持哟"
            viewModel.levelRange.value = "收缩压90-119mmHg 或 舒张压60-79mmHg"
        }
        if (systolic in 120..129 || diastolic in 80..89) {
            viewModel.levelIndex.value = 2
            viewModel.levelTitle.value = "血压偏高"
            viewModel.levelAdvice.value = "您的血压略高，如有不适，请尽快联系医生"
            viewModel.levelRange.value = "收缩压119-129mmHg 或 舒张压80-89mmHg"
        }
        if (systolic in 130..139 || diastolic in 90..99) {
            viewModel.levelIndex.value = 3
            viewModel.levelTitle.value = "高血压一期"
            viewModel.levelAdvice.value = "您的血压略高，如有不适，请尽快联系医生"
            viewModel.levelRange.value = "收缩压129-139mmHg 或 舒张压90-99mmHg"
        }
        if (systolic in 140..180 || diastolic in 100..109) {
            viewModel.levelIndex.value = 4
            viewModel.levelTitle.value = "高血压二期"
            viewModel.levelAdvice.value = "您的血压偏高，如有不适，请尽快联系医生"
            viewModel.levelRange.value = "收缩压139-180mmHg 或 舒张压100-109mmHg"
        }
        // This check comes last, so any systolic above 180 or diastolic of 110 or more ends at
        // level 5. For example, 200/70 goes from normal to level 5.
        if (systolic > 180 || diastolic >= 110) {
            viewModel.levelIndex.value = 5
            viewModel.levelTitle.value = "高血压"
            viewModel.levelAdvice.value = "您的血压高，如有不适，请尽快联系医生"
            viewModel.levelRange.value = "收缩压>180mmHg 或 舒张压≥110mmHg"
        }

        // 设置第一个滑动选择器
        systolicWheel.setSlideOnFling(true)
        systolicWheel.setSlideOnFlingThreshold(200)
        // Only the systolic wheel sets an off-screen item count.
        systolicWheel.setOffscreenItems(5)
        val systolicInfiniteAdapter = InfiniteScrollAdapter(systolicAdapterLazy.value)
        systolicWheel.setAdapter(systolicInfiniteAdapter)

        // The start value minus 20 goes through the infinite adapter's b to give the scroll
        // position; the diastolic wheel uses the same offset.
        systolicWheel.scrollToPosition(systolicInfiniteAdapter.b(systolic -20))


        // 设置第二个滑动选择器
        diastolicWheel.setSlideOnFling(true)
        diastolicWheel.setSlideOnFlingThreshold(200)
        val diastolicInfiniteAdapter = InfiniteScrollAdapter(diastolicAdapterLazy.value)
        diastolicWheel.setAdapter(diastolicInfiniteAdapter)

        diastolicWheel.scrollToPosition(diastolicInfiniteAdapter.b(diastolic -20))
        // The carousel transformer is attached only to the diastolic wheel.
        diastolicWheel.setItemTransformer(carouselTransformer) // 设置轮播转换器

        // The callback is empty, so nothing is done when it runs.
        showInterstitialAd("teday_inter", requireActivity()) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the shared view model each time the page becomes visible.
        viewModel.refresh()
    }

    /** Delete button: removes the shown reading and closes the page. */
    fun onClickDelete() {
        // Deletes whatever currentRecord holds when tapped, then finishes the whole host activity,
        // not only this fragment.
        viewModel.delete(viewModel.currentRecord)
        requireActivity().finish()
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Start values for the wheels, overwritten in onActivityCreated before the classification and
     * scrolling read them.
     */
    var systolic = 119
    var diastolic = 79


    /**
     * These same list objects are searched for the selected option and bound into the wheel items,
     * so the select flag set in onActivityCreated is on the very objects the items show.
     */
    private val systolicOptionsLazy = lazy {
        createRangeList(119)
    }

    private val diastolicOptionsLazy = lazy {
        createRangeList(79)
    }


    /**
     * Both adapters follow one pattern: the item count is the option list size, and each position
     * binds its option object as the layout's bean variable.
     */
    private val diastolicAdapterLazy = lazy {

        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return diastolicOptionsLazy.value.size
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                // Inflated with a null root, so the root's XML layout parameters are not resolved
                // against a parent.
                return ItemTab(LayoutInflater.from(parent.context).inflate(R.layout.item_tab, null))
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder, position: Int
            ) {

                (holder as ItemTab).binding?.setVariable(
                    BR.bean, diastolicOptionsLazy.value[position]
                )
            }

        }
    }


    private val systolicAdapterLazy = lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return systolicOptionsLazy.value.size
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                return ItemTab(LayoutInflater.from(parent.context).inflate(R.layout.item_tab, null))
            }

            /**
             * Same binding as the diastolic adapter, reading from the systolic options instead.
             */
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder, position: Int

            ) {

                (holder as ItemTab).binding?.setVariable(
                    BR.bean, systolicOptionsLazy.value[position]
                )
            }

        }
    }

}
