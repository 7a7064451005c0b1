/*
 * Empty open view model base that only forwards the Application to AhzyViewModel.
 */
package com.bririvik.blood.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
