package com.lornenex.communicator.util

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class LocaleChangedReceiver(var action: (() -> Unit)? = null) : BroadcastReceiver() {

    private var registrar: Context? = null

    fun register(context: Context, action: () -> Unit) {
        // Kept so unregister() uses the same context that registered.
        registrar = context
        this.action = action

        // NOTE: we register the receiver for the permission android.permission.CHANGE_CONFIGURATION
        // so that only senders holding that permission can trigger this broadcast
        context.registerReceiver(
            this,
            IntentFilter(Intent.ACTION_LOCALE_CHANGED),
            Manifest.permission.CHANGE_CONFIGURATION,
            null
        )
    }

    fun unregister() {
        // Does nothing if register() was never called.
        registrar?.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no action set, the broadcast is ignored.
        action?.invoke()
    }
}
