// Stand-in for the NetEase NERTC call kit (nertcvideocall): the app's listener of call events.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface NERTCCallingDelegate {
    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onInvited(InvitedInfo invitedInfo);

    void onUserEnter(String userId);

    void onCallEnd(String userId);

    void onUserLeave(String userId);

    void onUserDisconnect(String userId);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCancelByUserId(String userId);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onVideoMuted(String userId, boolean mute);

    void onAudioMuted(String userId, boolean mute);

    void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

    void onAudioAvailable(String userId, boolean isAudioAvailable);

    void onDisconnect(int reason);

    void onUserNetworkQuality(Entry<String, Integer>[] stats);

    void onCallTypeChange(ChannelType type);

    void timeOut();

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onLocalAction(int actionId, int resultCode);
}
