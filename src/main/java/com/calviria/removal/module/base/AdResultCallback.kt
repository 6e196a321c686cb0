/*
 * Two-argument callback that runs the action only when isOver is true; leftTime is ignored.
 */
package com.calviria.removal.module.base

class AdResultCallback(private val action: () -> Unit) : Function2<Float, Boolean, Unit> {
    override fun invoke(leftTime: Float, isOver: Boolean) {
        if (isOver) {
            action.invoke()
        }
    }
}
