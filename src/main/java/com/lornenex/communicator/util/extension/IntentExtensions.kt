package com.lornenex.communicator.util.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Converts an [Intent] into a [PendingIntent] via [PendingIntent.getService] or [PendingIntent.getActivity], based on [service]
 */
fun Intent.toPending(context: Context, flags: Int = 0, code: Int = 0, mutable: Boolean = false, service: Boolean = false): PendingIntent {
    // Immutable unless mutable is true; a mutable request below API 31 adds no flag at all.
    val pendingFlags = PendingIntentFlags.configureMutable(flags, mutable)
    return if (service) PendingIntent.getService(context, code, this, pendingFlags) else PendingIntent.getActivity(context, code, this, pendingFlags)
}
