// Stand-in for the chat SDK: the local message table's operations.
package com.sendbird.android.db;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.MessageListParams;
import com.sendbird.android.UserMessage;

import java.util.List;

/**
 * Declares the local message table's operations: counting, deleting by channel, id or time,
 * upserting, and loading pending, failed, poll-carrying or time-bounded messages.
 */
public interface MessageDao {

    int count();

    int countIn(String channelUrl);

    int getCountInChunk(GroupChannel groupChannel);

    void clear();

    int deleteAll(String channelUrl);

    int deleteAll(List<String> channelUrls);

    int deleteAllByIds(List<Long> messageIds);

    int deleteAllBefore(String channelUrl, long ts);

    int delete(long messageId);

    long upsert(BaseMessage message);

    List<Boolean> deleteLocalMessages(List<BaseMessage> messages);

    List<String> deleteFailedMessages(BaseChannel channel, List<BaseMessage> messages);

    boolean deleteAllFailedMessages(BaseChannel channel);

    long update(BaseMessage message);

    boolean upsertAll(List<? extends BaseMessage> messages);

    List<UserMessage> loadMessagesWithPoll(long pollId);

    BaseMessage get(long messageId);

    List<BaseMessage> loadPendingMessages(BaseChannel channel);

    List<BaseMessage> loadAllPendingMessages();

    List<BaseMessage> deleteInvalidAndLoadAllPendingMessages();

    List<BaseMessage> loadAutoResendRegisteredMessages();

    List<BaseMessage> loadFailedMessages(BaseChannel channel);

    List<BaseMessage> loadAllFailedMessages();

    List<BaseMessage> loadMessages(long ts, BaseChannel channel, MessageListParams params);

    BaseMessage getOldestMessage();
}
