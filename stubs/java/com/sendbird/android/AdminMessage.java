// Stand-in for the chat SDK: a notice the server itself posts in a channel (members joined or left).
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminMessage extends BaseMessage {

    String mMessage = "";

    AdminMessage() {
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    BaseChannel.MessageTypeFilter type() {
        return BaseChannel.MessageTypeFilter.ADMIN;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("message", mMessage);
    }

    @Override
    void fillFrom(JSONObject json) throws JSONException {
        super.fillFrom(json);
        mMessage = json.optString("message", "");
    }
}
