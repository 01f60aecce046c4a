// Stand-in for Tencent TRTC (LiteAVSDK, native media; not available here): one room at a time, no media; enterRoom/exitRoom call the listener back on the main thread, the media calls do nothing.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private String roomId;
    private boolean preview;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        // Only drops the listener, so events already posted find none and are skipped; nothing
        // native is released.
        if (instance != null) instance.listener = null;
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || params.userId == null || (params.strRoomId == null && params.roomId == 0)) {
            post(l -> l.onError(-3316, "invalid room params", null));
            post(l -> l.onEnterRoom(-3316));
            return;
        }
        // Any user id and room enter at once: userSig and sdkAppId are never checked, unlike TRTC,
        // where a bad signature makes enterRoom report a negative result.
        roomId = params.strRoomId != null ? params.strRoomId : String.valueOf(params.roomId);
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (roomId == null) return;
        roomId = null;
        stopLocalAudio();
        stopLocalPreview();
        post(l -> l.onExitRoom(0));
    }

    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        // True whenever in a room, though no data leaves the device and no peer ever gets
        // onRecvCustomCmdMsg.
        return roomId != null;
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        preview = true;
    }

    public void stopLocalPreview() {
        preview = false;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopAllRemoteView() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void switchCamera() {
    }

    public int setVideoMuteImage(Bitmap image, int fps) {
        return 0;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    /**
     * The other side of the call (another device) enters the room this one is in and publishes its microphone, and its
     * camera when this side shows its own: the listener hears of it as from the SDK's server.
     */
    public static synchronized void remoteUserEnter(String userId) {
        if (instance != null && instance.roomId != null) {
            TRTCCloud cloud = instance;
            cloud.post(l -> l.onRemoteUserEnterRoom(userId));
            cloud.post(l -> l.onUserAudioAvailable(userId, true));
            cloud.post(l -> {
                if (cloud.preview) l.onUserVideoAvailable(userId, true);
            });
        }
    }

    private interface Event {
        void send(TRTCCloudListener listener);
    }

    private void post(Event event) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) event.send(l);
        });
    }
}
