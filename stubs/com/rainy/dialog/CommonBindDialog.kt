// Stand-in for the rainy dialog library's CommonBindDialog: the content is a data-binding layout handed to F.
package com.rainy.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog : CommonDialog() {
    private var layoutId = 0
    /** Receives the inflated binding and the dialog before it shows. */
    var F: Function2<*, Dialog?, Unit>? = null

    fun q(layoutId: Int) { this.layoutId = layoutId }

    @Suppress("UNCHECKED_CAST")
    override fun createContent(activity: FragmentActivity, dialog: Dialog): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false)
        (F as Function2<ViewDataBinding, Dialog?, Unit>?)?.invoke(binding, dialog)
        return binding.root
    }
}
