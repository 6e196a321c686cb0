/*
 * Does nothing when invoked; TabChangeListener uses it for tab "0".
 */
package com.calviria.removal.module.main

object InterAdTab1Action : () -> Unit {

    override fun invoke() {

    }

}
