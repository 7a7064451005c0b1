/*
 * Shared no-op close callback for the tab "4" interstitial; invoke does nothing.
 */
package com.bririvik.blood.module.page.activity

/*
广告关闭回调
*
*/
class TabFourAdClosedCallback private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: () -> Unit = TabFourAdClosedCallback()
    }
}
