/*
 * Owns one MediaPlayer and plays raw resources on it asynchronously. Each play resets the player,
 * loads the resource and starts playback once preparation finishes. After release the player is
 * null, and play and reset calls do nothing.
 */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public final class SoundPlayer {

    public MediaPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    private Context context;

    public final void release() {
        try {
            // Clearing context and mediaPlayer turns later calls into no-ops instead of calls on a
            // released player.
            context = null;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void playRawResource(int resId) {
        // Ids of 0 or below are ignored, as is any call after release.
        if (mediaPlayer != null && resId > 0) {
            try {
                mediaPlayer.reset();
                AssetFileDescriptor metaFd = context.getResources().openRawResourceFd(resId);
                mediaPlayer.setDataSource(metaFd.getFileDescriptor(), metaFd.getStartOffset(), metaFd.getLength());
                // The descriptor can be closed as soon as setDataSource returns, so it is not kept
                // open.
                metaFd.close();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public final void onPrepared(MediaPlayer mediaPlayer) {
                        SoundPlayer.this.mediaPlayer.start();
                    }
                });
                // prepareAsync returns at once, and start runs in onPrepared, so playback begins
                // later without blocking the caller.
                mediaPlayer.prepareAsync();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void resetPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
