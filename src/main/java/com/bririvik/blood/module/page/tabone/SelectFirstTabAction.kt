package com.bririvik.blood.module.page.tabone

import com.bririvik.blood.module.page.activity.MainActivity

/** Selects the first tab (血压) of the main tab host. */
class SelectFirstTabAction(val fragment: Tab1Fragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? MainActivity)?.l()?.tabhost?.currentTab = 0
    }
}
