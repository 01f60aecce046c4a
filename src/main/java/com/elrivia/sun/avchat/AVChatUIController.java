/*
 * Drives the screen for one audio or video call. It holds the call state, builds the audio view,
 * the video view and the surface controller in initiation, and passes each state change to all
 * three. Outgoing calls start with outGoingCalling and incoming calls with inComingCalling. The
 * user's buttons arrive through the AVChatUiActions methods, which accept, reject or hang up
 * through the shared signalling manager. The hang-up, reject and failure paths all end in
 * closeSessions, which a close flag limits to one run. A countdown posted on the UI handler mutes
 * the microphone and plays a prompt tone three minutes before the booked duration ends.
 */
package com.elrivia.sun.avchat;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.avchat.activity.AVChatExitReasons;
import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.avchat.widgets.ProgressDialogHelper;
import com.elrivia.sun.entity.AVChatExtentMessage;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.im.call.CallFloatingWindowHelper;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.txvideo.state.TxSignalManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AVChatUIController implements AVChatUiActions {
    private static final String TAG = "AVChatUI";
    private Context context;
    private View root;                              // 贴片界面根节点
    /**
     * Starts as INVALID and is changed by onCallStateChange, except in outGoingCalling, which sets
     * it to AUDIO or VIDEO just before signalling. onReceive and onRefuse branch on this value.
     */
    private CallStateEnum callingState = CallStateEnum.INVALID;  //音视频通话状态
    /**
     * Stays zero until setTimeBase is called, and is passed to the floating window as given.
     */
    private long timeBase = 0;
    private String channel_id;                         //对接用的房间id
    /**
     * Together with channel_id, request_id and active_id build the invite parameters for accept
     * and reject. getAccount returns active_id for received calls and request_id otherwise.
     */
    private String request_id;
    private String active_id;
    private AVChatVideoView avChatVideo;
    private AVChatAudioView avChatAudio;
    private VideoSurfaceController avChatSurface;
    /**
     * Compared against the ChannelType values. In inComingCalling and outGoingCalling any value
     * other than AUDIO picks the video states, while the speakerphone and permission checks
     * require exactly VIDEO.
     */
    private int call_type;         //用来区分音视频通话
    /**
     * When false, closeSessions forwards a result message for the codes it recognises.
     */
    private boolean call_received;
    /**
     * Set from the accept join callback or from the permission result of an outgoing video call,
     * and reset in closeSessions.
     */
    public boolean canSwitchCamera = false;         //此视频通话是否可以切换机器标识
    private boolean isClosedCamera = false;         //控制关闭摄像头标识
    /**
     * Set true only in the accept join callback and cleared in closeSessions. onHangUp uses it to
     * choose between code 2 and code 20.
     */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);       //已经通话建立的标识
    /**
     * Makes hangUp act only once.
     */
    private boolean isHangUp = false;
    private final UiExitListener aVChatListener;
    /**
     * Set last in closeSessions so that any later call to it returns at once.
     */
    private boolean close = false;

    /**
     * Runs when an outgoing call fails to join. It dismisses the dialog that outGoingCalling
     * showed, stops the tone and closes with -1, a code that closeSessions does not turn into a
     * result message.
     */
    private void handlCallFailed() {
        ProgressDialogHelper.dismissProgressDialog();              //关闭拨号界面
        AVChatSoundPlayer.instance().stop();                      //关闭铃声播放
        closeSessions(-1);  //关闭会话
    }

    public interface UiExitListener {
        void uiExit();
    }

    /**
     * Sends the hangup with a callback that only logs, and closes the session locally without
     * waiting for the result. Both the user's hang-up and a failed accept come here, and the
     * isHangUp flag drops any repeat.
     */
    private void hangUp(int code) {
        if (isHangUp) {
            return;
        }
        TxSignalManager.sharedInstance().hangup(null, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                KLog.d("hangup code = " + code + ",result=" + result);
            }
        });
        closeSessions(code);
        isHangUp = true;
    }

    /**
     * Moves to the matching connecting state first so the views leave the ringing UI, then accepts
     * using the ids the invite carried. On join the call counts as established, and the
     * speakerphone is switched on for video calls and off for all others. The ringtone stops as
     * soon as the accept is sent, before its callback arrives.
     */
    private void receiveInComingCall() {
        //区分音视频
        if (callingState == CallStateEnum.INCOMING_AUDIO_CALLING) {    //语音
            onCallStateChange(CallStateEnum.AUDIO_CONNECTING);
        } else {
            onCallStateChange(CallStateEnum.VIDEO_CONNECTING);
        }
        //接听，告诉后台，按照约定的参数成功回馈
        InviteParamBuilder inviteParamBuilder = new InviteParamBuilder(channel_id, active_id, request_id);

        TxSignalManager.sharedInstance().accept(inviteParamBuilder, UserSession.getVoipAccount(), new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo info) {
                isCallEstablish.set(true);
                canSwitchCamera = true;
                CallStateManager.INSTANCE.setCanSwitchCamera(true);
                NERtcEx.getInstance().setSpeakerphoneOn(call_type == ChannelType.VIDEO.getValue());
            }

            @Override
            public void onJoinFail(String msg, int code) {
                // A failed join is logged and the call is hung up, which closes the session.
                KLog.e("accept call onJoinFail code = " + code + "msg = " + msg);
                hangUp(-1);
            }
        });
        AVChatSoundPlayer.instance().stop(); //停止来电响铃
    }

    /**
     * Closing depends on the reject result. Only code 200 closes with reason 5 and stops the
     * ringtone; any other code is just logged and the call screen stays as it is.
     */
    private void rejectInComingCall() {
        final InviteParamBuilder inviteParamBuilder =
                new InviteParamBuilder(channel_id, active_id, request_id);
        //拒绝，告诉后台，按照约定的参数成功回馈
        TxSignalManager.sharedInstance().reject(inviteParamBuilder, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (200 == code) {
                    closeSessions(5);
                    AVChatSoundPlayer.instance().stop(); //停止来电响铃
                }
                KLog.d(TAG, "拒绝接听code = " + code + "exception = " + exception);
            }
        });
    }


    /**
     * Only stores the arguments and looks up the audio service. The views do not exist until
     * initiation runs, so every method that touches avChatSurface, avChatAudio or avChatVideo
     * without a null check needs initiation first.
     */
    public AVChatUIController(Context context, View root, UiExitListener aVChatListener,
                              int duration, long appointmentId, String active_id, String request_id,
                              String channel_id, int call_type, boolean call_received, long record_id) {

        this.context = context;
        this.root = root;
        this.aVChatListener = aVChatListener;
        this.duration = duration;
        this.appointmentId = appointmentId;
        this.active_id = active_id;
        this.request_id = request_id;
        this.channel_id = channel_id;
        this.call_type = call_type;
        this.call_received = call_received;
        this.record_id = record_id;

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean canSwitchCamera() {
        return canSwitchCamera;
    }

    /**
     * 视频通话，切换摄像头开关
     */
    @Override
    public void closeCamera() {
        ZyLog.INSTANCE.d("chat ui closeCamera:" + isClosedCamera);
        // Each call flips isClosedCamera, so this toggles rather than only closing: local video is
        // muted or unmuted and the local surface is switched off or on to match.
        if (!isClosedCamera) {
            TxSignalManager.sharedInstance().muteLocalVideo(true);//关闭视频发送
            isClosedCamera = true;
            avChatSurface.localVideoOff();
        } else {
            TxSignalManager.sharedInstance().muteLocalVideo(false);//开启视频发送
            isClosedCamera = false;
            avChatSurface.localVideoOn();
        }
    }

    /**
     * orientCallDur is the exit code. For example, a hang-up while isCallEstablish is false goes
     * onHangUp -> hangUp(20) -> here. With call_received false, code 20 forwards "Missed", 5
     * forwards "Rejected" and 19 forwards "Canceled"; every other code forwards nothing.
     */
    public void closeSessions(int orientCallDur) {
        // Later calls return here, for example a reject result that arrives after a hang-up has
        // already closed the session.
        if (close) {
            return;
        }
        KLog.d(TAG, "close session -> " + AVChatExitReasons.getExitString(orientCallDur) + ",call type=" + call_type);
        AVChatSoundPlayer.instance().stop();
        if (!call_received) {
            String msg = null;
            switch (orientCallDur) {
                case 20:
                    //未接通
                    msg = "Missed";
                    break;
                default:
                    switch (orientCallDur) {
                        case 5:
                            msg = "Rejected";    //拒绝
                            break;
                        case 19:
                            msg = "Canceled";    //取消
                            break;
                        default:
                            break;
                    }
                    break;
            }

            if (StringUtil.isNoEmpty(msg)) {
                MsgHandler.forwardAVChatMsg(0, call_type, msg, active_id, request_id);
            }
        }

        // The null checks cover a close that happens before initiation has built the views.
        if (null != avChatAudio) {
            avChatAudio.closeSession(orientCallDur);
        }
        if (null != avChatVideo) {
            avChatVideo.closeSession(orientCallDur);
        }
        showQuitToast(orientCallDur);

        // The flags are reset before the listener is told, so it sees a call that is no longer
        // established, and close is set only after the listener returns.
        isCallEstablish.set(false);
        canSwitchCamera = false; //finish了，此视频通话是否可以切换机器标识->false
        isClosedCamera = false;  //控制关闭摄像头标识->false
        aVChatListener.uiExit();
        close = true;
    }

    public String getAccount() {
        return call_received ? active_id : request_id;
    }

    public CallStateEnum getCallingState() {
        return callingState;
    }

    public long getTimeBase() {
        return timeBase;
    }

    /**
     * Starts the ring tone and enters an incoming state. Any call type other than AUDIO counts as
     * video here.
     */
    public void inComingCalling() {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        if (call_type == ChannelType.AUDIO.getValue()) {
            onCallStateChange(CallStateEnum.INCOMING_AUDIO_CALLING);  //语音接入
        } else {
            onCallStateChange(CallStateEnum.INCOMING_VIDEO_CALLING);  //视频接入
        }
    }

    /**
     * Hands the peer's account to the surface controller for the large view.
     */
    public void initLargeSurfaceView(String account) {
        KLog.d(TAG, ">>>>>>>>>onUserJoin:" + account);
        avChatSurface.initLargeSurfaceView(account);
    }

    public void initSmallSurfaceView() { //小画面初始化
        avChatSurface.initSmallSurfaceView();
    }

    /**
     * Must run before any state change. It marks the profile as chatting and builds the audio
     * view, the video view and the surface controller over child views of root. Both views are
     * created whatever call_type is, and each gets this controller as its two callback arguments.
     * The result is always true.
     */
    public boolean initiation() {
        ZyLog.INSTANCE.d(TAG, "initiation " + duration);
        AVChatProfile.getInstance().setAVChatting(true);
        avChatAudio = new AVChatAudioView(context, root.findViewById(2131362027),
                this, this, duration, appointmentId, request_id, record_id);
        avChatVideo = new AVChatVideoView(context, root.findViewById(2131362050),
                this, this, duration, appointmentId, request_id, record_id);
        avChatSurface = new VideoSurfaceController(this, root.findViewById(2131362046),
                root.findViewById(2131364564), root.findViewById(2131363346));
        return true;
    }

    /**
     * Records the state, then pushes it to the surface controller, the audio view and the video
     * view in that order. None of them is null-checked, so calling this before initiation throws.
     */
    public void onCallStateChange(CallStateEnum state) {

        this.callingState = state;
        avChatSurface.onCallStateChange(state);
        avChatAudio.onCallStateChange(state);
        avChatVideo.onCallStateChange(state);
        ZyLog.INSTANCE.d(TAG + " onCallStateChange state=" + this.callingState.name());
    }

    @Override
    public void onHangUp() {
        ZyLog.INSTANCE.d("chat ui onHangUp：" + isCallEstablish.get());
        if (isCallEstablish.get()) {
            hangUp(2); //挂断
        } else {
            hangUp(20); //取消
        }
    }

    @Override
    public void onReceive() {
        ZyLog.INSTANCE.d("chat ui onReceive：" + callingState.name());
        // Only the two incoming states accept the call. A tap while connecting shows a wait toast,
        // and other states are ignored.
        switch (callingState) {
            case INCOMING_AUDIO_CALLING: // 音频接听
                receiveInComingCall();
                onCallStateChange(CallStateEnum.AUDIO_CONNECTING);
                break;
            case INCOMING_VIDEO_CALLING: // 视频接听
                receiveInComingCall();
                onCallStateChange(CallStateEnum.VIDEO_CONNECTING);
                break;
            case AUDIO_CONNECTING:
            case VIDEO_CONNECTING:
                ToastUtils.makeText(context, "正在连接中，请稍后...", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onRefuse() {
        ZyLog.INSTANCE.d("chat ui onRefuse：" + callingState.name());
        ZyLog.INSTANCE.d("chat ui onRefuse：getCurrentState " + TxSignalManager.sharedInstance().getCurrentState());
        // Refusing while still ringing rejects the invite, and once connecting it becomes a
        // hang-up with code 2. Other states do nothing.
        switch (callingState) {
            case INCOMING_AUDIO_CALLING: //音频接听
            case INCOMING_VIDEO_CALLING: //视频接听
                rejectInComingCall();
                break;
            case AUDIO_CONNECTING:
            case VIDEO_CONNECTING:
                hangUp(2); //挂断
                break;
        }
    }

    /**
     * Shows the dialing dialog and the connecting tone, packs the booking figures into a message
     * serialised to JSON as the call's extra data, then calls the peer. The outgoing state is set
     * right after the call is sent, so the views show dialing without waiting for the join. The
     * duration parameter shadows the field and does not update it.
     */
    public void outGoingCalling(final int duration, long appointmentId, long record_id, String session_id,
                                int calledMinute, int totalMinute) {
        KLog.d(TAG, " outGoingCalling: appointmentId=" + appointmentId + ",record_id=" + record_id
                + ",session_id=" + session_id + ",duration=" + duration + ",call_type:" + call_type
                + ",usedMinute=" + calledMinute + ",totalMinute=" + totalMinute
        );

        ProgressDialogHelper.showProgressDialog(context, null);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);  //播放呼叫中的提示音

        final AVChatExtentMessage m = new AVChatExtentMessage();
        m.setAppointment_id(appointmentId);
        m.setMinute(duration);
        m.setRecord_id(record_id);
        m.setSession_id(session_id);
        m.setCalled_minute(calledMinute);
        m.setTotal_minute(totalMinute);

        CallKitPointHelper.onCallTime("signalling send[yunxin] minute=" + duration + " called_minute=" + calledMinute
                + " total_minute=" + totalMinute + " appointmentId=" + appointmentId);

        callingState = call_type == ChannelType.VIDEO.getValue() ? CallStateEnum.VIDEO : CallStateEnum.AUDIO;

        //主动呼叫
        TxSignalManager.sharedInstance().call(request_id, active_id, ChannelType.retrieveType(call_type), JSON.toJSONString(m),
                new JoinChannelCallBack() {
                    @Override
                    public void onJoinChannel(ChannelFullInfo info) {
                        // On join the dialog closes and both views learn the channel name. For
                        // video, camera switching follows the result of the permission request.
                        ProgressDialogHelper.dismissProgressDialog();    //关闭拨号界面
                        if (StringUtil.isNoEmpty(avChatAudio)) {
                            avChatAudio.setChannel_name(info.getChannelName());
                        }
                        if (StringUtil.isNoEmpty(avChatVideo)) {
                            avChatVideo.setChannel_name(info.getChannelName());
                        }

                        if (call_type == ChannelType.VIDEO.getValue()) {
                            PermissionHelper.Companion.requestPermissions(context, 1105, new Function2<Integer, Boolean, Unit>() {
                                @Override
                                public Unit invoke(Integer integer, Boolean result) {
                                    canSwitchCamera = result;
                                    CallStateManager.INSTANCE.setCanSwitchCamera(canSwitchCamera);
                                    return null;
                                }
                            });
                        }

                    }

                    @Override
                    public void onJoinFail(String msg, int code) {
                        KLog.d(TAG, "avChat call failed code->" + code);

                        // A 403 join failure gets its own toast and every other code gets the
                        // general failure toast. The call then closes with -1.
                        if (code == 403) {
                            ToastUtils.makeText(context, 2131886220, Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtils.makeText(context, 2131886201, Toast.LENGTH_SHORT).show();  //呼叫失败
                        }
                        handlCallFailed();
                    }
                }
        );

        // 判断是否为音视频通话
        if (call_type == ChannelType.AUDIO.getValue()) {
            onCallStateChange(CallStateEnum.OUTGOING_AUDIO_CALLING); //主动语音接入
        } else {
            onCallStateChange(CallStateEnum.OUTGOING_VIDEO_CALLING);  //主动视频接入
        }
    }

    public void peerVideoOff() {
        avChatSurface.peerVideoOff();
    }

    public void peerVideoOn() {
        avChatSurface.peerVideoOn();
    }

    /**
     * Removes a pending countdown so the prompt cannot run after teardown, hides both views'
     * finish tips and frees any player. Exceptions are logged, not thrown.
     */
    public void release() {
        try {
            Utils.UIHandler.removeCallbacks(countDown);
            if (StringUtil.isNoEmpty(avChatVideo)) {
                avChatVideo.finishTipVisibility();
            }
            if (StringUtil.isNoEmpty(avChatAudio)) {
                avChatAudio.finishTipVisibility();
            }
            if (player != null) {
                player.release();
            }
            player = null;
        } catch (Exception e) {
            KLog.e(e);
        }

    }


    public void setTimeBase(long timeBase) {
        this.timeBase = timeBase;
    }

    public void showFloatWindowView(boolean isInBackground) {
        // In background mode the window gets the large surface's account, and its callback reopens
        // both surfaces. In foreground mode an empty account is passed and the callback does
        // nothing.
        CallFloatingWindowHelper.Companion.get().showFloatWindowView(getTimeBase(), isInBackground,
                isInBackground ? avChatSurface.getLargeRenderAccount() : "", () -> {

            if (isInBackground && null != avChatSurface) {
                avChatSurface.reOpenLargeSurfaceView();
                avChatSurface.reOpenSmallSurfaceView();
            }

            return null;
        });
    }

    public void showNetworkCondition(int quality) {
        // Network quality is shown only on audio calls, and only in the audio view.
        if (StringUtil.isNoEmpty(avChatAudio) && ChannelType.AUDIO.getValue() == call_type) {
            avChatAudio.showNetworkCondition(quality);
        }
    }

    public void showQuitToast(int orientCallDur) {
        // Maps exit codes to toast messages. Codes 0 and 2 and any code not listed show no toast.
        switch (orientCallDur) {
            case 0:
            case 2:
                isCallEstablish.get();
                break;
            case 6:
                ToastUtils.makeText(context, 2131886223, Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 8:
            case 10:
                ToastUtils.makeText(context, 2131886214, Toast.LENGTH_SHORT).show();
                break;
            case 21:
                ToastUtils.makeText(context, 2131886211, Toast.LENGTH_SHORT).show();
                break;
            case 12:
                ToastUtils.makeText(context, 2131886213, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                ToastUtils.makeText(context, 2131886225, Toast.LENGTH_SHORT).show();
                break;
            case 14:
                ToastUtils.makeText(context, 2131886210, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void switchCamera() {
        TxSignalManager.sharedInstance().switchCamera();
    }

    @Override
    public void toggleSpeaker() {

        // Reads the value back from the engine after flipping it, so the state manager records
        // what the engine reports.
        NERtcEx.getInstance().setSpeakerphoneOn(!NERtcEx.getInstance().isSpeakerphoneOn());
        CallStateManager.INSTANCE.setSpeakerOn(NERtcEx.getInstance().isSpeakerphoneOn());
    }

    public void updateChannelId(long channelId) {

        // Forwards the id to whichever views already exist.
        if (StringUtil.isNoEmpty(avChatAudio)) {
            avChatAudio.updateChannelId(channelId);
        }
        if (StringUtil.isNoEmpty(avChatVideo)) {
            avChatVideo.updateChannelId(channelId);
        }
    }

    /**
     * Stores the minutes that voicePrompt uses and forwards them to both views. A countdown that
     * is already posted keeps its old delay.
     */
    public void updateDuration(int duration) {
        ZyLog.INSTANCE.d(TAG, "updateDuration " + duration);

        this.duration = duration;
        if (StringUtil.isNoEmpty(avChatAudio)) {
            avChatAudio.updateDuration(duration);
        }
        if (StringUtil.isNoEmpty(avChatVideo)) {
            avChatVideo.updateDuration(duration);
        }
    }

    /************************************Prompt 提示音*************************************************/
    public MediaPlayer player;

    private int duration;
    private AudioManager mAudioManager;
    /**
     * Runs on the UI handler at prompt time. If the context is not an Activity or the activity is
     * finishing, it restores the mic state from the active view and frees the player instead of
     * playing. Otherwise it mutes local audio, records the mute and starts the tone; the
     * completion listener then restores the mic.
     */
    private final Runnable countDown = new Runnable() {

        @Override
        public void run() {
            try {
                Activity activity = null;
                if (null != context && context instanceof Activity) {
                    activity = (Activity) context;
                }

                if (activity == null || activity.isFinishing()) {
                    if (call_type == ChannelType.VIDEO.getValue()) {
                        CallStateManager.INSTANCE.setMicInMute(avChatVideo.getAudio());
                        TxSignalManager.sharedInstance().muteLocalAudio(avChatVideo.getAudio());
                    } else {
                        CallStateManager.INSTANCE.setMicInMute(avChatAudio.getAudio());
                        TxSignalManager.sharedInstance().muteLocalAudio(avChatAudio.getAudio());
                    }

                    if (null != player) {
                        player.release();
                    }
                    player = null;
                } else {
                    TxSignalManager.sharedInstance().muteLocalAudio(true); // 关闭本地音频发送
                    CallStateManager.INSTANCE.setMicInMute(true);
                    if (null != player) {
                        player.start();
                    }
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };
    private final long appointmentId;
    private long record_id;

    /**
     * Does nothing when duration is zero or negative. Otherwise it builds a non-looping player at
     * full volume and posts countDown (duration - 3) minutes ahead. For example, duration 30 gives
     * a delay of 27 * 60000 = 1,620,000 ms, and duration 3 posts it with no delay.
     */
    protected void voicePrompt() {
        if (duration <= 0) {
            return;
        }
        UserSession.isDoctor();
        player = MediaPlayer.create(context, 2131820552);
        player.setLooping(false);
        player.setOnCompletionListener(mp ->
        {
            try {
                // 提示音播放结束，恢复麦克风原来的状态
                if (call_type == ChannelType.VIDEO.getValue()) {
                    CallStateManager.INSTANCE.setMicInMute(avChatVideo.getAudio());
                    TxSignalManager.sharedInstance().muteLocalAudio(avChatVideo.getAudio());
                } else {
                    CallStateManager.INSTANCE.setMicInMute(avChatAudio.getAudio());
                    TxSignalManager.sharedInstance().muteLocalAudio(avChatAudio.getAudio());
                }
                if (null != player) {
                    player.release();
                    player = null;
                }
            } catch (Exception e) {
                KLog.e(e);
            }

        });
        player.setVolume(1.0f, 1.0f);
        // 通话结束前3分钟播放提示音
        Utils.UIHandler.postDelayed(countDown, (duration - 3) * 60000);
    }

}
