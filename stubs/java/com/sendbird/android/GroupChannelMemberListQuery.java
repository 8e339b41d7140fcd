// Stand-in for the chat SDK: pages through a group channel's members, in the order they joined.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelMemberListQuery {

    public interface GroupChannelMemberListQueryResultHandler {
        void onResult(List<Member> members, SendBirdException e);
    }

    private final String mChannelUrl;
    private int mLimit = 20;
    private int mOffset;
    private volatile boolean mHasNext = true;
    private volatile boolean mLoading;

    GroupChannelMemberListQuery(String channelUrl) {
        mChannelUrl = channelUrl;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public boolean hasNext() {
        return mHasNext;
    }

    /** The next page of up to limit members; an empty list once there are no more. */
    public synchronized void next(GroupChannelMemberListQueryResultHandler handler) {
        if (mLoading) {
            SendBird.deliver(() -> handler.onResult(null, new SendBirdException("The query is loading.", 800170)));
            return;
        }
        if (!mHasNext) {
            SendBird.deliver(() -> handler.onResult(new ArrayList<>(), null));
            return;
        }
        try {
            ChatServer.Page<Member> page = SendBird.server().members(SendBird.connectedUserId(), mChannelUrl, mOffset, mLimit);
            mOffset += page.mItems.size();
            mHasNext = page.mHasMore;
            mLoading = true;
            SendBird.deliver(() -> {
                mLoading = false;
                handler.onResult(page.mItems, null);
            });
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }
}
