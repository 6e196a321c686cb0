// Stand-in for the maker's unserved base library (com.welsalia.base): the activity that hosts one
// fragment, named by class in its intent, with the intent's other extras as the fragment's arguments.
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the hosted fragment itself after a recreation.
        if (savedInstanceState == null) {
            val arguments = Bundle(intent.extras ?: Bundle())
            val fragmentClass = arguments.getString(EXTRA_FRAGMENT)!!
            arguments.remove(EXTRA_FRAGMENT)
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        /** Intent extra holding the fully qualified class name of the fragment to host. */
        const val EXTRA_FRAGMENT = "com.welsalia.base.util.FRAGMENT"
    }
}
