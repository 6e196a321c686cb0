package com.calviria.removal.data.bean

/**
 * The number of recorded items of one file type.
 */
data class TransRecord(val fileType: String, val count: Int)
