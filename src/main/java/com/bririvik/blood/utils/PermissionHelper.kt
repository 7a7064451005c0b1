/*
 * Groups the runtime permission sets the app requests, choosing each set by SDK_INT when the
 * object is initialised. It also provides request helpers for fragments and activities. A helper
 * first shows a top-aligned explanation dialog, unless the permissions are already held, and
 * stores it in currentDialog. It then builds a PermissionRequester with a callback that dismisses
 * that dialog and routes to success, fallback or settings.
 */
package com.bririvik.blood.utils

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import permission.PermissionChecker
import permission.PermissionRequester

object PermissionHelper {

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested, as the external storage permissions
     * are no longer granted there; below that only READ_EXTERNAL_STORAGE is.
     */
    val storagePermissions = if(Build.VERSION.SDK_INT>=33){
        arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    }else{
        arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    /**
     * Below API 33 this differs from storagePermissions by requesting WRITE_EXTERNAL_STORAGE
     * instead of the read permission.
     */
    val storagePermissions2 = if(Build.VERSION.SDK_INT>=33) arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /** From API 30 background location is not granted in the same request as foreground location. */
    val locationPermissions = if(Build.VERSION.SDK_INT>=30) arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    ) else arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    )
    val cameraPermissions = arrayListOf(
        Manifest.permission.CAMERA
    )
    /**
     * Below API 33 both read and write storage are requested together. From 33 it is the same
     * single media permission as the other storage sets.
     */
    val writeStoragePermissions = if(Build.VERSION.SDK_INT>=33) arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * A single slot: each shown dialog replaces the previous reference. Both callback classes
     * dismiss whatever it holds and reset it to null.
     */
    var currentDialog: CommonDialog? = null

    /**
     * Shows the dialog and builds the requester on the host activity, but hands the fragment to
     * the callback. requireActivity throws if the fragment is detached.
     */
    fun Fragment.requestPermissions(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fallback: (() -> Unit)?,
        success: () -> Unit
    ) {
        showPermissionDialog(requireActivity(), permissions, description)
        PermissionRequester(requireActivity()).withPermissions(permissions).setCallback(
            FragmentPermissionCallback(fallback = fallback, fragment = this, failMsg = failMsg, success)
        )
    }

    /**
     * The activity form of the helper, with the activity serving as dialog host, requester host
     * and callback target.
     */
    fun FragmentActivity.requestPermissions(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fallback: (() -> Unit)?,
        success: () -> Unit
    ) {
        showPermissionDialog(this, permissions, description)
        PermissionRequester(this).withPermissions(permissions).setCallback(
            ActivityPermissionCallback(fallback = fallback, activity = this, failMsg = failMsg, success)
        )
    }

    /**
     * Shows the explanation text above the system permission prompt. When PermissionChecker
     * reports the permissions as already held it returns without showing anything, and
     * currentDialog is left unchanged.
     */
    fun showPermissionDialog(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        description: String
    ) {
        val hasPermission = PermissionChecker.hasPermissions(fragmentActivity, permissions)
        if (hasPermission) {
            return
        }
        val dialog = CommonDialog().apply {
            m(10f)
            k(0.2f)
            u = 1.0f
            n(0.8f)
            l(Gravity.CENTER)
            i(true)
            j(true)
            // Gets the current time in milliseconds as a string.
            o = System.currentTimeMillis().toString()
            l(Gravity.TOP)
            n(0.9f)
        }
        val textView = TextView(fragmentActivity)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // The padding values are in pixels, so the visual inset varies with screen
                // density.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                setTextSize(16f)

            }
        dialog.E = textView
        dialog.r = EmptyDialogAction
        // The dialog is stored before it is shown, so a callback arriving afterwards can dismiss
        // it.
        currentDialog = dialog
        dialog.p(fragmentActivity)

    }

}
