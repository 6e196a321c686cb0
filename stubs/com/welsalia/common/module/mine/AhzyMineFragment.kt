// Stand-in for the maker's unserved common library (com.welsalia.common): the "Mine" tab base. On top
// of BaseVMFragment it shows the app's version name in the subclass's version view.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getVersionView(): TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
