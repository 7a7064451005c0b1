// Stand-in for the closed ahzy framework's BaseViewModel: an AndroidViewModel that reads the page's arguments.
package com.ahzy.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {
    /** Called by the page base with the activity's extras or the fragment's arguments. */
    open fun parseArguments(savedInstanceState: Bundle?) {}
}
