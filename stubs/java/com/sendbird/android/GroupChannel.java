// Stand-in for the chat SDK: a group channel as the current user sees it, and the calls made on it.
package com.sendbird.android;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A copy of the channel's state taken when it was fetched; calls on it go to the server and bring
 * the copy up to date. Handlers and queries hand out one object per channel, kept current.
 */
public class GroupChannel extends BaseChannel {

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadChannelCountHandler {
        void onResult(int totalCount, SendBirdException e);
    }

    /** The answer to a call that only succeeds or fails. */
    public interface CompletionHandler {
        void onResult(SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaData, SendBirdException e);
    }

    boolean mSuper;
    List<Member> mMembers = new ArrayList<>();
    Member.Role mMyRole = Member.Role.NONE;
    User mInviter;
    long mInvitedAt;
    int mUnreadMessageCount;
    BaseMessage mLastMessage;
    /** Each member's last read time. */
    Map<String, Long> mReadReceipts = new HashMap<>();
    List<User> mTypingUsers = new ArrayList<>();

    GroupChannel() {
    }

    /**
     * Creates a channel with the current user, the params' users and operators as members, all
     * invited by the current user.
     */
    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        try {
            GroupChannel channel = SendBird.remember(SendBird.server().createChannel(SendBird.connectedUserId(), params), null);
            SendBird.deliver(() -> handler.onResult(channel, null));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }

    /** Fetches a channel the current user is a member of. */
    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        try {
            GroupChannel channel = SendBird.remember(SendBird.server().channel(SendBird.connectedUserId(), channelUrl), null);
            SendBird.deliver(() -> handler.onResult(channel, null));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public boolean isSuper() {
        return mSuper;
    }

    public int getMemberCount() {
        return mMembers.size();
    }

    public List<Member> getMembers() {
        return Collections.unmodifiableList(mMembers);
    }

    /** The current user's role here. */
    public Member.Role getMyRole() {
        return mMyRole;
    }

    /** Who added the current user to the channel. */
    public User getInviter() {
        return mInviter;
    }

    public long getInvitedAt() {
        return mInvitedAt;
    }

    /** Messages from others the current user has not read. */
    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public BaseMessage getLastMessage() {
        return mLastMessage;
    }

    /** The app sets this reflectively to keep a cached last message with the channel. */
    private void setLastMessage(BaseMessage message) {
        mLastMessage = message;
    }

    /** Members other than the current user who are typing. */
    public List<User> getTypingUsers() {
        return Collections.unmodifiableList(mTypingUsers);
    }

    /**
     * How many members, other than the sender and the current user, have not read the message.
     */
    public int getUnreadMemberCount(BaseMessage message) {
        User me = SendBird.getCurrentUser();
        String senderId = message.getSender() != null ? message.getSender().getUserId() : null;
        int count = 0;
        for (Member member : mMembers) {
            String userId = member.getUserId();
            Long readAt = mReadReceipts.get(userId);
            if (!userId.equals(senderId) && (me == null || !userId.equals(me.getUserId()))
                    && (readAt == null || readAt < message.getCreatedAt())) {
                count++;
            }
        }
        return count;
    }

    /** Messages at or before this time are not shown to the current user; the stand-in sets none. */
    long getMessageOffsetTimestamp() {
        return 0;
    }

    /** The channel's span in the local message database; the stand-in keeps none, so null. */
    MessageChunk getMessageChunk() {
        return null;
    }

    /**
     * Sends a text message. Answers at once with the pending message (id 0, a new request id);
     * the server's part runs after the call has returned, as the SDK's round trip does, and the
     * handler then gets the sent message, or a FAILED copy of the pending one and the error.
     */
    public UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler) {
        UserMessage pending = new UserMessage();
        pending.mMessage = params.mMessage != null ? params.mMessage : "";
        fillPending(pending, params);
        SendBird.deliver(() -> {
            UserMessage sent;
            try {
                sent = (UserMessage) SendBird.server().append(SendBird.connectedUserId(), getUrl(), BaseMessage.clone(pending));
            } catch (SendBirdException e) {
                handler.onSent(failedCopy(pending, e), e);
                return;
            }
            messageSent();
            handler.onSent(sent, null);
        });
        return pending;
    }

