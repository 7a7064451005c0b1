/*
 * On click, dismisses and cancels the dialog when present, then finishes the activity even when
 * the dialog is null.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity

class DismissAndFinishClickListener(private val dialog: Dialog?, private val context: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        dialog?.cancel()
        context.finish()
    }
}
