/*
 * Shows the caller's text in the dialog_save_tip body. Its single action button dismisses and
 * cancels the dialog, then finishes the activity, through DismissAndFinishClickListener.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.databinding.DialogSaveTipBinding

class SaveTipDialogBinder(
    private val context: FragmentActivity, private val text: String
) : Function2<DialogSaveTipBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSaveTipBinding, dialog: Dialog?) {
        binding.text.text = text
        binding.action.setOnClickListener(DismissAndFinishClickListener(dialog, context))
    }
}
