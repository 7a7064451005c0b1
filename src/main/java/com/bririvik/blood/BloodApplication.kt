/*
 * Prepares the application process when it starts: the base class start-up runs first, then Koin
 * is started once with this context and a single module that builds each of five view models from
 * the Application, and the shared Database is created last. Koin can only resolve the view model
 * types declared in this module.
 */
package com.bririvik.blood

import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel
import com.bririvik.blood.db.Database
import com.bririvik.blood.module.page.tabfour.Tab4ViewModel
import com.bririvik.blood.module.page.tabfour.vip.VipViewModel
import com.bririvik.blood.module.page.vm.AllViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BloodApplication : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BloodApplication)
            modules(module {
                // androidApplication() resolves to the context given just above, so all five view
                // models receive this same Application.
                viewModel { AllViewModel(androidApplication()) }
                viewModel { Tab4ViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
                viewModel { AhzyViewModel(androidApplication()) }
                viewModel { AhzyLoginViewModel(androidApplication()) }
            })
        }
        // Assigned after Koin starts, so Database.instance is only set once onCreate has reached
        // this point.
        Database.instance = Database(this)
    }
}
