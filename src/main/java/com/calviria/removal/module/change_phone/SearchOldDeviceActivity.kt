/*
 * Advertises this device on the local network through NSD (DNS-SD) so a peer can find it, then
 * hands the transfer to ReceiveService and ReceiveActivity. Registration runs only once every
 * listed permission is held: at once in initView, or after the explanation dialog's request comes
 * back. ServiceRegistrationListener starts ReceiveService when the registration succeeds.
 * SearchOldDeviceModel's connected flag drives navigation and withdraws the advertisement, and
 * onDestroy stops the service.
 */
package com.calviria.removal.module.change_phone

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import com.calviria.removal.R
import com.calviria.removal.databinding.ActivitySearchOldDeviceBinding
import com.calviria.removal.databinding.DialogPermissionBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.transmission.Consts
import com.calviria.removal.module.transmission.ReceiveActivity
import com.calviria.removal.module.transmission.ReceiveService
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import statusbar.EdgeToEdgeHelper
import toast.ToastHelper

class SearchOldDeviceActivity : MYBaseActivity<ActivitySearchOldDeviceBinding, SearchOldDeviceModel>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() override below, which
     * returns this same instance.
     */
    @get:JvmName("searchOldDeviceModel") private val viewModel by viewModel<SearchOldDeviceModel>()

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Holds the listener while the advertisement is live; it is cleared after connecting so
     * onDestroy does not unregister it a second time.
     */
    var registrationListener: ServiceRegistrationListener? = null

    var nsdManager: NsdManager? = null

    /**
     * Every entry must be held before registerService runs; the same array is checked in initView
     * and onRequestPermissionsResult and passed to the request.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,

        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,

        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    override fun getViewModel() = viewModel

    override fun isSwipeBackEnabled() = false

    override fun initView(bundle: Bundle?) {
        with(EdgeToEdgeHelper) {
            with(this@SearchOldDeviceActivity) {
                setTransparentStatusBar(this)
                setLightStatusBar(this)
            }
        }

        binding.lifecycleOwner = this
        binding.page = this

        // With all permissions already granted, advertising starts at once and no dialog is shown.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            registerService()
        } else {
            // The dialog explains the need first; its button dismisses it and sends the request
            // with code 1102, which onRequestPermissionsResult matches.
            bindDialog<DialogPermissionBinding> {
                layoutId = R.layout.dialog_permission
                action = { dataBinding, dialog ->
                    dataBinding.tvKnow.setOnClickListener {
                        dialog?.dismiss()
                        EasyPermissions.requestPermissions(
                            this@SearchOldDeviceActivity,
                            "手机克隆需要打开权限",
                            1102,
                            *permissions
                        )
                    }
                }
            }.show(this)
        }
        // Once connected becomes true, the receive screen opens and the NSD advertisement is
        // withdrawn, so no second peer can find this device; ReceiveService goes on receiving.
        viewModel.connected.observe(this) { t ->
            if (t) {
                startActivity(Intent(this@SearchOldDeviceActivity, ReceiveActivity::class.java))
                registrationListener?.let { nsdManager?.unregisterService(it) }
                registrationListener = null
            }
        }
        viewModel.paired.observe(this) {
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("MissingPermission")
    fun registerService() {
        // Each call builds a new listener and overwrites the fields, so only the latest
        // registration can be withdrawn later.
        nsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager
        registrationListener = ServiceRegistrationListener(this)
        val serviceInfo = NsdServiceInfo()
        // The package name is the identity that ServiceDiscoveryListener on the other device
        // compares before resolving.
        serviceInfo.serviceName = packageName
        serviceInfo.serviceType = "_http._tcp"
        // The peer connects to this advertised port after resolving the service.
        serviceInfo.port = Consts.LOCAL_PORT

        nsdManager?.registerService(
            serviceInfo,
            NsdManager.PROTOCOL_DNS_SD,
            registrationListener
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (perms.isEmpty()) {
            return
        }
    }

    /**
     * Called by EasyPermissions when some requested permissions are granted, and it starts
     * advertising.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        registerService()
    }


    /**
     * Leaving stops ReceiveService and withdraws the advertisement unless the connected observer
     * already did. If the listener was never registered, unregisterService may throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this@SearchOldDeviceActivity, ReceiveService::class.java))
        registrationListener?.let { nsdManager?.unregisterService(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the 1102 request is handled, and it re-checks the full list instead of trusting
        // grantResults.
        if (requestCode == 1102) {
            if (EasyPermissions.hasPermissions(
                    this@SearchOldDeviceActivity,
                    *this.permissions
                )
            ) {
                registerService()
            } else {
                // Shown when any listed permission is still missing; nothing is advertised in that
                // case.
                ToastHelper.show(this, "请打开相应的权限")
            }
        }
    }
}
