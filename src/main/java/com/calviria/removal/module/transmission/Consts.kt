package com.calviria.removal.module.transmission

/**
 * Constants shared by the transmission screens and services.
 */
object Consts {
    /** The port ReceiveService listens on; SearchOldDeviceActivity advertises the same port over NSD. */
    const val LOCAL_PORT = 8080
}