    /**
     * Sends a file message as sendUserMessage sends text. A local file is copied into the app's
     * files folder (the stand-in's upload) and the message's URL points at the copy; a URL is
     * sent as it is.
     */
    public FileMessage sendFileMessage(FileMessageParams params, SendFileMessageHandler handler) {
        FileMessage pending = new FileMessage();
        Object source = params.mFileUrlOrFile;
        String name = params.mFileName;
        if (name == null) {
            name = source instanceof File ? ((File) source).getName() : Uri.parse(String.valueOf(source)).getLastPathSegment();
        }
        pending.mName = name;
        pending.mSize = params.mFileSize > 0 || !(source instanceof File) ? params.mFileSize : (int) ((File) source).length();
        pending.mType = params.mMimeType != null ? params.mMimeType : guessMimeType(name);
        fillPending(pending, params);
        SendBird.deliver(() -> {
            FileMessage sent;
            try {
                String me = SendBird.connectedUserId();
                FileMessage upload = (FileMessage) BaseMessage.clone(pending);
                upload.mUrl = source instanceof File ? upload((File) source) : String.valueOf(source);
                sent = (FileMessage) SendBird.server().append(me, getUrl(), upload);
            } catch (SendBirdException e) {
                handler.onSent(failedCopy(pending, e), e);
                return;
            }
            messageSent();
            handler.onSent(sent, null);
        });
        return pending;
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(getUrl());
    }

    public GroupChannelMemberListQuery createMemberListQuery() {
        return new GroupChannelMemberListQuery(getUrl());
    }

