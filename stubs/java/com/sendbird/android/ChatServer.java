// Stand-in for the chat SDK's server side: users, group channels, members and messages, held in
// memory for the running process, one set per application id.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every method works for one user (the caller) and answers with copies shaped for that user:
 * their role, inviter, unread count and hidden state. Times are unique and rising, so messages
 * sort by createdAt without ties.
 */
final class ChatServer {

    /** Custom type of the notices the server posts when members join or leave. */
    static final String AUTO_EVENT_TYPE = "SENDBIRD:AUTO_EVENT_MESSAGE";
    /** A typing user stops counting as typing after this long without news. */
    private static final long TYPING_TIMEOUT_MS = 10_000L;

    private static final Map<String, ChatServer> SERVERS = new HashMap<>();

    private static final class UserRecord {
        final String mUserId;
        final Set<String> mPushTokens = new HashSet<>();
        boolean mOnline;
        long mLastSeenAt;
        String mNickname = "";
        Map<String, String> mMetaData = new HashMap<>();

        UserRecord(String userId) {
            mUserId = userId;
        }
    }

    private static final class MemberRecord {
        boolean mOperator;
        String mInviterId;
        long mInvitedAt;
        long mLastReadAt;
        long mTypingSince;
        boolean mHidden;
    }

    private static final class ChannelRecord {
        String mUrl;
        String mName;
        String mCustomType;
        boolean mSuper;
        long mCreatedAt;
        long mUpdatedAt;
        final Map<String, MemberRecord> mMembers = new LinkedHashMap<>();
        final List<BaseMessage> mMessages = new ArrayList<>();
        final Map<String, String> mMetaData = new LinkedHashMap<>();

        long lastActivity() {
            return mMessages.isEmpty() ? mCreatedAt : mMessages.get(mMessages.size() - 1).mCreatedAt;
        }
    }

    /** A user leaving a channel, for the change logs. */
    private static final class Removal {
        final String mUserId;
        final String mUrl;
        final long mAt;

        Removal(String userId, String url, long at) {
            mUserId = userId;
            mUrl = url;
            mAt = at;
        }
    }

    /** One page of a list, and whether more follows. */
    static final class Page<T> {
        final List<T> mItems;
        final boolean mHasMore;

        Page(List<T> items, boolean hasMore) {
            mItems = items;
            mHasMore = hasMore;
        }
    }

    /** Members who joined or left, and the notice posted about it. */
    static final class MembershipChange {
        final List<User> mUsers;
        final AdminMessage mNotice;

        MembershipChange(List<User> users, AdminMessage notice) {
            mUsers = users;
            mNotice = notice;
        }
    }

    static final class ChangeLogs {
        final List<GroupChannel> mUpdated;
        final List<String> mDeletedUrls;
        final long mNextTs;

        ChangeLogs(List<GroupChannel> updated, List<String> deletedUrls, long nextTs) {
            mUpdated = updated;
            mDeletedUrls = deletedUrls;
            mNextTs = nextTs;
        }
    }

    private final Map<String, UserRecord> mUsers = new HashMap<>();
    private final Map<String, ChannelRecord> mChannels = new LinkedHashMap<>();
    private final List<Removal> mRemovals = new ArrayList<>();
    private long mLastMessageId;
    private long mLastTs;

    private ChatServer() {
    }

    static ChatServer forApp(String appId) {
        synchronized (SERVERS) {
            return SERVERS.computeIfAbsent(appId, id -> new ChatServer());
        }
    }

    // Users and sessions.

    synchronized User connect(String userId) {
        UserRecord user = userRecord(userId);
        user.mOnline = true;
        return user(user, new User());
    }

    synchronized void disconnect(String userId) {
        UserRecord user = userRecord(userId);
        user.mOnline = false;
        user.mLastSeenAt = System.currentTimeMillis();
        for (ChannelRecord channel : mChannels.values()) {
            MemberRecord member = channel.mMembers.get(userId);
            if (member != null) {
                member.mTypingSince = 0;
            }
        }
    }

