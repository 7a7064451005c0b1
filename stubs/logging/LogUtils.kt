// Stand-in for the logging helper: android.util.Log.
package logging

import android.util.Log

object LogUtils {
    fun e(message: String) {
        Log.e("LogUtils", message)
    }
}
