/*
 * Serializable value holding one Long time, differing from FileReplay only by type.
 */
package com.calviria.removal.util

import java.io.Serializable

data class FileTransEnd(val time: Long) : Serializable
