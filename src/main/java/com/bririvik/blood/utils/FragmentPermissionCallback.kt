/*
 * Does the same as the activity callback but takes a Fragment, so toasts are shown through the
 * fragment. The dismiss-and-clear of PermissionHelper.currentDialog comes first in both callbacks.
 * success runs only when onComplete reports all permissions granted. A permanent denial leads to
 * the settings screen, and other failures run the optional fallback and show failMsg.
 */
package com.bririvik.blood.utils

import androidx.fragment.app.Fragment
import permission.ActivityLauncher
import permission.PermissionCallback
import permission.SettingsIntents
import toast.ToastUtils

class FragmentPermissionCallback(
    private val fallback: (() -> Unit)?,
    private val fragment: Fragment,
    private val failMsg: String,
    private val success: () -> Unit
) : PermissionCallback {

    override fun onDenied(permissions: ArrayList<String>, neverAskAgain: Boolean) {
        PermissionHelper.currentDialog?.dismiss()
        PermissionHelper.currentDialog = null
        if(neverAskAgain) {
            ToastUtils.showToast(fragment, "被永久拒绝授权，请手动授予权限")
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the denial arrives.
            val activity = fragment.requireActivity()
            ActivityLauncher.startActivityForResult(
                activity,
                SettingsIntents.createSettingsIntent(activity, permissions),
                1025
            )
            return
        }
        fallback?.invoke()
        ToastUtils.showToast(fragment, failMsg)
    }

    override fun onComplete(permissions: ArrayList<String>, allGranted: Boolean) {
        PermissionHelper.currentDialog?.dismiss()
        PermissionHelper.currentDialog = null
        // Any permission left ungranted takes this branch, so success never runs after a partial
        // grant.
        if (!allGranted) {
            fallback?.invoke()
            ToastUtils.showToast(fragment, failMsg)
            return
        }
        success()
    }
}
