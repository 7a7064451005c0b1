// Stand-in for the permission library's activity launcher.
package permission

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

object ActivityLauncher {
    fun startActivityForResult(activity: FragmentActivity, intent: Intent, requestCode: Int) =
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
}
