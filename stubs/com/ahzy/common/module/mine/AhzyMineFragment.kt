// Stand-in for the closed ahzy framework's AhzyMineFragment: the mine page base, showing the app version.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {
    abstract fun getVersionTextView(): TextView

    /** Hook for the page's own setup, called at the end of onActivityCreated. */
    open fun onMineAction() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = requireContext()
        getVersionTextView().text =
            runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull() ?: "1.0"
        onMineAction()
    }
}
