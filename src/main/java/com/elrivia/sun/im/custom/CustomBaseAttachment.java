package com.elrivia.sun.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Holds attachment JSON as a ready-made string. It is returned exactly as stored, and is null
 * until set.
 */
public class CustomBaseAttachment implements MsgAttachment {
    public String mSerializableData;

    public String getmSerializableData() {
        return mSerializableData;
    }

    public void setmSerializableData(String mSerializableData) {
        this.mSerializableData = mSerializableData;
    }

    @Override
    public String toJson(boolean b) {
        return mSerializableData;
    }
}
