// Stand-in for the chat SDK: a text message sent by a user.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMessage extends BaseMessage {

    String mMessage = "";
    Poll mPoll;

    UserMessage() {
    }

    public String getMessage() {
        return mMessage;
    }

    /** The poll the message carries; null for plain text. */
    public Poll getPoll() {
        return mPoll;
    }

    @Override
    BaseChannel.MessageTypeFilter type() {
        return BaseChannel.MessageTypeFilter.USER;
    }

    @Override
    JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("message", mMessage);
        if (mPoll != null) {
            json.put("poll", mPoll.toJson());
        }
        return json;
    }

    @Override
    void fillFrom(JSONObject json) throws JSONException {
        super.fillFrom(json);
        mMessage = json.optString("message", "");
        JSONObject poll = json.optJSONObject("poll");
        mPoll = poll == null ? null : Poll.fromJson(poll);
    }
}
