/*
 * Binds oxy_dialog: action gets a DialogClickListener for the dialog, and showOxyPage gets a
 * SecondTab3ItemClickListener. That listener opens the second tab3Items entry, so the list needs
 * at least two items.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.databinding.OxyDialogBinding

class OxyDialogBinder(
    private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : Function2<OxyDialogBinding, Dialog?, Unit> {
    override fun invoke(binding: OxyDialogBinding, dialog: Dialog?) {
        binding.action.setOnClickListener(DialogClickListener(dialog))
        binding.showOxyPage.setOnClickListener(
            SecondTab3ItemClickListener(dialog, context, tab3Items)
        )
    }
}
