// Stand-in for the chat SDK: what every chat message has, and its serialized form.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A message as the client holds it. A message being sent has id 0 and status PENDING until the
 * server has appended it; it keeps its request id throughout.
 */
public abstract class BaseMessage {

    /**
     * This stub's sending statuses are only PENDING, FAILED and SUCCEEDED, unlike the SDK's enum,
     * which also has NONE and CANCELED.
     */
    public enum SendingStatus {
        PENDING("pending"),
        FAILED("failed"),
        SUCCEEDED("succeeded");

        private final String mValue;

        SendingStatus(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    long mMessageId;
    String mRequestId = "";
    String mChannelUrl;
    long mCreatedAt;
    long mUpdatedAt;
    String mCustomType = "";
    String mData = "";
    User mSender;
    SendingStatus sendingStatus = SendingStatus.SUCCEEDED;
    int mErrorCode;
    long mParentMessageId;
    boolean mReplyToChannel;
    BaseMessage mParentMessage;
    int mReplyCount;
    boolean mAutoResendRegistered;

    BaseMessage() {
    }

    public long getMessageId() {
        return mMessageId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getChannelUrl() {
        return mChannelUrl;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    /** 0 until the message is edited. */
    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getCustomType() {
        return mCustomType;
    }

    public String getData() {
        return mData;
    }

    /** The sending user; null for admin messages. */
    public User getSender() {
        return mSender;
    }

    public SendingStatus getSendingStatus() {
        return sendingStatus;
    }

    void setSendingStatus(SendingStatus status) {
        sendingStatus = status;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public long getParentMessageId() {
        return mParentMessageId;
    }

    public boolean isReplyToChannel() {
        return mReplyToChannel;
    }

    boolean isAutoResendRegistered() {
        return mAutoResendRegistered;
    }

    void setAutoResendRegistered(boolean registered) {
        mAutoResendRegistered = registered;
    }

    boolean hasChildMessages() {
        return mReplyCount > 0;
    }

    /** Keeps a copy of the parent this message replies to; any other message is ignored. */
    void applyParentMessage(BaseMessage parent) {
        if (parent != null && parent.mMessageId == mParentMessageId) {
            mParentMessage = clone(parent);
        }
    }

    public byte[] serialize() {
        try {
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rebuilds a message from serialize()'s bytes; null when they don't hold one.
     */
    public static BaseMessage buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A deep copy, made through the serialized form. */
    public static BaseMessage clone(BaseMessage message) {
        return message == null ? null : buildFromSerializedData(message.serialize());
    }

    /** The type column value of the message list filters: MESG, FILE or ADMM. */
    abstract BaseChannel.MessageTypeFilter type();

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type().value());
        json.put("message_id", mMessageId);
        json.put("request_id", mRequestId);
        json.put("channel_url", mChannelUrl);
        json.put("created_at", mCreatedAt);
        json.put("updated_at", mUpdatedAt);
        json.put("custom_type", mCustomType);
        json.put("data", mData);
        if (mSender != null) {
            json.put("user", mSender.toJson());
        }
        json.put("sending_status", sendingStatus.name());
        json.put("error_code", mErrorCode);
        json.put("parent_message_id", mParentMessageId);
        json.put("is_reply_to_channel", mReplyToChannel);
        if (mParentMessage != null) {
            json.put("parent_message", mParentMessage.toJson());
        }
        json.put("reply_count", mReplyCount);
        json.put("auto_resend_registered", mAutoResendRegistered);
        return json;
    }

    void fillFrom(JSONObject json) throws JSONException {
        mMessageId = json.optLong("message_id");
        mRequestId = json.optString("request_id", "");
        mChannelUrl = json.optString("channel_url", null);
        mCreatedAt = json.optLong("created_at");
        mUpdatedAt = json.optLong("updated_at");
        mCustomType = json.optString("custom_type", "");
        mData = json.optString("data", "");
        mSender = User.fromJson(json.optJSONObject("user"));
        sendingStatus = SendingStatus.valueOf(json.optString("sending_status", SendingStatus.SUCCEEDED.name()));
        mErrorCode = json.optInt("error_code");
        mParentMessageId = json.optLong("parent_message_id");
        mReplyToChannel = json.optBoolean("is_reply_to_channel");
        JSONObject parent = json.optJSONObject("parent_message");
        mParentMessage = parent == null ? null : fromJson(parent);
        mReplyCount = json.optInt("reply_count");
        mAutoResendRegistered = json.optBoolean("auto_resend_registered");
    }

    static BaseMessage fromJson(JSONObject json) throws JSONException {
        String type = json.getString("type");
        BaseMessage message;
        if (BaseChannel.MessageTypeFilter.USER.value().equals(type)) {
            message = new UserMessage();
        } else if (BaseChannel.MessageTypeFilter.FILE.value().equals(type)) {
            message = new FileMessage();
        } else if (BaseChannel.MessageTypeFilter.ADMIN.value().equals(type)) {
            message = new AdminMessage();
        } else {
            throw new JSONException("unknown message type " + type);
        }
        message.fillFrom(json);
        return message;
    }
}
