package com.bririvik.blood.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.databinding.BoolDialogBinding
import kotlin.jvm.functions.Function2

class BoolDialogBinder(
    private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : Function2<BoolDialogBinding, Dialog?, Unit> {
    override fun invoke(binding: BoolDialogBinding, dialog: Dialog?) {
        // action gets a listener built from the dialog. showBoolPage opens the first tab3Items
        // entry, so the list must not be empty.
        binding.action.setOnClickListener(com.ahzy.base.arch.h_2(dialog, 1))
        binding.showBoolPage.setOnClickListener(
            FirstTab3ItemClickListener(dialog, context, tab3Items)
        )
    }
}
