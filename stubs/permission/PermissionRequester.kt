// Stand-in for the permission library's requester, on the activity's ActivityResultRegistry.
package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequester(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun withPermissions(permissions: List<String>): PermissionRequester = apply { this.permissions = permissions }

    /** Starts the request; [callback] hears the result. */
    fun setCallback(callback: PermissionCallback) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + next.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val (granted, denied) = permissions.partition { result[it] == true }
            if (denied.isEmpty()) {
                callback.onComplete(ArrayList(granted), true)
            } else {
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(ArrayList(denied), never)
                if (granted.isNotEmpty()) callback.onComplete(ArrayList(granted), false)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        val next = AtomicInteger()
    }
}
