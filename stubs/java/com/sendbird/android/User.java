// Stand-in for the chat SDK: a chat user as the app sees it (a copy taken when it was read).
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Field names keep the m prefix: the app reads a Gson copy of a user by "mConnectionStatus" and
 * "mLastSeenAt". No call the app makes sets a nickname or metadata: the app's back end sets them
 * (PlatformApi), and they stay empty for users it has not named.
 */
public class User {

    public enum ConnectionStatus {
        ONLINE,
        OFFLINE
    }

    String mUserId;
    String mNickname = "";
    Map<String, String> mMetaData = new HashMap<>();
    ConnectionStatus mConnectionStatus = ConnectionStatus.OFFLINE;
    long mLastSeenAt;

    User() {
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickname() {
        return mNickname;
    }

    public Map<String, String> getMetaData() {
        return new HashMap<>(mMetaData);
    }

    public ConnectionStatus getConnectionStatus() {
        return mConnectionStatus;
    }

    /** When the user last went offline, in ms; 0 while online or if never seen. */
    public long getLastSeenAt() {
        return mLastSeenAt;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("user_id", mUserId);
        json.put("nickname", mNickname);
        json.put("metadata", new JSONObject(mMetaData));
        json.put("connection_status", mConnectionStatus.name());
        json.put("last_seen_at", mLastSeenAt);
        return json;
    }

    <T extends User> T fillFrom(JSONObject json) {
        mUserId = json.optString("user_id", null);
        mNickname = json.optString("nickname", "");
        mMetaData = stringMap(json.optJSONObject("metadata"));
        mConnectionStatus = ConnectionStatus.valueOf(json.optString("connection_status", ConnectionStatus.OFFLINE.name()));
        mLastSeenAt = json.optLong("last_seen_at");
        @SuppressWarnings("unchecked") T self = (T) this;
        return self;
    }

    static User fromJson(JSONObject json) {
        return json == null ? null : new User().fillFrom(json);
    }

    static Map<String, String> stringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }
}
