// Stand-in for the chat SDK: what a new or updated group channel should be.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GroupChannelParams {

    String mName;
    String mCustomType;
    final Set<String> mUserIds = new LinkedHashSet<>();
    final List<String> mOperatorUserIds = new ArrayList<>();
    boolean mSuper;

    public GroupChannelParams() {
    }

    public GroupChannelParams setName(String name) {
        mName = name;
        return this;
    }

    /** Channels are listed by custom type; the app puts its tenant id here. */
    public GroupChannelParams setCustomType(String customType) {
        mCustomType = customType;
        return this;
    }

    public GroupChannelParams addUserIds(List<String> userIds) {
        mUserIds.addAll(userIds);
        return this;
    }

    /** Operators join the channel as members too. */
    public GroupChannelParams setOperatorUserIds(List<String> operatorUserIds) {
        mOperatorUserIds.clear();
        mOperatorUserIds.addAll(operatorUserIds);
        return this;
    }

    public GroupChannelParams setSuper(boolean isSuper) {
        mSuper = isSuper;
        return this;
    }
}
