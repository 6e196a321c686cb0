// Stand-in for the maker's unserved ad-switch utility (com.welsalia.common): ads are not served here,
// so every ad switch is off.
package com.welsalia.common.util

object AdOptionUtil {

    fun isEnabled(key: String): Boolean = false
}
