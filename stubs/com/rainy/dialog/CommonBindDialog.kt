// Stand-in for the unserved dialog library com.rainy.dialog: a DialogFragment built with a block that
// names its data-binding layout and an action run on the inflated binding and the dialog.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog configured by [block]. */
fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)

class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    /** The data-binding layout of the dialog. */
    var layoutId: Int = 0

    /** Run once the layout is inflated, with its binding and the dialog. */
    var action: (VB, Dialog) -> Unit = { _, _ -> }

    private var cancelOnTouchOutside = true

    lateinit var binding: VB

    /** Whether a touch outside the dialog cancels it. */
    fun setCanceledOnTouchOutside(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        action(binding, requireDialog())
    }
}
