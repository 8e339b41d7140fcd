// Stand-in for the chat SDK: a message carrying a file (kept by the stand-in's server under the app's files folder).
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class FileMessage extends BaseMessage {

    /** The largest thumbnail the sender asks for. */
    public static class ThumbnailSize {

        final int mMaxWidth;
        final int mMaxHeight;

        public ThumbnailSize(int maxWidth, int maxHeight) {
            mMaxWidth = maxWidth;
            mMaxHeight = maxHeight;
        }
    }

    /** A scaled copy of an image file; the stand-in makes none (see getThumbnails). */
    public static class Thumbnail {

        String mUrl;

        private Thumbnail() {
        }

        public String getUrl() {
            return mUrl;
        }
    }

    String mUrl;
    String mName;
    int mSize;
    String mType;

    FileMessage() {
    }

    public String getUrl() {
        return mUrl;
    }

    /** The MIME type. */
    public String getType() {
        return mType;
    }

    /**
     * The stand-in's server makes no scaled copies, so this is empty and the file URL serves
     * instead.
     */
    public List<Thumbnail> getThumbnails() {
        return Collections.emptyList();
    }

    @Override
    BaseChannel.MessageTypeFilter type() {
        return BaseChannel.MessageTypeFilter.FILE;
    }

    @Override
    JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("url", mUrl);
        json.put("name", mName);
        json.put("size", mSize);
        json.put("file_type", mType);
        return json;
    }

    @Override
    void fillFrom(JSONObject json) throws JSONException {
        super.fillFrom(json);
        mUrl = json.optString("url", null);
        mName = json.optString("name", null);
        mSize = json.optInt("size");
        mType = json.optString("file_type", null);
    }
}
