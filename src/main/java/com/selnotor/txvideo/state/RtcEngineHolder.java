/*
 * Runs one process-wide call session on top of NIM signalling and the NERtc engine. The current
 * state object records idle, invited, call-out or dialog. call, accept, reject, cancel and hangup
 * each send a signalling request; in its reply they move the state, join or leave the NERtc room
 * and notify the registered delegates. Incoming invites arrive through the observer that
 * setupAppKey registers, so setupAppKey must run before any invite reaches the delegates. An
 * outgoing call arms a timeout on the main looper, and cancel, hangup and onTrtcUserEnter disarm
 * it.
 */
package com.selnotor.txvideo.state;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.elrivia.sun.im.IMManager;
import com.selnotor.callkit.core.RtcCallInfo;
import com.selnotor.txvideo.TxRtcCallActivity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TxSignalManager 的实现：通话状态机（空闲、被邀请、呼出、通话中），信令与 NERtc 房间，
 * 以及本次通话所用引擎的名字（yunxin、tencent、agora、trtc）。
 */
public class RtcEngineHolder extends TxSignalManager {

    /**
     * Created eagerly and returned by getImplInstance; every caller shares all the state below.
     */
    private static final RtcEngineHolder INSTANCE = new RtcEngineHolder();

    public String rtcEngine = "yunxin";

    private final VideoCallState idleState = new IdleState(this);
    private final VideoCallState invitedState = new InvitedState(this);
    private final VideoCallState callOutState = new CallOutState(this);
    private final VideoCallState dialogState = new DialogState(this);
    /**
     * Starts idle. setCurrentState swaps this reference without any check.
     */
    private VideoCallState currentState = idleState;

