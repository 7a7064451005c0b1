/*
 * On click, closes the dialog if present and opens ShowFragment through its Launcher for
 * tab3Items[0], passing false. An empty list throws IndexOutOfBoundsException after the dialog is
 * already closed.
 */
package com.bririvik.blood.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bririvik.blood.data.bean.Tab3ItemBean
import com.bririvik.blood.module.page.tabthree.show.ShowFragment

class FirstTab3ItemClickListener(
    private val dialog: Dialog?, private val context: FragmentActivity,
    private val tab3Items: ArrayList<Tab3ItemBean>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        dialog?.cancel()
        ShowFragment.Launcher.start(
            context, tab3Items[0], false
        )
    }
}
