/*
 * Handles NSD discovery for SearchNewDeviceActivity. Each found service is ignored unless
 * discovery is still active and the service name equals this app's package name. A matching
 * service is resolved, the resolved info is stored on the activity, and SourcesLoadedEvent is
 * posted, which SearchOldDeviceModel turns into connected = true. Discovery start and stop
 * callbacks, failures and losses are ignored.
 */
package com.calviria.removal.module.change_phone

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import events.SourcesLoadedEvent
import org.greenrobot.eventbus.EventBus

class ServiceDiscoveryListener(
    val activity: SearchNewDeviceActivity
) : NsdManager.DiscoveryListener {
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
    }

    override fun onDiscoveryStarted(serviceType: String) {
    }

    override fun onDiscoveryStopped(serviceType: String) {
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        // A null discoveryListener on the activity means discovery has ended, so later callbacks
        // are dropped.
        if (activity.discoveryListener == null) {
            return
        }
        // Only services published under this app's package name are resolved
        if (serviceInfo.serviceName == null || serviceInfo.serviceName != activity.packageName) {
            return
        }
        activity.nsdManager?.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                // Stored before the event is posted, so subscribers reading activity.serviceInfo
                // see the resolved host and port.
                activity.serviceInfo = serviceInfo
                EventBus.getDefault().post(SourcesLoadedEvent(System.currentTimeMillis()))
            }
        })
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
    }

}
