/*
 * Serializable value that wraps one string of file information.
 */
package com.calviria.removal.util

import java.io.Serializable

data class FileDirectory(val fileInfo: String): Serializable