    synchronized User user(String userId) {
        return user(userRecord(userId), new User());
    }

    /**
     * This only adds the token to, or drops it from, the user's set, and nothing else in this stub
     * reads that set, so no push notification is ever sent, unlike the hosted service, which
     * delivers pushes to registered tokens.
     */
    synchronized void pushToken(String userId, String token, boolean add) {
        Set<String> tokens = userRecord(userId).mPushTokens;
        if (add) {
            tokens.add(token);
        } else {
            tokens.remove(token);
        }
    }

    /** Names the user, as the app's back end does for each chat account (see PlatformApi). */
    synchronized void profile(String userId, String nickname, Map<String, String> metaData) {
        UserRecord user = userRecord(userId);
        user.mNickname = nickname != null ? nickname : "";
        user.mMetaData = new HashMap<>(metaData);
    }

    // Channels.

    synchronized GroupChannel createChannel(String me, GroupChannelParams params) {
        ChannelRecord channel = new ChannelRecord();
        channel.mUrl = "group_channel_" + UUID.randomUUID().toString().replace("-", "");
        channel.mName = params.mName != null ? params.mName : "";
        channel.mCustomType = params.mCustomType != null ? params.mCustomType : "";
        channel.mSuper = params.mSuper;
        channel.mCreatedAt = nextTs();
        channel.mUpdatedAt = channel.mCreatedAt;
        List<String> userIds = new ArrayList<>();
        userIds.add(me);
        userIds.addAll(params.mUserIds);
        userIds.addAll(params.mOperatorUserIds);
        for (String userId : userIds) {
            if (!channel.mMembers.containsKey(userId)) {
                join(channel, userId, me, channel.mCreatedAt);
            }
        }
        for (String userId : params.mOperatorUserIds) {
            channel.mMembers.get(userId).mOperator = true;
        }
        mChannels.put(channel.mUrl, channel);
        return snapshot(channel, me);
    }

