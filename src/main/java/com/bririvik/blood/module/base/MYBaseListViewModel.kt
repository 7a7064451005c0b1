/*
 * Empty list view model base that only forwards the Application to BaseListViewModel.
 */
package com.bririvik.blood.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {

}
