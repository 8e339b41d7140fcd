// Stand-in for the chat SDK: a text message to send.
package com.sendbird.android;

public class UserMessageParams extends BaseMessageParams {

    final String mMessage;

    public UserMessageParams(String message) {
        mMessage = message;
    }
}
