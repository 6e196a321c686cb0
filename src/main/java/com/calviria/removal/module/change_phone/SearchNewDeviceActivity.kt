/*
 * Finds a receiving device on the local network and starts sending to it. initView begins DNS-SD
 * discovery of _http._tcp services. rescanTask then replaces that discovery with one using a new
 * listener every second until the activity is destroyed. Both values of the view model's connected
 * flag lead to connectToService, and a true ready flag hides the progress gif. onDestroy stops the
 * rescan loop, the send service and the discovery.
 */
package com.calviria.removal.module.change_phone

import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.databinding.ActivitySearchNewDeviceBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.transmission.SendService
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class SearchNewDeviceActivity :
    MYBaseActivity<ActivitySearchNewDeviceBinding, BaseViewModel>() {
    private val mViewModel: SearchNewDeviceModel by viewModel()
    val nsdManager: NsdManager? by lazy { getSystemService(Context.NSD_SERVICE) as NsdManager }
    /**
     * Replaced on every rescan; stopDiscovery must pass this same instance, because NSD stops
     * discovery per listener.
     */
    var discoveryListener: ServiceDiscoveryListener? = null
    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }
    var discovering: Boolean = false
    override fun isNavigationBarEnabled(): Boolean {
        return false
    }
    /**
     * Target for SendService; connectToService does nothing while it is null.
     */
    var serviceInfo: NsdServiceInfo? = null




    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.applyNavigationBar(this)
        EdgeToEdgeHelper.applyStatusBar(this)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        discoveryListener = ServiceDiscoveryListener(this)
        nsdManager?.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
        // Both values trigger a reconnect; true also shows a success toast first.
        mViewModel.connected.observe(this) { res ->
           when (res) {
              false -> {
                  connectToService()
              }
               true -> {
                   Toast.makeText(this, "连接成功", Toast.LENGTH_SHORT).show()
                   connectToService()
              }
           }
        }
        mViewBinding.button.setOnClickListener() {
            // Stops only the send service; discovery and the rescan loop keep running.
            stopService(Intent(this, SendService::class.java))
        }

        mViewModel.ready.observe(this) { res ->
            mViewBinding.tvcontext.text = res.toString()
            // The text above shows the flag as "true" or "false"; only true hides the gif and
            // announces that transfer can begin.
            if(res){
                mViewBinding.ivGif.setVisibility(View.INVISIBLE)
                Toast.makeText(this, "连接成功，准备开始传输", Toast.LENGTH_SHORT).show()
            }
        }
        mViewBinding.back.setOnClickListener() {
          finish()
        }
        // The first pass is posted right away, so the discovery started above is soon stopped and
        // restarted with a new listener.
        handler.post(rescanTask)

    }
    private fun connectToService() {
        if (serviceInfo != null) {
            try {
                // Start is skipped while discovering is true; the connecting toast shows either
                // way.
                if(!discovering){
                 serviceInfo?.let {
                    SendService.start(SendService.SendStartEvent(it), this)
                }
                }

                Toast.makeText(this, "尝试建立连接", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "尝试连接失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    // Restarts service discovery with a fresh listener every second
    private val rescanTask = object : Runnable {
        override fun run() {
            // Each pass stops the previous discovery, then starts one with a new listener.
            stopDiscovery()
            discoveryListener = ServiceDiscoveryListener(this@SearchNewDeviceActivity)
            nsdManager?.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
            // The task reschedules itself; only the removeCallbacksAndMessages call in onDestroy
            // ends the loop.
            handler.postDelayed(this, 1000)
        }
    }

    /** Stops the running discovery; NSD refuses one whose start failed, as it no longer holds it. */
    private fun stopDiscovery() {
        discoveryListener?.let { try { nsdManager?.stopServiceDiscovery(it) } catch (e: IllegalArgumentException) { } }
    }


     companion object NO{
        const val NO_FLAG = 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removed first so that no queued rescan starts a new discovery after the cleanup below.
        handler.removeCallbacksAndMessages(null)
        stopService(Intent(this, SendService::class.java))
        stopDiscovery()
        discoveryListener = null
    }
}
