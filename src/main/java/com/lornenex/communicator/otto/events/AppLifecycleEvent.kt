/*
 * Reports whether the app is in the foreground, with background always being its negation.
 */
package com.lornenex.communicator.otto.events

class AppLifecycleEvent(val foreground: Boolean) {
    val background: Boolean
        get() = !foreground
}
