// Stand-in for the chat SDK: what every channel has, and rebuilding a channel from its serialized form.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class BaseChannel {

    public enum ChannelType {
        GROUP
    }

    /** Message kinds; value() is the kind's code in serialized messages and the message database. */
    public enum MessageTypeFilter {
        ALL(""),
        USER("MESG"),
        FILE("FILE"),
        ADMIN("ADMM");

        private final String mValue;

        MessageTypeFilter(String value) {
            mValue = value;
        }

        public String value() {
            return mValue;
        }
    }

    String mUrl;
    String mName = "";

    BaseChannel() {
    }

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    /** Rebuilds a channel from GroupChannel.serialize()'s bytes; null when they don't hold one. */
    public static BaseChannel buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return GroupChannel.fromJson(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
