/*
 * Permission callback for a video call on the "agora" engine. When permissions are granted it
 * stores the tid in MsgHandler, selects the engine, logs the duration, starts TxRtcCallActivity
 * with the video channel type and records the call start. It takes every value from the fields of
 * its VideoAgoraCallRunnable.
 */
package com.elrivia.sun.entity.handler;

import com.elrivia.sun.entity.im.MsgHandler;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.selnotor.txvideo.TxRtcCallLogger;
import com.selnotor.txvideo.state.RtcEngineHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class VideoAgoraCallListener implements Function2<Integer, Boolean, Unit> {
    final VideoAgoraCallRunnable owner;

    VideoAgoraCallListener(VideoAgoraCallRunnable owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer requestCode, Boolean allGranted) {
        if (allGranted) {
            MsgHandler.tid = this.owner.tid;
            RtcEngineHolder.getImplInstance().rtcEngine = "agora";
            CallKitPointHelper.onCallTime("video call engine=agora duration=" + this.owner.duration);
            // Unlike the audio path, used and total minutes are passed exactly as captured, with
            // no clamping here.
            TxRtcCallActivity.start(this.owner.context, this.owner.p2pId, this.owner.p2pId2, ChannelType.VIDEO.getValue(), this.owner.duration, this.owner.appointmentId, this.owner.record_id, this.owner.session_id, true, "AGORA_CLOUD", this.owner.usedMinute, this.owner.totalMinute);
            TxRtcCallLogger.callStrart("agora", this.owner.p2pId, this.owner.p2pId2, ChannelType.VIDEO.getValue(), this.owner.duration, this.owner.appointmentId, this.owner.record_id, this.owner.session_id);
        }
        return null;
    }
}
