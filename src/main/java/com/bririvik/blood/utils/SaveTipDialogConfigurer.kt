/*
 * Prepares a CommonBindDialog for R.layout.dialog_save_tip: it calls n, m, l and q and sets y to
 * 0.45f and C to 1. It stores in F a SaveTipDialogBinder with the activity and text.
 */
package com.bririvik.blood.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.R
import com.rainy.dialog.CommonBindDialog

class SaveTipDialogConfigurer(
    private val context: FragmentActivity, private val text: String
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.n(0.8f)
        dialog.y = 0.45f
        dialog.C = 1
        dialog.m(16.0f)
        dialog.l(Gravity.CENTER)
        dialog.q(R.layout.dialog_save_tip)
        dialog.F = SaveTipDialogBinder(context, text)
    }
}
