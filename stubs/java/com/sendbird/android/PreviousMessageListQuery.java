// Stand-in for the chat SDK: pages backwards through a channel's messages, newest page first.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final String mChannelUrl;
    private int mLimit = 20;
    private boolean mReverse;
    /** Creation time of the oldest message handed out so far. */
    private long mOldestTs = Long.MAX_VALUE;
    private volatile boolean mHasMore = true;
    private volatile boolean mLoading;

    PreviousMessageListQuery(String channelUrl) {
        mChannelUrl = channelUrl;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    /** Whether each page is newest first; oldest first unless set. */
    public boolean isReverse() {
        return mReverse;
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** The next up to limit messages older than those loaded so far. */
    public synchronized void load(MessageListQueryResult handler) {
        if (mLoading) {
            SendBird.deliver(() -> handler.onResult(null, new SendBirdException("The query is loading.", 800170)));
            return;
        }
        if (!mHasMore) {
            SendBird.deliver(() -> handler.onResult(new ArrayList<>(), null));
            return;
        }
        try {
            ChatServer.Page<BaseMessage> page =
                    SendBird.server().messagesBefore(SendBird.connectedUserId(), mChannelUrl, mOldestTs, mLimit);
            List<BaseMessage> messages = new ArrayList<>(page.mItems);
            if (!messages.isEmpty()) {
                mOldestTs = messages.get(0).getCreatedAt();
            }
            mHasMore = page.mHasMore;
            if (mReverse) {
                Collections.reverse(messages);
            }
            mLoading = true;
            SendBird.deliver(() -> {
                mLoading = false;
                handler.onResult(messages, null);
            });
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }
}
