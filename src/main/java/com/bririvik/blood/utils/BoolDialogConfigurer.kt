/*
 * Prepares a CommonBindDialog for R.layout.bool_dialog by calling n, m, l and q with fixed values.
 * It then stores in F a BoolDialogBinder built from the same activity and tab3Items.
 */
package com.bririvik.blood.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.rainy.dialog.CommonBindDialog

class BoolDialogConfigurer(
    private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.n(0.8f)
        dialog.m(16.0f)
        dialog.l(Gravity.CENTER)
        dialog.q(R.layout.bool_dialog)
        dialog.F = BoolDialogBinder(context, tab3Items)
    }
}
