/*
 * Starts ReceiveService with CONNECT set to true once the NSD advertisement from
 * SearchOldDeviceActivity is registered. The failure and unregistration callbacks are empty, so a
 * failed registration starts nothing.
 */
package com.calviria.removal.module.change_phone

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.calviria.removal.module.transmission.ReceiveService

class ServiceRegistrationListener(
    val activity: SearchOldDeviceActivity
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {

    }

    /**
     * Runs only after a successful registration, so the receiver starts only once this device can
     * be found.
     */
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        activity.apply {
            val intent = Intent(this, ReceiveService::class.java)
            intent.putExtra("CONNECT", true)
            startService(intent)
        }
    }


    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {

    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
