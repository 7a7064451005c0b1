// Stand-in for the permission library's settings intent: the app's details page in system settings.
package permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

object SettingsIntents {
    @Suppress("UNUSED_PARAMETER")
    fun createSettingsIntent(activity: FragmentActivity, permissions: ArrayList<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
