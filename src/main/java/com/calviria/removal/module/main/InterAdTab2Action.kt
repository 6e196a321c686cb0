/*
 * Does nothing when invoked; TabChangeListener uses it for tab "1".
 */
package com.calviria.removal.module.main

object InterAdTab2Action : () -> Unit {

    override fun invoke() {

    }

}
