/*
 * Fills the dialog_out_layout binding with fixed Chinese heading and button labels. It wires
 * Cancel to a DialogClickListener and Confirm to a FinishActivityClickListener for the activity.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.databinding.DialogOutLayoutBinding

class ConfirmDialogBinder(
    private val context: FragmentActivity, private val title: String
) : Function2<DialogOutLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogOutLayoutBinding, dialog: Dialog?) {
        // The title argument goes into the body text view, not dialogTitle, which always shows the
        // fixed heading.
        binding.dialogText.text = title
        binding.dialogTitle.text = "温馨提示"
        binding.dialogCancel.text = "取消"
        binding.dialogSubmit.text = "确定"
        // Cancel only closes the dialog. Confirm closes the dialog and finishes the activity.
        binding.dialogCancel.setOnClickListener(DialogClickListener(dialog))
        binding.dialogSubmit.setOnClickListener(FinishActivityClickListener(dialog, context))
    }
}
