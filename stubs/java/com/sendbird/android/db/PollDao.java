// Stand-in for the chat SDK: the local poll table's operations.
package com.sendbird.android.db;

import com.sendbird.android.Poll;

public interface PollDao {

    int count(boolean includeDeleted);

    int clear();

    int delete(long pollId);

    Poll upsert(Poll poll);

    Poll get(long pollId);
}
