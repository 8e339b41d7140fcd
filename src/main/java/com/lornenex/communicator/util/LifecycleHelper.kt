/*
 * Turns activity and fragment lifecycle events into analytics breadcrumbs, recorded on resume
 * under the concrete class's simple name, and keeps Foreground's shared isDashboardInTaskStack
 * flag in step with the landing page activity's creation and destruction.
 */
package com.lornenex.communicator.util

import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.base.BaseFragment

object LifecycleHelper {
    private const val LIFECYCLE_TAG_LENGTH = 24

    private const val LIFECYCLE_TAG = "kx.LifeCycle"
    fun logLifeCycle(activity: BaseActivity, event: LifecycleEvent) {
        val className = activity.javaClass.simpleName

        if (event == LifecycleEvent.OnResume)
            activity.analytics.recordBreadcrumb(className, activity.breadcrumbAttributes)

        val onCreate = event == LifecycleEvent.OnCreate;
        val onDestroy = event == LifecycleEvent.OnDestroy;

        // Track whether the landing page is in the task stack
        val isDashboard = activity.isLandingPage();
        // Only OnCreate sets and OnDestroy clears the flag; OnResume and OnPause leave it
        // unchanged, so it stays true while the landing page activity exists.
        if (onCreate && isDashboard) {
            Foreground.get().isDashboardInTaskStack = true;
        } else if (onDestroy && isDashboard)
            Foreground.get().isDashboardInTaskStack = false;
    }

    fun logLifeCycle(fragment: BaseFragment, event: LifecycleEvent) {
        val className = fragment.javaClass.simpleName

        // Unlike activities, a fragment's breadcrumb also needs breadcrumbShouldLog to be true.
        if (event == LifecycleEvent.OnResume && fragment.breadcrumbShouldLog)
            fragment.analytics.recordBreadcrumb(className, fragment.breadcrumbAttributes)
    }

}
