package com.bririvik.blood.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.databinding.BoolDialogBinding

class BoolDialogBinder(
    private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : Function2<BoolDialogBinding, Dialog?, Unit> {
    override fun invoke(binding: BoolDialogBinding, dialog: Dialog?) {
        // action closes the dialog. showBoolPage opens the first tab3Items
        // entry, so the list must not be empty.
        binding.action.setOnClickListener(DialogClickListener(dialog))
        binding.showBoolPage.setOnClickListener(
            FirstTab3ItemClickListener(dialog, context, tab3Items)
        )
    }
}
