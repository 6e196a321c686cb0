/*
 * Does nothing when invoked; TabChangeListener uses it for tab "2".
 */
package com.calviria.removal.module.main

object InterAdTab3Action : () -> Unit {

    override fun invoke() {

    }

}
