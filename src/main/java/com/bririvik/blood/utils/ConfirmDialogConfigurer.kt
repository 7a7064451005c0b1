/*
 * Prepares a CommonBindDialog for R.layout.dialog_out_layout: it calls n, m, l and q and sets y to
 * 0.22f and C to 1. It stores in F a ConfirmDialogBinder carrying the activity and title.
 */
package com.bririvik.blood.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.R
import com.rainy.dialog.CommonBindDialog

class ConfirmDialogConfigurer(
    private val context: FragmentActivity,
    private val title: String,
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.n(0.8f)
        dialog.y = 0.22f
        dialog.C = 1
        dialog.m(12.0f)
        dialog.l(Gravity.CENTER)
        dialog.q(R.layout.dialog_out_layout)
        dialog.F = ConfirmDialogBinder(context, title)
    }
}
