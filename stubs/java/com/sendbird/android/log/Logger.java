// Stand-in for the chat SDK: its internal debug log, written to the platform log.
package com.sendbird.android.log;

import android.util.Log;

import java.util.Locale;

public final class Logger {

    private Logger() {
    }

    /**
     * Logs a debug line under the tag. With arguments, the message is a String.format pattern.
     */
    public static void dt(Tag tag, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        Log.d("Chat-" + tag.name(), message);
    }
}
