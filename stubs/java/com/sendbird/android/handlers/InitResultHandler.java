// Stand-in for the chat SDK: the result of SendBird.initFromForeground.
package com.sendbird.android.handlers;

import com.sendbird.android.SendBirdException;

public interface InitResultHandler {

    /** Called before a local cache migration; the stand-in keeps no local cache, so never. */
    void onMigrationStarted();

    void onInitFailed(SendBirdException e);

    void onInitSucceed();
}
