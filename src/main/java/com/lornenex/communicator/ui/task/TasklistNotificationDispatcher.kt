/*
 * Passes a notification to registered listeners one at a time until one reports it handled. The
 * listener set lives in the companion object, so every dispatcher instance shares the same
 * registrations, and a listener registered through one instance is reached by dispatching through
 * any other.
 */
package com.lornenex.communicator.ui.task

import com.lornenex.communicator.notification.TasklistNotification

class TasklistNotificationDispatcher {

    interface NotificationListener {

        /**
         * Returns true when the notification was handled, which stops further dispatching.
         */
        fun onNotification(notification: TasklistNotification): Boolean
    }

    companion object {

        /**
         * Being a HashSet, adding an equal listener twice keeps one entry, and iteration order is
         * unspecified, so listeners must not rely on running before one another.
         */
        private val listeners = HashSet<NotificationListener>()
    }

    /**
     * Returns true as soon as any listener handles the notification; returns false when none does,
     * including when nothing is registered.
     */
    fun dispatch(notification: TasklistNotification): Boolean {

        for (listener in listeners) {
            if (listener.onNotification(notification)) {
                return true
            }
        }

        return false
    }

    fun register(listener: NotificationListener) {
        listeners.add(listener)
    }

    fun unregister(listener: NotificationListener) {
        listeners.remove(listener)
    }
}
