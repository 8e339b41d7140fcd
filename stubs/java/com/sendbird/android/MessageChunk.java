// Stand-in for the chat SDK: the span of a channel's messages held in the local message database.
package com.sendbird.android;

final class MessageChunk {

    long mOldestTs;
    long mLatestTs;

    long getOldestTs() {
        return mOldestTs;
    }

    long getLatestTs() {
        return mLatestTs;
    }
}
