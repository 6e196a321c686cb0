// Stand-in for the maker's unserved base library (com.welsalia.base): starts activities (plain, for a
// result, or a fragment inside FragmentContainerActivity) from an activity or a fragment, with flags
// and extras. ActivityStarter and Navigator are the same starter under other names.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

typealias ActivityStarter = IntentStarter

typealias Navigator = IntentStarter

class IntentStarter private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /** Intent flags added to every intent this starter sends. */
    var flags: Int = 0

    private val extras = Bundle()

    val context: Context get() = activity ?: fragment!!.requireContext()

    fun putExtra(key: String, value: String?): IntentStarter = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Boolean): IntentStarter = apply { extras.putBoolean(key, value) }

    fun intent(target: Class<*>): Intent = Intent(context, target).putExtras(extras).addFlags(flags)

    fun startActivity(target: Class<*>, options: Bundle?) = send(intent(target), options)

    inline fun <reified T : Activity> startActivityForResult(launcher: ActivityResultLauncher<Intent>) =
        launcher.launch(intent(T::class.java))

    /** Opens [fragmentClass] in FragmentContainerActivity, with the extras as its arguments. */
    fun startFragment(fragmentClass: Class<out Fragment>) =
        send(intent(FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name), null)

    private fun send(intent: Intent, options: Bundle?) {
        if (activity != null) activity.startActivity(intent, options) else fragment!!.startActivity(intent, options)
    }
}
