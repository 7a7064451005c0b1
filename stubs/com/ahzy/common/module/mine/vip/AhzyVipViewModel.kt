// Stand-in for the closed ahzy framework's AhzyVipViewModel: the VIP page's view model.
package com.ahzy.common.module.mine.vip

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app)
