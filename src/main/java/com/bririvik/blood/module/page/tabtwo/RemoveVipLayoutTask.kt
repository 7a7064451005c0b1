/*
 * When run, detaches vipLayout from contentLayout in the Tab2Fragment's binding.
 */
package com.bririvik.blood.module.page.tabtwo

class RemoveVipLayoutTask(val fragment: Tab2Fragment) :
    Runnable {
    override fun run() {
        fragment.mViewBinding.contentLayout.removeView(fragment.mViewBinding.vipLayout)
    }
}
