// Stand-in for the maker's unserved base library (com.welsalia.base): how a list load treats the rows
// it already holds.
package com.welsalia.base.arch

enum class LoadType {
    /** Replace the rows with a fresh load. */
    FETCH
}
