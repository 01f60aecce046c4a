/*
 * Plays call tones through one MediaPlayer held by the singleton. play first stops whatever is
 * sounding, then builds a new player for the default ringtone (looping) or the default
 * notification sound (played once). stop releases the player. Both methods synchronize on the
 * instance, so tones started from different threads cannot overlap.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import io.ganguo.library.BaseApp;

/**
 * 通话提示音：呼出等待和来电铃声循环播放，对方拒绝播放一次。用系统铃声和通知音。
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING,
        RING,
        PEER_REJECT
    }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();

    private MediaPlayer player;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    public synchronized void play(RingerTypeEnum type) {
        stop();
        Context context = BaseApp.ins();
        // Only PEER_REJECT plays once. CONNECTING and RING loop until stop is called.
        boolean loop = type != RingerTypeEnum.PEER_REJECT;
        Uri uri = RingtoneManager.getDefaultUri(loop ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
        if (context == null || uri == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mp.setDataSource(context, uri);
            mp.setLooping(loop);
            // Releases a one-shot tone when it ends. A looping player never completes, so it ends
            // only through stop.
            mp.setOnCompletionListener(p -> stop());
            mp.prepare();
            mp.start();
            player = mp;
        } catch (Exception e) {
            // If any setup step throws, the half-built player is released, and player stays null
            // from the stop at the top.
            mp.release();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }
}
