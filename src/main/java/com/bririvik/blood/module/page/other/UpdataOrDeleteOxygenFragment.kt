/*
 * Shows one stored glucose reading with a delete action. onActivityCreated takes bloodGlucose from
 * viewModel.selectedBean, sorts it into a level that it writes to the view model's level fields,
 * and flags the beanSelects item whose text matches. It then wraps the list adapter in an infinite
 * adapter and scrolls to the position that infiniteAdapter.b returns for that item's list index.
 * onClickDelete passes selectedBean to viewModel.delete and closes the activity. clearState resets
 * pageState, selectedBean and updateJob.
 */
package com.bririvik.blood.module.page.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.BeanSelect
import com.bririvik.blood.data.bean.ItemTab
import com.bririvik.blood.databinding.FragmentOxygenUpdateDeleteBinding
import com.bririvik.blood.module.base.MYBaseFragment
import com.bririvik.blood.module.page.vm.AllViewModel
import com.bririvik.blood.module.view.Manager
import com.bririvik.blood.utils.createGlucoseList
import com.bririvik.blood.utils.showInterstitialAd
import com.zlylib.horizontalviewlib.DSVOrientation
import com.zlylib.horizontalviewlib.InfiniteScrollAdapter
import kotlinx.coroutines.Job
import logging.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import transform.CarouselTransformer

class UpdataOrDeleteOxygenFragment :
    MYBaseFragment<FragmentOxygenUpdateDeleteBinding, AllViewModel>() {

    override val viewModel: AllViewModel by viewModel()
    /**
     * Stays 4.5 when selectedBean is null; otherwise onActivityCreated replaces it with the
     * reading's bloodGlucose.
     */
    private var glucose: Float = 4.5f

    private var updateJob: Job? = null
    /**
     * Sets pageState to 1 and clears selectedBean; updateJob is cancelled only if one is held.
     */
    override fun clearState() {
        super.clearState()
        viewModel.pageState.value = 1
        viewModel.selectedBean=null
        updateJob?.cancel()
        updateJob=null
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.page = this
        glucose = viewModel.selectedBean?.bloodGlucose ?: 4.5f
        // Bands are <=3.9 low (code 0), 4.0 to 6.1 normal (1) and >=6.2 high (2). A reading such
        // as 3.95 or 6.15 meets none of the checks, so the level fields keep their earlier values.
        if (glucose <= 3.9f) {
            viewModel.levelCode.value = 0
            viewModel.levelTitle.value="低血糖"
            viewModel.levelMessage.value="您的血糖偏低，如有不适，请尽快联系医生"
            viewModel.levelRange.value="血糖<=3.9mmol/L"
        }
        if (glucose in 4.0f..6.1f) {
            viewModel.levelCode.value = 1
            viewModel.levelTitle.value="正常"
            viewModel.levelMessage.value="您今日的血糖状况很好，尽量保持哟"
            viewModel.levelRange.value="血糖4.0-6.1mmol/L"
        }
        if (glucose>= 6.2f) {
            viewModel.levelCode.value = 2
            viewModel.levelTitle.value="高血糖"
            viewModel.levelMessage.value="您的血糖偏高，如有不适，请尽快联系医生"
            viewModel.levelRange.value="血糖>=6.2mmol/L"
        }
        // 在数据源中找到匹配的项
        val initialSelectedItem = beanSelects.find { it.index == glucose.toString() }
        // 如果找到匹配项，设置为选中
        initialSelectedItem?.select?.set(true)
        LogUtils.e("initWeelView$glucose" )
        beanSelects.forEach {
            LogUtils.e("initWeelView${it.index}" )
        }
        with(binding.selectLayout1.select2) {
            layoutManager = Manager(requireContext(), DSVOrientation.HORIZONTAL)
            setSlideOnFling(true)
            val infiniteAdapter = InfiniteScrollAdapter(this@UpdataOrDeleteOxygenFragment.adapter)
            adapter = infiniteAdapter

            // With no match, initialSelectedItem is null and indexOf returns -1, which b then
            // receives.
            val targetPosition: Int = beanSelects.indexOf(initialSelectedItem)
            val centerPosition = infiniteAdapter.b(
                targetPosition
            )
            scrollToPosition(centerPosition)
            setItemTransformer(CarouselTransformer().apply {
                minScale = 0.7f
                minAlpha = 0.3f
            })
        }
        showInterstitialAd("teday_inter",requireActivity()){

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onPageResume()
    }

    /** Delete button: removes the shown reading and closes the page. */
    fun onClickDelete() {
        // selectedBean is passed even when null, and finish runs as soon as delete returns.
        viewModel.delete(viewModel.selectedBean)
        requireActivity().finish()
    }



    /**
     * Built once by createGlucoseList on first access. The find in onActivityCreated and the
     * adapter read this same list, so a select flag set on an item reaches its bound view.
     */
    val beanSelects : List<BeanSelect> by lazy {
       createGlucoseList()
    }
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return beanSelects.size
            }

            /**
             * The cast holds because onCreateViewHolder returns only ItemTab; when its binding is
             * null, nothing is bound.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as ItemTab).binding?.setVariable(BR.bean,beanSelects[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return ItemTab(LayoutInflater.from(parent.context).inflate(R.layout.item_oxygen_lev, null))
            }
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
