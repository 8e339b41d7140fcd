// Stand-in for the chat SDK: a poll a user message can carry, as its local database stores it.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a poll's id, title and optional details with timestamped options, and round-trips it
 * through UTF-8 JSON bytes: serialize writes toJson's text, and buildFromSerializedData parses it
 * back, giving null for null or malformed input. merge combines two copies of a poll. The title
 * falls back to the stored one. The details with the later updatedAt win, and ties go to the
 * fetched side. An option from the other side replaces its match only when strictly newer, and
 * options only the other side has are dropped.
 */
public class Poll {

    /** The poll's body; a poll known only by id and title has none. */
    public static class Details {

        long mCreatedAt;
        long mUpdatedAt;
        List<Option> mOptions = new ArrayList<>();

        public long getCreatedAt() {
            return mCreatedAt;
        }

        public long getUpdatedAt() {
            return mUpdatedAt;
        }

        public List<Option> getOptions() {
            return mOptions;
        }
    }

    public static class Option {

        long mId;
        String mText;
        long mUpdatedAt;

        public long getUpdatedAt() {
            return mUpdatedAt;
        }
    }

    long mId;
    String mTitle;
    Details mDetails;

    Poll() {
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Details getDetails() {
        return mDetails;
    }

    public byte[] serialize() {
        try {
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rebuilds a poll from serialize()'s bytes; null when they don't hold one. */
    public static Poll buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Joins a fetched poll with the stored copy of the same poll: the newer details win, and
     * within them each option keeps its newer version. A side without details takes the other's.
     */
    public static Poll merge(Poll fetched, Poll stored) {
        Poll merged = new Poll();
        merged.mId = fetched.mId;
        merged.mTitle = fetched.mTitle != null ? fetched.mTitle : stored.mTitle;
        Details a = fetched.mDetails;
        Details b = stored.mDetails;
        if (a == null || b == null) {
            merged.mDetails = a != null ? a : b;
            return merged;
        }
        Details newer = a.mUpdatedAt >= b.mUpdatedAt ? a : b;
        Details details = new Details();
        details.mCreatedAt = newer.mCreatedAt;
        details.mUpdatedAt = newer.mUpdatedAt;
        Map<Long, Option> options = new LinkedHashMap<>();
        for (Option option : newer.mOptions) {
            options.put(option.mId, option);
        }
        for (Option option : (newer == a ? b : a).mOptions) {
            Option kept = options.get(option.mId);
            if (kept != null && option.mUpdatedAt > kept.mUpdatedAt) {
                options.put(option.mId, option);
            }
        }
        details.mOptions = new ArrayList<>(options.values());
        merged.mDetails = details;
        return merged;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", mId);
        json.put("title", mTitle);
        if (mDetails != null) {
            JSONArray options = new JSONArray();
            for (Option option : mDetails.mOptions) {
                options.put(new JSONObject()
                        .put("id", option.mId)
                        .put("text", option.mText)
                        .put("updated_at", option.mUpdatedAt));
            }
            json.put("details", new JSONObject()
                    .put("created_at", mDetails.mCreatedAt)
                    .put("updated_at", mDetails.mUpdatedAt)
                    .put("options", options));
        }
        return json;
    }

    static Poll fromJson(JSONObject json) throws JSONException {
        Poll poll = new Poll();
        poll.mId = json.getLong("id");
        poll.mTitle = json.optString("title", null);
        JSONObject details = json.optJSONObject("details");
        if (details != null) {
            poll.mDetails = new Details();
            poll.mDetails.mCreatedAt = details.optLong("created_at");
            poll.mDetails.mUpdatedAt = details.optLong("updated_at");
            JSONArray options = details.optJSONArray("options");
            for (int i = 0; options != null && i < options.length(); i++) {
                JSONObject item = options.getJSONObject(i);
                Option option = new Option();
                option.mId = item.getLong("id");
                option.mText = item.optString("text", null);
                option.mUpdatedAt = item.optLong("updated_at");
                poll.mDetails.mOptions.add(option);
            }
        }
        return poll;
    }
}
