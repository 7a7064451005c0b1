/*
 * Lazy initializer for BloodFragment's diastolicItems, returning whatever createRangeList builds
 * for 79; its single instance is passed straight to lazy.
 */
package com.bririvik.blood.module.page.other

import com.bririvik.blood.data.bean.BeanSelect
import com.bririvik.blood.utils.createRangeList

class DiastolicItemsProvider private constructor() : () -> List<BeanSelect> {
    override fun invoke(): List<BeanSelect> {
        return createRangeList(79)
    }

    companion object {
        val instance: () -> List<BeanSelect> = DiastolicItemsProvider()
    }
}
