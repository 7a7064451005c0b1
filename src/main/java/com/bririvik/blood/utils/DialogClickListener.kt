package com.bririvik.blood.utils

import android.app.Dialog
import android.view.View

/** Closes the dialog (DismissAndFinishClickListener without finishing the activity). */
class DialogClickListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        dialog?.cancel()
    }
}
