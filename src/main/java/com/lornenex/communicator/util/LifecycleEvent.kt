/*
 * Names the four lifecycle points that LifecycleHelper.logLifeCycle reacts to.
 */
package com.lornenex.communicator.util

enum class LifecycleEvent {
    OnCreate,
    OnResume,
    OnPause,
    OnDestroy
}
