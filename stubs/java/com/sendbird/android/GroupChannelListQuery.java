// Stand-in for the chat SDK: pages through the current user's group channels.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {

    public enum Order {
        /** Latest activity first: the last message's time, or the creation time without messages. */
        LATEST_LAST_MESSAGE
    }

    public enum SuperChannelFilter {
        ALL
    }

    public enum SearchField {
        CHANNEL_NAME,
        MEMBER_NICKNAME
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    int mLimit = 20;
    Order mOrder = Order.LATEST_LAST_MESSAGE;
    SuperChannelFilter mSuperChannelFilter = SuperChannelFilter.ALL;
    boolean mIncludeEmpty;
    List<String> mCustomTypes;
    List<SearchField> mSearchFields;
    String mSearchQuery;
    private int mOffset;
    private volatile boolean mHasNext = true;
    private volatile boolean mLoading;

    GroupChannelListQuery() {
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

    public SuperChannelFilter getSuperChannelFilter() {
        return mSuperChannelFilter;
    }

    public void setSuperChannelFilter(SuperChannelFilter filter) {
        mSuperChannelFilter = filter;
    }

    /** Whether channels without messages are listed; false unless set. */
    public boolean isIncludeEmpty() {
        return mIncludeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        mIncludeEmpty = includeEmpty;
    }

    /** Lists only channels of these custom types. */
    public void setCustomTypesFilter(List<String> customTypes) {
        mCustomTypes = customTypes == null ? null : new ArrayList<>(customTypes);
    }

    /** Lists only channels where one of the fields contains the query, ignoring case. */
    public void setSearchFilter(List<SearchField> fields, String query) {
        mSearchFields = fields == null ? null : new ArrayList<>(fields);
        mSearchQuery = query;
    }

    public boolean hasNext() {
        return mHasNext;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** The next page of up to limit channels; an empty list once there are no more. */
    public synchronized void next(GroupChannelListQueryResultHandler handler) {
        if (mLoading) {
            SendBird.deliver(() -> handler.onResult(null, new SendBirdException("The query is loading.", 800170)));
            return;
        }
        if (!mHasNext) {
            SendBird.deliver(() -> handler.onResult(new ArrayList<>(), null));
            return;
        }
        try {
            ChatServer.Page<GroupChannel> page = SendBird.server().myChannels(SendBird.connectedUserId(), this, mOffset, mLimit);
            List<GroupChannel> channels = new ArrayList<>();
            for (GroupChannel channel : page.mItems) {
                channels.add(SendBird.remember(channel, null));
            }
            mOffset += channels.size();
            mHasNext = page.mHasMore;
            mLoading = true;
            SendBird.deliver(() -> {
                mLoading = false;
                handler.onResult(channels, null);
            });
        } catch (SendBirdException e) {
            SendBird.deliver(() -> handler.onResult(null, e));
        }
    }
}
