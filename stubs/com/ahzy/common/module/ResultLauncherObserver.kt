// Stand-in for the closed ahzy framework's page-result observers: an activity-result launcher registered for a lifecycle.
package com.ahzy.common.module

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/** Registers a StartActivityForResult launcher on create and unregisters it on destroy. */
open class ResultLauncherObserver(private val registry: ActivityResultRegistry, private val name: String) : LifecycleEventObserver {
    var launcher: ActivityResultLauncher<Intent>? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && launcher == null) {
            launcher = registry.register("$name#${counter.incrementAndGet()}", ActivityResultContracts.StartActivityForResult()) {}
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            launcher?.unregister()
            launcher = null
        }
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
