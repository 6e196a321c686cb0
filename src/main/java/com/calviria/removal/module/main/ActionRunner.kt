/*
 * Wraps a () -> Unit as (Float) -> Unit, ignoring the float.
 */
package com.calviria.removal.module.main

class ActionRunner(private val action: () -> Unit) : (Float) -> Unit {

    override fun invoke(value: Float) {
        action()
    }

}
