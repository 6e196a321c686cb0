package com.calviria.removal.data.bean

/**
 * One transferred item as recorded in the database; [sendFlag] is true for an item this phone
 * sent, false for one it received.
 */
data class TransFile(
    val fileName: String,
    val fileSize: Long,
    val fileType: String,
    val filePath: String,
    val sendFlag: Boolean = false
)
