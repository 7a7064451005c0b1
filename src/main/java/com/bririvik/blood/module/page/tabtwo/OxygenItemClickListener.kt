/*
 * Handles a tap on an oxygen record: it stores the tapped bean as the view model's selection, sets
 * the UI state to 3, then opens UpdataOrDeleteOxygenFragment from the host activity.
 */
package com.bririvik.blood.module.page.tabtwo

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentBuilder
import com.bririvik.blood.data.bean.BloodPressureOxygenBean
import com.bririvik.blood.module.page.other.UpdataOrDeleteOxygenFragment
import listener.OnItemClickListener

class OxygenItemClickListener(val fragment: Tab2Fragment) : OnItemClickListener<BloodPressureOxygenBean> {
    override fun onItemClick(itemView: View, view: View, t: BloodPressureOxygenBean, position: Int) {
        // The selection is written before the new screen starts, so it is already set by then.
        fragment.viewModel.selectedBean = t
        fragment.viewModel.uiState.value = 3
        val activity: FragmentActivity = fragment.requireActivity()
        IntentBuilder.startFragment(IntentBuilder(activity), UpdataOrDeleteOxygenFragment::class.java)
    }
}
