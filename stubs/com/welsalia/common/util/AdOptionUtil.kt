// Stand-in for the maker's unserved ad-switch utility (com.welsalia.common): ads are not served here,
// so every ad switch is off. `a_2.a` is the same switch under its obfuscated name.
package com.welsalia.common.util

object AdOptionUtil {

    fun isEnabled(key: String): Boolean = false
}

/** The same switch as [AdOptionUtil.isEnabled]. */
object a_2 {

    fun a(key: String): Boolean = AdOptionUtil.isEnabled(key)
}
