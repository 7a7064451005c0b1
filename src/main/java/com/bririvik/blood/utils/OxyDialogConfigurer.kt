/*
 * Prepares a CommonBindDialog for R.layout.oxy_dialog using the same n, m and l values as the bool
 * dialog. It then stores in F an OxyDialogBinder built from the activity and tab3Items.
 */
package com.bririvik.blood.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.rainy.dialog.CommonBindDialog

class OxyDialogConfigurer(
    private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.n(0.8f)
        dialog.m(16.0f)
        dialog.l(Gravity.CENTER)
        dialog.q(R.layout.oxy_dialog)
        dialog.F = OxyDialogBinder(context, tab3Items)
    }
}
