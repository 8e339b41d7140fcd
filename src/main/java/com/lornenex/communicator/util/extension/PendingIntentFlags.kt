package com.lornenex.communicator.util.extension

import android.app.PendingIntent
import android.os.Build

/**
 * Pending Intents require an explicit mutable or immutable flag from Android Api 31 on
 */
object PendingIntentFlags {
    fun configureMutable(flags: Int = 0, mutable: Boolean = false): Int {
        if (mutable) {
            // FLAG_MUTABLE exists only from API 31; before that, PendingIntents are mutable by
            // default.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return flags
            return flags or PendingIntent.FLAG_MUTABLE
        }
        return flags or PendingIntent.FLAG_IMMUTABLE
    }

}
