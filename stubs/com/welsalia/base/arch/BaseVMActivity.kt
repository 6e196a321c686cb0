// Stand-in for the maker's unserved base library (com.welsalia.base): the activity base that
// inflates the binding named by the first type argument, sets it as content and runs the init hook.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    val binding: VB get() = mViewBinding

    abstract fun getViewModel(): VM

    open fun initView(savedInstanceState: Bundle?) {}

    open fun isNeedToolbar(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isNavigationBarEnabled(): Boolean = true

    override fun isImmersive(): Boolean = false

    open fun isDarkStatusBar(): Boolean = true

    open fun enableBackButton(): Boolean = false

    open fun finishWithResult() = finish()

    fun onBackClick(view: View) = finishWithResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater)
        setContentView(mViewBinding.root)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        initView(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = finishWithResult()

    companion object {
        /** Calls the static inflate(LayoutInflater) of the ViewBinding class among the host's type arguments. */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> inflateBinding(host: Any, inflater: LayoutInflater): VB {
            var type: Class<*>? = host.javaClass
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.filterIsInstance<Class<*>>()
                        .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                        ?.let { return it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB }
                }
                type = type.superclass
            }
            throw IllegalStateException("no ViewBinding type argument on ${host.javaClass}")
        }
    }
}
