/*
 * Lets an args object build its own Intent and start the target activity from a context, activity
 * or fragment.
 */
package com.lornenex.communicator.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface ActivityArgs {

    /** Get an intent for this args  */
    fun intent(activity: Context): Intent

    /** Launch the activity from the given context  */
    fun launch(activity: Context) {
        activity.startActivity(intent(activity))
    }

    fun launchForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(intent(activity), requestCode)
    }

    fun launchForResult(fragment: Fragment, requestCode: Int) {
        // requireActivity() throws if the fragment is detached; the result is delivered to the
        // fragment, not its activity.
        val intent = intent(fragment.requireActivity())
        fragment.startActivityForResult(intent, requestCode)
    }
}
