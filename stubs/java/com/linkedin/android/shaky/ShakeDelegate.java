// Stand-in for LinkedIn's Shaky library (com.linkedin.android.shaky), which no registry here
// serves: the delegate that the app gives to Shaky.with(...).
package com.linkedin.android.shaky;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Decides whether a shake opens the feedback flow and where the feedback goes.
 */
public abstract class ShakeDelegate {

    /**
     * Asked on every shake; the feedback flow opens only when this returns true.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Sends the feedback the user wrote, for example by opening an email to the team.
     *
     * @param activity the activity that was in front when the phone was shaken
     * @param result   what the user entered
     */
    public abstract void submit(@NonNull Activity activity, @NonNull Result result);
}
