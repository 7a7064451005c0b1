/*
 * A shared (View, Dialog) handler whose invoke deliberately does nothing.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import android.view.View

object EmptyDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {

    }
}
