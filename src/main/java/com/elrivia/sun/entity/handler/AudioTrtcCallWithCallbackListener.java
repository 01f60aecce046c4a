/*
 * Permission callback for an audio call on the "trtc" engine that also runs a caller-supplied
 * action. When permissions are granted it repeats the steps of AudioTrtcCallListener: it stores
 * the tid, selects the engine, starts TxRtcCallActivity and logs under "tencent". It then invokes
 * funUnit from its AudioTrtcCallWithCallbackRunnable.
 */
package com.elrivia.sun.entity.handler;

import com.elrivia.sun.entity.im.MsgHandler;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.selnotor.txvideo.TxRtcCallLogger;
import com.selnotor.txvideo.state.RtcEngineHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

class AudioTrtcCallWithCallbackListener implements Function2<Integer, Boolean, Unit> {
    final AudioTrtcCallWithCallbackRunnable owner;

    AudioTrtcCallWithCallbackListener(AudioTrtcCallWithCallbackRunnable owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer requestCode, Boolean allGranted) {
        // A refusal skips both the call start and funUnit.
        if (allGranted) {
            MsgHandler.tid = this.owner.data.getTid();
            RtcEngineHolder.getImplInstance().rtcEngine = "trtc";
            CallKitPointHelper.onCallTime("audio call engine=trtc duration=" + this.owner.duration);
            TxRtcCallActivity.start(this.owner.context, AppointmentHandler.getTargetP2PId(this.owner.data), AppointmentHandler.getTargetP2PId2(this.owner.data), ChannelType.AUDIO.getValue(), this.owner.duration, this.owner.data.getId(), this.owner.data.getRecord_id(), this.owner.session_id, true, "TENCENT_CLOUD", AppointmentHandler.resolveUsedMinute(this.owner.data), Math.max(0, this.owner.data.getMinute()));
            TxRtcCallLogger.callStrart("tencent", AppointmentHandler.getTargetP2PId(this.owner.data), AppointmentHandler.getTargetP2PId2(this.owner.data), ChannelType.AUDIO.getValue(), this.owner.duration, this.owner.data.getId(), this.owner.data.getRecord_id(), this.owner.session_id);
            // The action runs only after the call screen has been started and logged, and a null
            // funUnit is skipped.
            Function0 funUnit = this.owner.funUnit;
            if (funUnit != null) {
                try {
                    funUnit.invoke();
                } catch (Exception e) {
                    // Anything funUnit throws is printed and swallowed, so the call that was just
                    // started stays in place and invoke still returns normally.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
