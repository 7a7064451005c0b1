// Stand-in for the toast helper: a short android.widget.Toast.
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ToastUtils {
    fun showToast(activity: FragmentActivity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    fun showToast(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