    synchronized GroupChannel channel(String me, String url) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        return snapshot(channel, me);
    }

    /**
     * The user's channels that the query lets through, latest activity first (the last message's
     * time, or the creation time of a channel without messages).
     */
    synchronized Page<GroupChannel> myChannels(String me, GroupChannelListQuery query, int offset, int limit) {
        List<ChannelRecord> mine = new ArrayList<>();
        for (ChannelRecord channel : mChannels.values()) {
            MemberRecord member = channel.mMembers.get(me);
            if (member != null && !member.mHidden
                    && (query.mIncludeEmpty || !channel.mMessages.isEmpty())
                    && (query.mCustomTypes == null || query.mCustomTypes.contains(channel.mCustomType))
                    && matchesSearch(channel, query.mSearchFields, query.mSearchQuery)) {
                mine.add(channel);
            }
        }
        mine.sort((a, b) -> Long.compare(b.lastActivity(), a.lastActivity()));
        List<GroupChannel> page = new ArrayList<>();
        int end = Math.min(mine.size(), offset + limit);
        for (int i = offset; i < end; i++) {
            page.add(snapshot(mine.get(i), me));
        }
        return new Page<>(page, end < mine.size());
    }

    synchronized void update(String me, String url, GroupChannelParams params) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        if (params.mName != null) {
            channel.mName = params.mName;
        }
        if (params.mCustomType != null) {
            channel.mCustomType = params.mCustomType;
        }
        channel.mUpdatedAt = nextTs();
    }

    synchronized Map<String, String> metaData(String me, String url, List<String> keys) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        Map<String, String> result = new LinkedHashMap<>();
        for (String key : keys) {
            String value = channel.mMetaData.get(key);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    /** Sets the keys, adding those not there yet; answers with what was set. */
    synchronized Map<String, String> updateMetaData(String me, String url, Map<String, String> values)
            throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        channel.mMetaData.putAll(values);
        channel.mUpdatedAt = nextTs();
        return new LinkedHashMap<>(values);
    }

    // Members.

    synchronized Page<Member> members(String me, String url, int offset, int limit) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        List<String> userIds = new ArrayList<>(channel.mMembers.keySet());
        List<Member> page = new ArrayList<>();
        int end = Math.min(userIds.size(), offset + limit);
        for (int i = offset; i < end; i++) {
            page.add(user(userRecord(userIds.get(i)), new Member()));
        }
        return new Page<>(page, end < userIds.size());
    }

    /** Adds the users not yet in the channel, invited by me, and posts "... joined." about them. */
    synchronized MembershipChange invite(String me, String url, List<String> userIds) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        long now = nextTs();
        List<User> joined = new ArrayList<>();
        for (String userId : userIds) {
            if (!channel.mMembers.containsKey(userId)) {
                join(channel, userId, me, now);
                joined.add(user(userRecord(userId), new User()));
            }
        }
        AdminMessage notice = joined.isEmpty() ? null : postNotice(channel, names(joined) + " joined.");
        channel.mUpdatedAt = nextTs();
        return new MembershipChange(joined, notice);
    }

    /** Takes me out of the channel and posts "... left." for those still in it. */
    synchronized MembershipChange leave(String me, String url) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        channel.mMembers.remove(me);
        User user = user(userRecord(me), new User());
        AdminMessage notice = postNotice(channel, names(Collections.singletonList(user)) + " left.");
        channel.mUpdatedAt = nextTs();
        mRemovals.add(new Removal(me, url, channel.mUpdatedAt));
        return new MembershipChange(Collections.singletonList(user), notice);
    }

    /** Hides the channel from my lists until a new message arrives in it. */
    synchronized void hide(String me, String url) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me).mHidden = true;
        channel.mUpdatedAt = nextTs();
    }

    /**
     * Takes the users out of the channel for the app's back end (see PlatformApi), and posts
     * "... left." about those who were in it.
     */
    synchronized MembershipChange remove(String url, List<String> userIds) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        long now = nextTs();
        List<User> left = new ArrayList<>();
        for (String userId : userIds) {
            if (channel.mMembers.remove(userId) != null) {
                left.add(user(userRecord(userId), new User()));
                mRemovals.add(new Removal(userId, url, now));
            }
        }
        AdminMessage notice = left.isEmpty() ? null : postNotice(channel, names(left) + " left.");
        channel.mUpdatedAt = nextTs();
        return new MembershipChange(left, notice);
    }

    /** Deletes the channel for the app's back end (see PlatformApi); answers who was in it. */
    synchronized List<String> delete(String url) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        mChannels.remove(url);
        long now = nextTs();
        for (String userId : channel.mMembers.keySet()) {
            mRemovals.add(new Removal(userId, url, now));
        }
        return new ArrayList<>(channel.mMembers.keySet());
    }

    /** The channel as the user sees it, member or not (one just taken out of it). */
    synchronized GroupChannel view(String viewer, String url) throws SendBirdException {
        return snapshot(channelRecord(url), viewer);
    }

    synchronized void markAsRead(String me, String url) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me).mLastReadAt = nextTs();
        channel.mUpdatedAt = mLastTs;
    }

    synchronized void typing(String me, String url, boolean typing) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me).mTypingSince = typing ? System.currentTimeMillis() : 0;
    }

    synchronized int unreadChannelCount(String me) {
        int count = 0;
        for (ChannelRecord channel : mChannels.values()) {
            MemberRecord member = channel.mMembers.get(me);
            if (member != null && !member.mHidden && unreadCount(channel, member, me) > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * My channels changed after the time (customTypes and includeEmpty as in the params), the
     * urls of channels I left after it, and the time to ask from next.
     */
    synchronized ChangeLogs changeLogs(String me, long since, GroupChannelChangeLogsParams params) {
        long next = since;
        List<GroupChannel> updated = new ArrayList<>();
        for (ChannelRecord channel : mChannels.values()) {
            if (channel.mMembers.containsKey(me) && channel.mUpdatedAt > since) {
                next = Math.max(next, channel.mUpdatedAt);
                if ((params.mCustomTypes == null || params.mCustomTypes.contains(channel.mCustomType))
                        && (params.mIncludeEmpty || !channel.mMessages.isEmpty())) {
                    updated.add(snapshot(channel, me));
                }
            }
        }
        List<String> deleted = new ArrayList<>();
        for (Removal removal : mRemovals) {
            ChannelRecord channel = mChannels.get(removal.mUrl);
            if (removal.mUserId.equals(me) && removal.mAt > since
                    && (channel == null || !channel.mMembers.containsKey(me)) && !deleted.contains(removal.mUrl)) {
                deleted.add(removal.mUrl);
                next = Math.max(next, removal.mAt);
            }
        }
        return new ChangeLogs(updated, deleted, next);
    }

    // Messages.

    /**
     * Appends my message: it gets the next id, the server time, me as sender, and the SUCCEEDED
     * status. It counts as read by me and brings the channel back for members who hid it.
     *
     * @return a copy of the stored message
     */
    synchronized BaseMessage append(String me, String url, BaseMessage message) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        MemberRecord member = membership(channel, me);
        message.mMessageId = ++mLastMessageId;
        message.mChannelUrl = url;
        message.mCreatedAt = nextTs();
        message.mUpdatedAt = 0;
        message.mSender = user(userRecord(me), new User());
        message.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
        message.mErrorCode = 0;
        channel.mMessages.add(message);
        channel.mUpdatedAt = message.mCreatedAt;
        member.mLastReadAt = message.mCreatedAt;
        member.mTypingSince = 0;
        for (MemberRecord other : channel.mMembers.values()) {
            other.mHidden = false;
        }
        return BaseMessage.clone(message);
    }

    /**
     * Up to limit messages created before the time, oldest first.
     */
    synchronized Page<BaseMessage> messagesBefore(String me, String url, long before, int limit) throws SendBirdException {
        ChannelRecord channel = channelRecord(url);
        membership(channel, me);
        int end = 0;
        while (end < channel.mMessages.size() && channel.mMessages.get(end).mCreatedAt < before) {
            end++;
        }
        int start = Math.max(0, end - limit);
        List<BaseMessage> page = new ArrayList<>();
        for (int i = start; i < end; i++) {
            page.add(BaseMessage.clone(channel.mMessages.get(i)));
        }
        return new Page<>(page, start > 0);
    }

    // Helpers; callers hold the lock.

    private long nextTs() {
        mLastTs = Math.max(System.currentTimeMillis(), mLastTs + 1);
        return mLastTs;
    }

    private UserRecord userRecord(String userId) {
        return mUsers.computeIfAbsent(userId, UserRecord::new);
    }

    private ChannelRecord channelRecord(String url) throws SendBirdException {
        ChannelRecord channel = url == null ? null : mChannels.get(url);
        if (channel == null) {
            throw new SendBirdException("Channel not found: " + url, 400201);
        }
        return channel;
    }

    private MemberRecord membership(ChannelRecord channel, String userId) throws SendBirdException {
        MemberRecord member = channel.mMembers.get(userId);
        if (member == null) {
            throw new SendBirdException("Not a member of " + channel.mUrl, 400108);
        }
        return member;
    }

    private void join(ChannelRecord channel, String userId, String inviterId, long at) {
        userRecord(userId);
        MemberRecord member = new MemberRecord();
        member.mInviterId = inviterId;
        member.mInvitedAt = at;
        member.mLastReadAt = at;
        channel.mMembers.put(userId, member);
    }

    private AdminMessage postNotice(ChannelRecord channel, String text) {
        AdminMessage notice = new AdminMessage();
        notice.mMessageId = ++mLastMessageId;
        notice.mChannelUrl = channel.mUrl;
        notice.mCreatedAt = nextTs();
        notice.mCustomType = AUTO_EVENT_TYPE;
        notice.mMessage = text;
        channel.mMessages.add(notice);
        return (AdminMessage) BaseMessage.clone(notice);
    }

    /** "A", "A and B", "A, B and C": nicknames, or ids where a nickname is empty. */
    private static String names(List<User> users) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i > 0) {
                text.append(i == users.size() - 1 ? " and " : ", ");
            }
            User user = users.get(i);
            text.append(user.mNickname.isEmpty() ? user.mUserId : user.mNickname);
        }
        return text.toString();
    }

    private boolean matchesSearch(ChannelRecord channel, List<GroupChannelListQuery.SearchField> fields, String query) {
        if (fields == null || query == null || query.isEmpty()) {
            return true;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        if (fields.contains(GroupChannelListQuery.SearchField.CHANNEL_NAME)
                && channel.mName.toLowerCase(Locale.ROOT).contains(needle)) {
            return true;
        }
        if (fields.contains(GroupChannelListQuery.SearchField.MEMBER_NICKNAME)) {
            for (String userId : channel.mMembers.keySet()) {
                if (user(userRecord(userId), new User()).mNickname.toLowerCase(Locale.ROOT).contains(needle)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Messages from other users that came after my last read. */
    private static int unreadCount(ChannelRecord channel, MemberRecord member, String me) {
        int count = 0;
        for (int i = channel.mMessages.size() - 1; i >= 0; i--) {
            BaseMessage message = channel.mMessages.get(i);
            if (message.mCreatedAt <= member.mLastReadAt) {
                break;
            }
            if (message.mSender != null && !message.mSender.mUserId.equals(me)) {
                count++;
            }
        }
        return count;
    }

    private <T extends User> T user(UserRecord record, T user) {
        user.mUserId = record.mUserId;
        user.mConnectionStatus = record.mOnline ? User.ConnectionStatus.ONLINE : User.ConnectionStatus.OFFLINE;
        user.mLastSeenAt = record.mOnline ? 0 : record.mLastSeenAt;
        user.mNickname = record.mNickname;
        user.mMetaData = new HashMap<>(record.mMetaData);
        return user;
    }

    /** The channel as the viewer sees it. */
    private GroupChannel snapshot(ChannelRecord channel, String viewer) {
        GroupChannel copy = new GroupChannel();
        copy.mUrl = channel.mUrl;
        copy.mName = channel.mName;
        copy.mSuper = channel.mSuper;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, MemberRecord> entry : channel.mMembers.entrySet()) {
            MemberRecord member = entry.getValue();
            copy.mMembers.add(user(userRecord(entry.getKey()), new Member()));
            copy.mReadReceipts.put(entry.getKey(), member.mLastReadAt);
            if (!entry.getKey().equals(viewer) && member.mTypingSince > 0 && now - member.mTypingSince < TYPING_TIMEOUT_MS) {
                copy.mTypingUsers.add(user(userRecord(entry.getKey()), new User()));
            }
        }
        MemberRecord mine = channel.mMembers.get(viewer);
        if (mine != null) {
            copy.mMyRole = mine.mOperator ? Member.Role.OPERATOR : Member.Role.NONE;
            copy.mInviter = mine.mInviterId == null ? null : user(userRecord(mine.mInviterId), new User());
            copy.mInvitedAt = mine.mInvitedAt;
            copy.mUnreadMessageCount = unreadCount(channel, mine, viewer);
        }
        if (!channel.mMessages.isEmpty()) {
            copy.mLastMessage = BaseMessage.clone(channel.mMessages.get(channel.mMessages.size() - 1));
        }
        return copy;
    }
}
