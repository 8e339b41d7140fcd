// Stand-in for the chat SDK: what a message list read from the local message database holds.
package com.sendbird.android;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MessageListParams {

    int mPreviousResultSize = 20;
    int mNextResultSize;
    boolean mInclusive;
    boolean mReverse;
    BaseChannel.MessageTypeFilter mMessageType = BaseChannel.MessageTypeFilter.ALL;
    Collection<String> mCustomTypes = Collections.emptyList();
    List<String> mSenderUserIds;
    ReplyTypeFilter mReplyTypeFilter = ReplyTypeFilter.NONE;

    MessageListParams() {
    }

    /** How many messages before the given time. */
    public int getPreviousResultSize() {
        return mPreviousResultSize;
    }

    /** How many messages after the given time. */
    public int getNextResultSize() {
        return mNextResultSize;
    }

    /** Whether messages at exactly the given time are included. */
    public boolean isInclusive() {
        return mInclusive;
    }

    /** Whether the list is newest first. */
    public boolean shouldReverse() {
        return mReverse;
    }

    public BaseChannel.MessageTypeFilter getMessageType() {
        return mMessageType;
    }

    /** Custom types to keep; empty or holding "*" for all. */
    public Collection<String> getRefinedCustomTypes() {
        return mCustomTypes;
    }

    /** Senders to keep; null for all. */
    public List<String> getSenderUserIds() {
        return mSenderUserIds;
    }

    public ReplyTypeFilter getReplyTypeFilter() {
        return mReplyTypeFilter;
    }

    @Override
    public String toString() {
        return "MessageListParams{previous=" + mPreviousResultSize + ", next=" + mNextResultSize
                + ", inclusive=" + mInclusive + ", reverse=" + mReverse + ", type=" + mMessageType
                + ", customTypes=" + mCustomTypes + ", senders=" + mSenderUserIds
                + ", replies=" + mReplyTypeFilter + "}";
    }
}
