// Stand-in for the maker's unserved base library (com.welsalia.base): the fragment base that
// inflates the binding named by the first type argument and returns its root as the view.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingUtil

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    abstract fun getMViewModel(): VM

    open fun isNeedToolbar(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = BindingUtil.inflate(this, inflater, container)
        return mViewBinding.root
    }
}
