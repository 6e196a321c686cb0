// Stand-in for the maker's unserved common library (com.welsalia.common): the splash base. It shows
// the layout, runs the view and listener hooks, and would show the splash ads of getAdUnits(); ads
// never show here, so it goes on to the main screen (jumpToMain) once, after a short pause on the main
// looper, and closes.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ad placements of one kind that the splash would load. */
    class AdUnit(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    private val handler = Handler(Looper.getMainLooper())

    private val goOn = Runnable {
        jumpToMain()
        finish()
    }

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    abstract fun jumpToMain()

    open fun getAdUnits(): ArrayList<AdUnit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initListener()
        handler.postDelayed(goOn, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(goOn)
        super.onDestroy()
    }

    companion object {
        /** How long the splash stays when no ad shows. */
        const val SPLASH_MILLIS = 1500L
    }
}