    /** Marks every message read by the current user; the unread count drops to 0. */
    public void markAsRead(CompletionHandler handler) {
        try {
            String me = SendBird.connectedUserId();
            SendBird.server().markAsRead(me, getUrl());
            GroupChannel channel = refreshFrom(me);
            SendBird.deliver(() -> handler.onResult(null));
            SendBird.notifyChannelHandlers(h -> h.onReadReceiptUpdated(channel));
            SendBird.notifyChannelHandlers(h -> h.onChannelChanged(channel));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(e));
        }
    }

    /** Tells the other members the current user is typing; without a connection it does nothing. */
    public void startTyping() {
        typing(true);
    }

    public void endTyping() {
        typing(false);
    }

    /** Adds users to the channel; the handlers hear each one join. */
    public void inviteWithUserIds(List<String> userIds, CompletionHandler handler) {
        try {
            String me = SendBird.connectedUserId();
            ChatServer.MembershipChange change = SendBird.server().invite(me, getUrl(), userIds);
            GroupChannel channel = refreshFrom(me);
            SendBird.deliver(() -> handler.onResult(null));
            for (User user : change.mUsers) {
                SendBird.notifyChannelHandlers(h -> h.onUserJoined(channel, user));
            }
            if (change.mNotice != null) {
                SendBird.notifyChannelHandlers(h -> h.onMessageReceived(channel, change.mNotice));
            }
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(e));
        }
    }

    /** Takes the current user out of the channel; the handlers hear the current user leave. */
    public void leave(CompletionHandler handler) {
        try {
            String me = SendBird.connectedUserId();
            ChatServer.MembershipChange change = SendBird.server().leave(me, getUrl());
            mMembers.removeIf(member -> member.getUserId().equals(me));
            mMyRole = Member.Role.NONE;
            mUnreadMessageCount = 0;
            GroupChannel channel = SendBird.remember(this, null);
            SendBird.deliver(() -> handler.onResult(null));
            User user = change.mUsers.get(0);
            SendBird.notifyChannelHandlers(h -> h.onUserLeft(channel, user));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(e));
        }
    }

    /** Hides the channel from the current user's lists until a new message arrives in it. */
    public void hide(CompletionHandler handler) {
        try {
            String me = SendBird.connectedUserId();
            SendBird.server().hide(me, getUrl());
            GroupChannel channel = refreshFrom(me);
            SendBird.deliver(() -> handler.onResult(null));
            SendBird.notifyChannelHandlers(h -> h.onChannelHidden(channel));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(e));
        }
    }

    /** Brings this object up to the channel's current state. */
    public void refresh(CompletionHandler handler) {
        try {
            refreshFrom(SendBird.connectedUserId());
            SendBird.deliver(() -> handler.onResult(null));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(e));
        }
    }

    /** Applies the params' name and custom type. */
    public void updateChannel(GroupChannelParams params, GroupChannelUpdateHandler handler) {
        try {
            String me = SendBird.connectedUserId();
            SendBird.server().update(me, getUrl(), params);
            GroupChannel channel = refreshFrom(me);
            SendBird.deliver(() -> handler.onResult(channel, null));
            SendBird.notifyChannelHandlers(h -> h.onChannelChanged(channel));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }

    /** Reads the channel's metadata for the keys; keys not set are left out. */
    public void getMetaData(List<String> keys, MetaDataHandler handler) {
        try {
            Map<String, String> values = SendBird.server().metaData(SendBird.connectedUserId(), getUrl(), keys);
            SendBird.deliver(() -> handler.onResult(values, null));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }

    /** Sets the channel's metadata for the keys, adding keys not set yet. */
    public void updateMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        try {
            Map<String, String> values = SendBird.server().updateMetaData(SendBird.connectedUserId(), getUrl(), metaData);
            SendBird.deliver(() -> handler.onResult(values, null));
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }

    public byte[] serialize() {
        try {
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Inside the stand-in.

    private GroupChannel refreshFrom(String me) throws SendBirdException {
        return SendBird.remember(SendBird.server().channel(me, getUrl()), this);
    }

    private void typing(boolean typing) {
        try {
            String me = SendBird.connectedUserId();
            SendBird.server().typing(me, getUrl(), typing);
            GroupChannel channel = refreshFrom(me);
            SendBird.notifyChannelHandlers(h -> h.onTypingStatusUpdated(channel));
        } catch (SendBirdException e) {
            // Not connected or no longer a member: there is no one to tell.
        }
    }

    /**
     * Brings the channel up to date with the message the current user sent. The sender's own
     * connection hears of it through the send handler alone: onMessageReceived is for messages
     * that other members send.
     */
    private void messageSent() {
        try {
            refreshFrom(SendBird.connectedUserId());
        } catch (SendBirdException e) {
            // Not connected: there is nothing to bring up to date.
        }
    }

    private void fillPending(BaseMessage pending, BaseMessageParams params) {
        pending.mRequestId = UUID.randomUUID().toString();
        pending.mChannelUrl = getUrl();
        pending.mCreatedAt = System.currentTimeMillis();
        pending.mCustomType = params.mCustomType != null ? params.mCustomType : "";
        pending.mData = params.mData != null ? params.mData : "";
        pending.mSender = SendBird.getCurrentUser();
        pending.sendingStatus = BaseMessage.SendingStatus.PENDING;
    }

    private static <T extends BaseMessage> T failedCopy(T pending, SendBirdException e) {
        @SuppressWarnings("unchecked") T failed = (T) BaseMessage.clone(pending);
        failed.sendingStatus = BaseMessage.SendingStatus.FAILED;
        failed.mErrorCode = e.getCode();
        return failed;
    }

    /** Copies the file into the app's files folder and answers the copy's file URL. */
    private static String upload(File file) throws SendBirdException {
        Context context = SendBird.context();
        File dir = new File(context.getFilesDir(), "chat-files");
        File copy = new File(dir, UUID.randomUUID() + "-" + file.getName());
        try {
            Files.createDirectories(dir.toPath());
            Files.copy(file.toPath(), copy.toPath());
        } catch (IOException e) {
            throw new SendBirdException("Could not upload " + file + ": " + e.getMessage(), 800240);
        }
        return Uri.fromFile(copy).toString();
    }

    private static String guessMimeType(String name) {
        String type = name == null ? null : URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }

    void copyFrom(GroupChannel other) {
        if (other == this) {
            return;
        }
        mUrl = other.mUrl;
        mName = other.mName;
        mSuper = other.mSuper;
        mMembers = new ArrayList<>(other.mMembers);
        mMyRole = other.mMyRole;
        mInviter = other.mInviter;
        mInvitedAt = other.mInvitedAt;
        mUnreadMessageCount = other.mUnreadMessageCount;
        mLastMessage = other.mLastMessage;
        mReadReceipts = new HashMap<>(other.mReadReceipts);
        mTypingUsers = new ArrayList<>(other.mTypingUsers);
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("channel_type", ChannelType.GROUP.name());
        json.put("channel_url", mUrl);
        json.put("name", mName);
        json.put("is_super", mSuper);
        JSONArray members = new JSONArray();
        for (Member member : mMembers) {
            members.put(member.toJson());
        }
        json.put("members", members);
        json.put("my_role", mMyRole.name());
        if (mInviter != null) {
            json.put("inviter", mInviter.toJson());
        }
        json.put("invited_at", mInvitedAt);
        json.put("unread_message_count", mUnreadMessageCount);
        if (mLastMessage != null) {
            json.put("last_message", mLastMessage.toJson());
        }
        json.put("read_receipts", new JSONObject(mReadReceipts));
        return json;
    }

    static GroupChannel fromJson(JSONObject json) throws JSONException {
        if (!ChannelType.GROUP.name().equals(json.getString("channel_type"))) {
            return null;
        }
        GroupChannel channel = new GroupChannel();
        channel.mUrl = json.getString("channel_url");
        channel.mName = json.optString("name", "");
        channel.mSuper = json.optBoolean("is_super");
        JSONArray members = json.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) {
            channel.mMembers.add(new Member().fillFrom(members.getJSONObject(i)));
        }
        channel.mMyRole = Member.Role.valueOf(json.optString("my_role", Member.Role.NONE.name()));
        channel.mInviter = User.fromJson(json.optJSONObject("inviter"));
        channel.mInvitedAt = json.optLong("invited_at");
        channel.mUnreadMessageCount = json.optInt("unread_message_count");
        JSONObject lastMessage = json.optJSONObject("last_message");
        channel.mLastMessage = lastMessage == null ? null : BaseMessage.fromJson(lastMessage);
        JSONObject readReceipts = json.optJSONObject("read_receipts");
        if (readReceipts != null) {
            for (Iterator<String> keys = readReceipts.keys(); keys.hasNext(); ) {
                String userId = keys.next();
                channel.mReadReceipts.put(userId, readReceipts.getLong(userId));
            }
        }
        return channel;
    }
}
