/*
 * Receives alert notifications sent as local broadcasts and hands each one to a replaceable
 * callback. The inner receiver reads a JSON extra, parses it into an AlertNotification and calls
 * the current listener. Callers pair register and unregister with the same context-bound lifecycle
 * so that the receiver stops getting broadcasts.
 */
package com.lornenex.communicator.ui.alert.sent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lornenex.communicator.notification.AlertNotification
import com.lornenex.core.utility.GsonHelper

/**
 * Listens for {@link com.lornenex.communicator.notification.AlertNotification}
 * broadcast messages and forwards them to a listener
 */
class AlertNotificationDispatcher(var listener: (notification: AlertNotification) -> Unit = {}) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra, or with JSON that fails to parse, is ignored and the
            // listener is not called.
            val json = intent.getStringExtra("EXTRA_NOTIFICATION") ?: return
            val notification = GsonHelper.tryParseJson(json, AlertNotification::class.java) ?: return
            // Reads the listener at delivery time, so a listener set after register still receives
            // later broadcasts.
            listener(notification)
        }
    }

    fun setNotificationListener(listener: (notification: AlertNotification) -> Unit) {
        this.listener = listener
    }

    fun register(context: Context) {
        // Only broadcasts carrying this exact action string reach the receiver.
        val intent = IntentFilter("AlertNotificationHandler.ACTION_BROADCAST")
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intent)
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
