/*
 * Calls loadRecords(2) on the fragment's view model, the same call Tab2Fragment.onResume ends
 * with.
 */
package com.bririvik.blood.module.page.tabtwo

class ReloadAction(val fragment: Tab2Fragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mViewModel.loadRecords(2)
    }
}
