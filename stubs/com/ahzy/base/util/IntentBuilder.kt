// Stand-in for the closed ahzy framework's IntentBuilder: extras plus starting an activity or a fragment page.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ahzy.base.arch.ContainerActivity
import java.io.Serializable

class IntentBuilder(private val context: Context) {
    private val intent = Intent()

    fun put(key: String, value: Any?): IntentBuilder = apply {
        when (value) {
            null -> intent.removeExtra(key)
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
    }

    /** [bundle] is added to the extras. */
    fun startActivity(cls: Class<*>, bundle: Bundle?) {
        intent.setClass(context, cls)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** Opens [cls] (a Fragment) in ContainerActivity with the builder's extras as its arguments. */
        @JvmStatic
        fun startFragment(builder: IntentBuilder, cls: Class<*>) {
            builder.intent.putExtra(ContainerActivity.FRAGMENT_CLASS, cls.name)
            builder.startActivity(ContainerActivity::class.java, null)
        }
    }
}
