// Stand-in for the NetEase NERTC call kit (nertcvideocall): the kit's options.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    public final NERtcOption rtcOption;
    public final UserInfoInitCallBack userInfoInitCallBack;

    public VideoCallOptions(NERtcOption rtcOption, UserInfoInitCallBack userInfoInitCallBack) {
        this.rtcOption = rtcOption;
        this.userInfoInitCallBack = userInfoInitCallBack;
    }
}
