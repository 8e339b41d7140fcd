/*
 * Offers each payload to the registered handlers in the order they were added, stopping at the
 * first that returns true.
 */
package com.lornenex.communicator.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class NotificationDispatcher {

    private val handlers = mutableListOf<NotificationHandler>()

    fun addHandler(handler: NotificationHandler) {
        handlers.add(handler)
    }

    fun onNotification(
        context: Context?, payload: BaseNotification?, remoteMessage: RemoteMessage?,
    ): Boolean = handlers.any { it.onNotification(context, payload, remoteMessage) }
}
