/*
 * Adapts a no-argument UnitAction to a one-Float callback and ignores the Float.
 */
package com.calviria.removal.module.base

import com.calviria.removal.module.home.HomeFragment

class ActionLambda(private val action: HomeFragment.UnitAction) :
    Function1<Float, Unit> {
    override fun invoke(leftTime: Float) {
        action.invoke()
    }
}
