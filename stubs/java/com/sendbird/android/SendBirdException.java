// Stand-in for the chat SDK: the error every chat call reports, with a numeric code.
package com.sendbird.android;

/**
 * A failed chat call. The codes the app reads: 400108 (not a member of the channel), 400201
 * (channel not found), 400302 (access token refused), 800100 (not initialized), 800101 (not
 * connected).
 */
public class SendBirdException extends Exception {

    private final int mCode;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
