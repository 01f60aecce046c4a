/*
 * Declares the contract for one-to-one audio and video calls: setup (app key, call extension,
 * token service, timeout), listener registration, the signalling steps from invite through accept,
 * reject, cancel and hangup, and local or remote video views with mute and camera controls. Every
 * method is abstract. Callers obtain an object only through sharedInstance, so all behaviour comes
 * from whatever RtcEngineHolder supplies.
 */
package com.selnotor.txvideo.state;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;

/**
 * 一对一音视频通话：云信信令邀请、接听、拒绝、取消、挂断，NERtc 引擎的画面与音视频开关。
 * getCurrentState 为 VideoCallState 的 STATE_ 值。
 */
public abstract class TxSignalManager {

    /**
     * Creates nothing itself and returns whatever RtcEngineHolder.getImplInstance returns on each
     * call, so whether callers share one object depends on that holder.
     */
    public static TxSignalManager sharedInstance() {
        return RtcEngineHolder.getImplInstance();
    }

    public abstract void setupAppKey(Context context, String appKey, VideoCallOptions options);

    public abstract void setCallExtension(NERtcCallExtension extension);

    public abstract void setTokenService(TokenService tokenService);

    public abstract void setTimeOut(long timeOut);

    public abstract void addServiceDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    /**
     * An outgoing call is addressed by a request id and the callee account, while accept and
     * reject act on the InviteParamBuilder of an incoming invite.
     */
    public abstract void call(String requestId, String accountId, ChannelType type, String extraInfo, JoinChannelCallBack callBack);

    public abstract void accept(InviteParamBuilder invite, String selfAccount, JoinChannelCallBack callBack);

    public abstract void reject(InviteParamBuilder invite, RequestCallback<Void> callback);

    public abstract void cancel(RequestCallback<Void> callback);

    public abstract void hangup(String channelId, RequestCallback<Void> callback);

    public abstract void setupLocalView(NERtcVideoView view);

    public abstract void setupRemoteView(NERtcVideoView view, String userId);

    public abstract void muteLocalVideo(boolean mute);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void switchCamera();

    public abstract int getCurrentState();
}
