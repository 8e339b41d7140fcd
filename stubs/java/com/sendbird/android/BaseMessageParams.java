// Stand-in for the chat SDK: what every outgoing message may carry besides its content.
package com.sendbird.android;

public abstract class BaseMessageParams {

    String mCustomType;
    String mData;

    BaseMessageParams() {
    }

    public String getCustomType() {
        return mCustomType;
    }

    public void setCustomType(String customType) {
        mCustomType = customType;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
