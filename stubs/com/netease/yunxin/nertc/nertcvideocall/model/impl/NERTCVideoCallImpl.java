// Stand-in for the NetEase NERTC call kit (nertcvideocall): the kit's single call object.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

public class NERTCVideoCallImpl {
    private static final NERTCVideoCallImpl INSTANCE = new NERTCVideoCallImpl();

    public static NERTCVideoCallImpl sharedInstance() {
        return INSTANCE;
    }
}
