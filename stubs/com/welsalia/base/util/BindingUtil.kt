// Stand-in for the maker's unserved base library (com.welsalia.base): inflates the binding class
// that a fragment names among its type arguments.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingUtil {

    /** Calls the static inflate(LayoutInflater, ViewGroup?, Boolean) of the host's ViewBinding type argument. */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(host: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        var type: Class<*>? = host.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let {
                        val inflate = it.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        )
                        return inflate.invoke(null, inflater, parent, false) as VB
                    }
            }
            type = type.superclass
        }
        throw IllegalStateException("no ViewBinding type argument on ${host.javaClass}")
    }
}
