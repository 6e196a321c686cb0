// Stand-in for the maker's unserved base library (com.welsalia.base): whether a list pages in more rows.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType {
    /** The list loads all its rows at once; no paging. */
    NONE
}
