/*
 * On click, first calls k_2.d with the activity, then dismisses and cancels the dialog if present.
 * The activity is finished either way.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity

class FinishActivityClickListener(private val dialog: Dialog?, private val context: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        com.ahzy.common.k_2.d(context)
        dialog?.dismiss()
        dialog?.cancel()
        context.finish()
    }
}
