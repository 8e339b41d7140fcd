// Stand-in for the chat SDK: which replies a message list holds.
package com.sendbird.android;

public enum ReplyTypeFilter {
    /** Top-level messages only. */
    NONE,
    /** Top-level messages and replies. */
    ALL,
    /** Top-level messages and the replies also posted to the channel. */
    ONLY_REPLY_TO_CHANNEL
}
