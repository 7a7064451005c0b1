/*
 * Holds two LiveData counters, starting at zero, that Tab4Fragment fills with list sizes on each
 * resume.
 */
package com.bririvik.blood.module.page.tabfour

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.AhzyMineViewModel

class Tab4ViewModel(app: Application) :
    AhzyMineViewModel(app) {

    val itemCount = MutableLiveData(0)
    val secondItemCount = MutableLiveData(0)
}
