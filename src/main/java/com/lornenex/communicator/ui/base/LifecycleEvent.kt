/*
 * Names four UI lifecycle stages: create, resume, pause and destroy.
 */
package com.lornenex.communicator.ui.base

enum class LifecycleEvent {
    OnCreate,
    OnResume,
    OnPause,
    OnDestroy
}
