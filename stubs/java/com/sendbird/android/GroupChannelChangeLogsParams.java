// Stand-in for the chat SDK: which channel changes a change-log request reports.
package com.sendbird.android;

import java.util.List;

public class GroupChannelChangeLogsParams {

    final List<String> mCustomTypes;
    final boolean mIncludeEmpty;

    /**
     * @param customTypes only channels of these custom types; null for all
     * @param includeEmpty whether channels without messages are reported
     * @param includeFrozen whether frozen channels are reported; the stand-in freezes none
     */
    public GroupChannelChangeLogsParams(List<String> customTypes, boolean includeEmpty, boolean includeFrozen) {
        mCustomTypes = customTypes;
        mIncludeEmpty = includeEmpty;
    }
}
