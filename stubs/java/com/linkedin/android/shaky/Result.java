// Stand-in for LinkedIn's Shaky library (com.linkedin.android.shaky), which no registry here
// serves: the feedback that the flow hands to ShakeDelegate.submit.
package com.linkedin.android.shaky;

import androidx.annotation.NonNull;

/**
 * The feedback entered after a shake.
 */
public class Result {
    @NonNull
    private final String message;

    public Result(@NonNull String message) {
        this.message = message;
    }

    /**
     * The text the user typed; may be empty.
     */
    @NonNull
    public String getMessage() {
        return message;
    }
}
