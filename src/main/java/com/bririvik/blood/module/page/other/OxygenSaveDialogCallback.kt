/*
 * Acts as a no-argument callback for the oxygen page: when saveData is 1 it opens a tip dialog on
 * the fragment's activity and shows a success toast; other values do nothing.
 */
package com.bririvik.blood.module.page.other

import com.bririvik.blood.utils.SaveTipDialogConfigurer
import toast.ToastUtils

// 保存完成后的提示回调
class OxygenSaveDialogCallback(
    private val saveData: Int?,
    private val fragment: OxygenFragment
) : () -> Unit {
    override fun invoke() {
        if (saveData == 1) {
            val activity = fragment.requireActivity()
            com.rainy.dialog.b.a(SaveTipDialogConfigurer(activity, "小提示：高血压患者应该经常测量血糖，并定期检查")).p(activity)
            ToastUtils.showToast(fragment, "保存成功!")
        }
    }
}
