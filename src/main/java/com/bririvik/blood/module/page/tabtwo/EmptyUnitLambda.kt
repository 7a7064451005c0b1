/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package com.bririvik.blood.module.page.tabtwo

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
