/*
 * Builds the CarouselTransformer that BloodFragment shares between both wheels, supplied to lazy
 * through a single instance.
 */
package com.bririvik.blood.module.page.other

import transform.CarouselTransformer

class ItemTransformerFactory private constructor() : () -> CarouselTransformer {
    override fun invoke(): CarouselTransformer {
        val carouselTransformer = CarouselTransformer()
        carouselTransformer.minScale =0.7f
        // Derived from minScale, so it must be set after it: 1 - 0.7 gives a scaleRange of about
        // 0.3.
        carouselTransformer.scaleRange = (1f - carouselTransformer.minScale)
        return carouselTransformer
    }

    companion object {
        val instance: () -> CarouselTransformer = ItemTransformerFactory()
    }
}
