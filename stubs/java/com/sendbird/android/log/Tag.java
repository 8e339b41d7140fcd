// Stand-in for the chat SDK: tags of its internal log lines.
package com.sendbird.android.log;

public enum Tag {
    DB
}
