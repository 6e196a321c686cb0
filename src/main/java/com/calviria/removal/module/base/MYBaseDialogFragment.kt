/*
 * Base dialog fragment that inflates its binding, hands setup to the subclass, and builds a dialog
 * that cannot be dismissed by the user. onCreateView fills mViewBinding before calling initView,
 * so subclasses can use the binding there. onCreateDialog returns a dialog with no window
 * background that ignores outside touches and keys. The fragment is its own main-thread coroutine
 * scope and is cancelled on detach. Each lifecycle override calls super first and then reports the
 * event to the Sensors Data fragment tracker.
 */
package com.calviria.removal.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.BindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView; reading it earlier throws, as it is lateinit.
     */
    lateinit var mViewBinding: VB

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mViewBinding = BindingUtil.inflate(this, inflater, vg)
        initView()
        return mViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // With both backgrounds cleared, only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // This listener consumes every key, so back does nothing either; together with the two
        // calls above, the dialog closes only from code.
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // Stop the coroutines started in this dialog's scope
        cancel()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val NO_THEME_FLAG = 0
    }
}
