/*
 * Handles the outcome of a permission request made from an activity. Both callbacks first dismiss
 * and clear the explanation dialog that PermissionHelper keeps in currentDialog. The success
 * lambda runs only when onComplete reports every permission granted. A permanent denial opens the
 * settings screen, and any other failure runs the optional fallback and shows failMsg.
 */
package com.bririvik.blood.utils

import androidx.fragment.app.FragmentActivity
import permission.ActivityLauncher
import permission.PermissionCallback
import permission.SettingsIntents
import toast.ToastUtils

class ActivityPermissionCallback(
    private val fallback: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val failMsg: String,
    private val success: () -> Unit
) : PermissionCallback {

    override fun onDenied(permissions: ArrayList<String>, neverAskAgain: Boolean) {
        // Clears the shared dialog slot so that the dialog does not outlive the request.
        PermissionHelper.currentDialog?.dismiss()
        PermissionHelper.currentDialog = null
        // A permanent denial skips both the fallback and failMsg. It shows a fixed toast asking
        // the user to grant the permission manually, then starts the settings intent built for the
        // denied permissions with request code 1025.
        if(neverAskAgain) {
            ToastUtils.showToast(activity, "被永久拒绝授权，请手动授予权限")
            ActivityLauncher.startActivityForResult(
                activity,
                SettingsIntents.createSettingsIntent(activity, permissions),
                1025
            )
            return
        }
        fallback?.invoke()
        ToastUtils.showToast(activity, failMsg)
    }

    override fun onComplete(permissions: ArrayList<String>, allGranted: Boolean) {
        PermissionHelper.currentDialog?.dismiss()
        PermissionHelper.currentDialog = null
        // A partial grant counts as failure. For example, coarse location granted but fine
        // location refused gives false here, which runs the fallback instead of success.
        if (!allGranted) {
            fallback?.invoke()
            ToastUtils.showToast(activity, failMsg)
            return
        }
        success()
    }
}
