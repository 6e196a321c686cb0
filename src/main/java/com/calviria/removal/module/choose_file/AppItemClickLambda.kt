/*
 * Adapts a row click into the adapter's optional position callback, ignoring the clicked view.
 */
package com.calviria.removal.module.choose_file

import android.view.View

class AppItemClickLambda(private val adapter: SelectAppAdapter, private val pos: Int) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.onItemClickListener?.invoke(pos)
    }

}
