// Stand-in for the SharedPreferences helper (file "sp").
package prefs

import android.content.Context
import android.content.SharedPreferences

object SpHelper {
    private fun sp(context: Context): SharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Any) {
        val e = sp(context).edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = sp(context).getBoolean(key, default)
    fun getLong(context: Context, key: String, default: Long): Long = sp(context).getLong(key, default)
    fun putLong(context: Context, key: String, value: Long) = put(context, key, value)
}
