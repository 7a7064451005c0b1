// Stand-in for the closed ahzy framework's AhzyMineViewModel: the mine page's view model.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.VipHelper
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** Whether the user may use VIP features (VipHelper.getUser). */
    val isCanUseVip = MutableLiveData(VipHelper.getUser(app))
}
