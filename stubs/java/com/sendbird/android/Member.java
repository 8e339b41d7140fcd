// Stand-in for the chat SDK: a user as a member of a group channel.
package com.sendbird.android;

public class Member extends User {

    public enum Role {
        NONE,
        OPERATOR
    }

    Member() {
    }
}
