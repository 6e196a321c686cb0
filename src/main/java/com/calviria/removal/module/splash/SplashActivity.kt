/*
 * Shows a splash screen whose progress bar moves forward one step every 50 ms until it reaches
 * 100, then opens MainActivity. SplashTimerTask runs on the Timer's background thread and hands
 * each step to the UI thread, so progress and the bar are changed only on the main thread. When
 * jumpToMain is invoked, progress is set to 100 and MainActivity is started with clear-top and
 * single-top flags. onDestroy cancels the timer so no ticks arrive after the screen is gone.
 */
package com.calviria.removal.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.calviria.removal.R
import com.calviria.removal.module.main.MainActivity
import statusbar.EdgeToEdgeHelper
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null
    @set:JvmName("setSplashProgress") // Activity.setProgress(int) has the default setter's JVM name
    var progress = 0

    val timer = Timer()
    var ready = true
    val timerTask: TimerTask = SplashTimerTask(this)

    override fun initView() {
        super.initView()

        progressBar = findViewById(R.id.progress)
        // No delay and a 50 ms period, so going from 0 to 100 at one step per tick takes about 100
        // ticks, roughly five seconds.
        timer.schedule(timerTask, 0, 50)
    }

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun jumpToMain() {
        // Snaps the bar to full; the next tick only writes 100 to the bar, because the guard in
        // the task stops any further increment.
        progress = 100
        ready = true

        IntentStarter(this)
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            .startActivity(MainActivity::class.java, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        EdgeToEdgeHelper.setLightStatusBar(this)
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Timer cannot schedule again, so this timer is finished for good.
        timer.cancel()
    }

    private class SplashTimerTask(private val activity: SplashActivity) : TimerTask() {
        companion object {
            private const val ZERO = 0
        }

        @SuppressLint("SetTextI18n")
        override fun run() {
            // TimerTask.run executes on the Timer thread, and views may only be touched on the UI
            // thread.
            activity.runOnUiThread {
                if (activity.progress < 100) {
                    activity.progress += 1
                }
                activity.progressBar?.progress = activity.progress
            }
        }
    }

    /**
     * Two ad units, one interstitial and one reward, each named by a single placement key string.
     */
    override fun getAdUnits(): ArrayList<AhzySplashActivity.AdUnit>? {
        return arrayListOf(
            AhzySplashActivity.AdUnit(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.AdUnit(arrayOf("TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
        )
    }
}
