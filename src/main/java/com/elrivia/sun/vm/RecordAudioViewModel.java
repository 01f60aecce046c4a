/*
 * Turns a press-and-hold gesture on a view into a voice message. ACTION_DOWN starts a
 * MediaRecorder that writes AAC to a cache file, and moves toggle the cancel state. UP or CANCEL
 * stops the recording and then either sends the file through IMManager or deletes it. selected and
 * cancel drive the bindable label, and every stop resets both. recorder also marks a recording in
 * progress: stop returns at once while it is null.
 */
package com.elrivia.sun.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.im.IMManager;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话：按下开始录音，松开发送，上滑后松开取消；不足1秒不发送。
 */
public class RecordAudioViewModel extends BaseObservable {

    /**
     * Recordings shorter than 1000 ms are discarded with a toast.
     */
    private static final long MIN_DURATION = 1000L;

    private final Context context;
    private final ChatSessionInfo session;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean selected;
    private boolean cancel;

    public RecordAudioViewModel(Context context, ChatSessionInfo session) {
        this.context = context;
        this.session = session;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public String getStatusLabel() {
        if (!selected) {
            return "按住 说话";
        }
        return cancel ? "松开手指，取消发送" : "松开 结束";
    }

    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener controller() {
        return (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    start();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The y value is relative to the view's top, so cancel mode needs the finger
                    // above the view by more than its own height. With a height of 120, y = -121
                    // cancels but y = -100 does not.
                    boolean out = event.getY() < -v.getHeight();
                    // Notifies only when the state flips, not on every move event.
                    if (out != cancel) {
                        cancel = out;
                        notifyChange();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Releasing the finger sends unless it is in the cancel zone. A system cancel
                    // always discards.
                    stop(!cancel);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    stop(false);
                    return true;
                default:
                    return false;
            }
        };
    }

    private void start() {
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            Toast.makeText(context, "录音失败，请检查麦克风权限", Toast.LENGTH_SHORT).show();
            return;
        }
        startTime = System.currentTimeMillis();
        selected = true;
        cancel = false;
        notifyChange();
    }

    private void stop(boolean send) {
        if (recorder == null) {
            return;
        }
        // Measured before stopping, and sent as the message duration in milliseconds.
        long duration = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        // Releasing first leaves recorder null before the next start.
        release();
        selected = false;
        cancel = false;
        notifyChange();
        if (send && duration < MIN_DURATION) {
            Toast.makeText(context, "说话时间太短", Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (!send) {
            file.delete();
            return;
        }
        // Team sessions are addressed by team id, and all others by the P2P target id.
        String to = session.getType() == SessionTypeEnum.Team ? session.getTeamId() : session.getTargetP2PId();
        IMMessage message = MessageBuilder.createAudioMessage(to, session.getType(), file, duration);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = session.enablePush();
        message.setConfig(config);
        IMManager.getInstance().sendMsg(message, false);
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
