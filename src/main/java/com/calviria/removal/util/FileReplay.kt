/*
 * Serializable value holding one Long time, differing from FileTransEnd only by type.
 */
package com.calviria.removal.util

import java.io.Serializable

data class FileReplay(val time: Long) : Serializable