    /**
     * Copy-on-write, so loops over a snapshot while delegates are added or removed, without a
     * ConcurrentModificationException.
     */
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so the timeout task runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ValidatedParam rtcToken = new ValidatedParam();
    private NERtcCallExtension callExtension;
    private TokenService tokenService;
    private OnCustomActionListener onCustomActionListener;
    /**
     * Outgoing-call timeout in milliseconds: 30 * 1000 = 30000, which is 30 seconds unless
     * setTimeOut changes it.
     */
    private long timeOut = 30 * 1000;
    /**
     * Set only by a successful call() so that cancel can withdraw that invite; leave clears it.
     */
    private InviteParamBuilder outgoingInvite;
    /**
     * Channel of the current call, set by an incoming invite, a successful accept or a successful
     * call. hangup falls back to it.
     */
    private String channelId;

    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            // A task that fires after the call was answered or ended does nothing; only a call
            // still in call-out is cancelled.
            if (currentState.getStatus() != VideoCallState.STATE_CALL_OUT) {
                return;
            }
            // Cancels with no callback. Delegates hear timeOut right away, before cancel's
            // signalling reply arrives.
            cancel(null);
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.timeOut();
            }
        }
    };

    /** 别的账号发来的通话邀请：空闲时转为被邀请，记下频道，交给各 delegate（CallSdkManager 打开接听页） */
    private final Observer<ChannelCommonEvent> signallingObserver = event -> {
        // Invites that arrive while the state is not idle are dropped, so delegates learn of only
        // one call at a time.
        if (event.getEventType() != SignallingEventType.INVITE || currentState.getStatus() != VideoCallState.STATE_IDLE) {
            return;
        }
        // The cast relies on INVITE events being delivered as InvitedEvent.
        InvitedEvent invited = (InvitedEvent) event;
        channelId = invited.getChannelBaseInfo().getChannelId();
        // The state becomes invited before delegates hear of the invite, so a delegate that
        // accepts straight away finds the invited state.
        currentState.onInvited();
        // The channel type is passed on as its int value.
        InvitedInfo info = new InvitedInfo(invited.getFromAccountId(), channelId, invited.getRequestId(),
                invited.getChannelBaseInfo().getType().getValue(), invited.getCustomInfo());
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onInvited(info);
        }
    };

    public interface OnCustomActionListener {
        /** 新的邀请到来，当前邀请页应关闭，由新页面接替 */
        void onReCreateInvitePage();
    }

    public static RtcEngineHolder getImplInstance() {
        return INSTANCE;
    }

    public VideoCallState getIdleState() {
        return idleState;
    }

    public VideoCallState getInvitedState() {
        return invitedState;
    }

    public VideoCallState getCallOutState() {
        return callOutState;
    }

    public VideoCallState getDialogState() {
        return dialogState;
    }

    public void setCurrentState(VideoCallState state) {
        currentState = state;
    }

    @Override
    public int getCurrentState() {
        return currentState.getStatus();
    }

    public void setOnCustomActionListener(OnCustomActionListener listener) {
        onCustomActionListener = listener;
    }

    /** 腾讯房间里对方进房：呼出中的通话转为通话中 */
    public void onTrtcUserEnter(long uid) {
        // Removing the timeout first keeps it from cancelling a call that has just been answered.
        handler.removeCallbacks(timeOutTask);
        currentState.dialog();
    }

    public Intent initRtcCallActivity(Context context, String requestId, String channelId, int channelType, int duration,
                                      long appointmentId, long recordId, String sessionId, boolean isCaller) {
        Intent intent = new Intent(context, TxRtcCallActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing call activity on top receives this intent
        // instead of a second one starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_DURATION", duration);
        intent.putExtra("KEY_APPOINTMENT_ID", appointmentId);
        intent.putExtra("KEY_RECORD_ID", recordId);
        intent.putExtra("invent_fromAccountId", channelId);
        intent.putExtra("invent_requestId", requestId);
        intent.putExtra("invent_channelId", "");
        intent.putExtra("invent_channel_type", channelType);
        intent.putExtra("KEY_SESSION_ID", sessionId);
        intent.putExtra("KEY_SDK_TYPE", "AGORA_CLOUD");
        // Any channel type other than the video value is labelled audio.
        String callType = ChannelType.VIDEO.getValue() == channelType ? "video" : "audio";
        // Null request and session ids become empty strings in the call info, while the plain
        // extras above keep them as null.
        intent.putExtra("call_info", new RtcCallInfo("", requestId == null ? "" : requestId, String.valueOf(appointmentId),
                String.valueOf(recordId), sessionId == null ? "" : sessionId, "AGORA_CLOUD", callType, duration, 0, 0));
        intent.putExtra("isCaller", isCaller);
        intent.putExtra("killRevive", true);
        return intent;
    }

    public Intent initVideoRtcCallActivity(Context context, String requestId, String channelId, int channelType, int duration,
                                           long appointmentId, long recordId, String sessionId, boolean isCaller) {
        // Builds the same intent as initRtcCallActivity; video or audio is decided only by
        // channelType.
        return initRtcCallActivity(context, requestId, channelId, channelType, duration, appointmentId, recordId, sessionId, isCaller);
    }

    @Override
    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        // An extension is created only when none was given through setCallExtension, so an
        // injected one is kept and initialised here.
        if (callExtension == null) {
            callExtension = new NERtcCallExtension(false);
        }
        callExtension.onInit(context, appKey, options == null ? null : options.rtcOption);
        // Registers the invite observer; until this runs, incoming invites never reach the state
        // machine.
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(signallingObserver, true);
    }

    @Override
    public void setCallExtension(NERtcCallExtension extension) {
        callExtension = extension;
    }

    @Override
    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    @Override
    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public void addServiceDelegate(NERTCCallingDelegate delegate) {
        // Null and an already-registered delegate are ignored, so each delegate is notified once
        // per event.
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    @Override
    public void call(String requestId, String accountId, ChannelType type, String extraInfo, JoinChannelCallBack callBack) {
        // A busy session fails at once, through the callback, with the code callOutState maps from
        // the current status, and sends nothing to signalling.
        if (currentState.getStatus() != VideoCallState.STATE_IDLE) {
            int error = callOutState.errorCode(currentState.getStatus());
            if (callBack != null) callBack.onJoinFail("正在通话中", error);
            return;
        }
        // A random UUID with its hyphens removed gives a 32-character hex channel name.
        String channel = UUID.randomUUID().toString().replace("-", "");
        InviteParamBuilder invite = new InviteParamBuilder(channel, accountId, requestId).customInfo(extraInfo).offlineEnabled(true);
        NIMClient.getService(SignallingService.class).call(type, invite).setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
            @Override
            public void onResult(int code, ChannelFullInfo info, Throwable exception) {
                // A non-200 code or missing info fails the join and leaves the state untouched.
                if (code != 200 || info == null) {
                    if (callBack != null) callBack.onJoinFail(exception == null ? null : exception.getMessage(), code);
                    return;
                }
                // The invite is stored only after the server accepts it, so before that point
                // cancel finds nothing to withdraw.
                outgoingInvite = invite;
                channelId = info.getChannelId();
                // The state becomes call-out before NERtc is joined, so the timeout guard already
                // passes while the token is still being fetched.
                currentState.callOut();
                // The caller joins with its own voip account, not with the callee's accountId.
                joinRtc(info, IMManager.getVoipAccount(), callBack);
                // Any earlier timeout is removed before a new one is posted, so at most one is
                // pending.
                handler.removeCallbacks(timeOutTask);
                handler.postDelayed(timeOutTask, timeOut);
            }
        });
    }

    @Override
    public void accept(InviteParamBuilder invite, String selfAccount, JoinChannelCallBack callBack) {
        NIMClient.getService(SignallingService.class).acceptInviteAndJoin(invite, uid(selfAccount)).setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
            @Override
            public void onResult(int code, ChannelFullInfo info, Throwable exception) {
                // A failed accept releases the state before reporting the failure.
                if (code != 200 || info == null) {
                    currentState.release();
                    if (callBack != null) callBack.onJoinFail(exception == null ? null : exception.getMessage(), code);
                    return;
                }
                channelId = info.getChannelId();
                // An accept that arrives while idle first moves to invited, so dialog() is always
                // called from the invited state, as on the observer path.
                if (currentState.getStatus() == VideoCallState.STATE_IDLE) {
                    currentState.onInvited();
                }
                currentState.dialog();
                joinRtc(info, selfAccount, callBack);
                for (NERTCCallingDelegate delegate : delegates) {
                    // Delegates are told that the account stored in the invite has entered.
                    delegate.onUserEnter(invite.getAccount());
                }
            }
        });
    }

    @Override
    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        NIMClient.getService(SignallingService.class).rejectInvite(invite).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The channel and state are cleared whatever the reject result; the callback then
                // receives the outcome.
                channelId = null;
                currentState.release();
                reply(callback, code, exception);
            }
        });
    }

    @Override
    public void cancel(RequestCallback<Void> callback) {
        handler.removeCallbacks(timeOutTask);
        InviteParamBuilder invite = outgoingInvite;
        if (invite == null) {
            // With no outgoing invite, the callback gets code 10404 as a failure and no request is
            // sent.
            reply(callback, 10404, null);
            return;
        }
        NIMClient.getService(SignallingService.class).cancelInvite(invite).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // leave runs whatever the result code, so local state resets even when the cancel
                // request fails.
                leave();
                reply(callback, code, exception);
            }
        });
    }

    @Override
    public void hangup(String channelId, RequestCallback<Void> callback) {
        handler.removeCallbacks(timeOutTask);
        // An explicit channelId wins; null falls back to the stored channel.
        String channel = channelId != null ? channelId : this.channelId;
        if (channel == null) {
            currentState.release();
            reply(callback, 10404, null);
            return;
        }
        NIMClient.getService(SignallingService.class).leave(channel).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Local teardown runs first and regardless of the code. Delegates then get
                // onCallEnd with this device's own voip account.
                leave();
                reply(callback, code, exception);
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCallEnd(IMManager.getVoipAccount());
                }
            }
        });
    }

    @Override
    public void setupLocalView(NERtcVideoView view) {
        NERtcEx.getInstance().setupLocalVideoCanvas(view);
    }

    @Override
    public void setupRemoteView(NERtcVideoView view, String userId) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(view, uid(userId));
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        // The engine takes an enable flag, so mute=true turns local video off.
        NERtcEx.getInstance().enableLocalVideo(!mute);
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onVideoMuted(IMManager.getVoipAccount(), mute);
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        NERtcEx.getInstance().enableLocalAudio(!mute);
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onAudioMuted(IMManager.getVoipAccount(), mute);
        }
    }

    @Override
    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    /** 取 token 后加入同名 NERtc 房间；token 取不到时加入失败 */
    private void joinRtc(ChannelFullInfo info, String account, JoinChannelCallBack callBack) {
        // Example: account "12345" gives uid 12345; see uid for accounts that are not numeric.
        long uid = uid(account);
        if (tokenService == null) {
            // Without a token service, the join is attempted with a null token.
            join(info, account, uid, null, callBack);
            return;
        }
        tokenService.getToken(uid, new RequestCallback<String>() {
            @Override
            public void onSuccess(String token) {
                rtcToken.updateParam(token);
                join(info, account, uid, token, callBack);
            }

            @Override
            public void onFailed(int code) {
                // A token failure marks rtcToken as failed and reports through the join callback;
                // the call state is left as it is.
                rtcToken.error();
                if (callBack != null) callBack.onJoinFail("获取token失败", code);
            }

            @Override
            public void onException(Throwable exception) {
                rtcToken.error();
                // An exception is reported with code -1.
                if (callBack != null) callBack.onJoinFail(exception.getMessage(), -1);
            }
        });
    }

    private void join(ChannelFullInfo info, String account, long uid, String token, JoinChannelCallBack callBack) {
        // A non-zero result from joinChannel counts as failure and is passed on as the error code.
        int result = NERtcEx.getInstance().joinChannel(token, info.getChannelName(), uid);
        if (result != 0) {
            if (callBack != null) callBack.onJoinFail("加入房间失败", result);
            return;
        }
        if (callBack != null) callBack.onJoinChannel(info);
        for (NERTCCallingDelegate delegate : delegates) {
            // On every successful join, delegates receive 0 as the last argument.
            delegate.onJoinChannel(account, uid, info.getChannelName(), 0);
        }
    }

    private void leave() {
        // Leaves the NERtc room first, then clears the token, invite and channel so the next call
        // starts fresh, and finally releases the state.
        NERtcEx.getInstance().leaveChannel();
        rtcToken.reset();
        outgoingInvite = null;
        channelId = null;
        currentState.release();
    }

    private static void reply(RequestCallback<Void> callback, int code, Throwable exception) {
        if (callback == null) return;
        // Example: code 200 calls onSuccess(null); code 408 with an exception calls onException;
        // code 408 without one calls onFailed(408).
        if (code == 200) {
            callback.onSuccess(null);
        } else if (exception != null) {
            callback.onException(exception);
        } else {
            callback.onFailed(code);
        }
    }

    private static long uid(String account) {
        try {
            // A null account maps to uid 0.
            return account == null ? 0 : Long.parseLong(account);
        } catch (NumberFormatException e) {
            // Accounts that are not numeric map to their hash code read as unsigned 32 bits. For
            // example, "abc" hashes to 96354, and a hash of -1 becomes 4294967295.
            return account.hashCode() & 0xffffffffL;
        }
    }
}
