// Stand-in for the closed ahzy framework's AhzyViewModel: the framework pages' base view model.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
