/*
 * Lazy initializer for systolicItems, returning the createRangeList result for 119 through one
 * shared instance given to lazy.
 */
package com.bririvik.blood.module.page.other

import com.bririvik.blood.data.bean.BeanSelect
import com.bririvik.blood.utils.createRangeList

class SystolicItemsProvider private constructor() : () -> List<BeanSelect> {
    override fun invoke(): List<BeanSelect> {
        return createRangeList(119)
    }

    companion object {
        val instance: () -> List<BeanSelect> = SystolicItemsProvider()
    }
}
