/*
 * A completion callback that plays one raw resource once more on a shared SoundPlayer when the
 * current sound ends.
 */
package com.megvii.meglive_sdk.util;

import android.media.MediaPlayer;

public final class ReplayCompletionListener implements MediaPlayer.OnCompletionListener {

    final SoundPlayer soundPlayer;
    final int resId;

    public ReplayCompletionListener(SoundPlayer soundPlayer, int resId) {
        this.soundPlayer = soundPlayer;
        this.resId = resId;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            soundPlayer.playRawResource(resId);
            // Clearing the listener after the replay starts keeps the replayed sound from
            // triggering yet another replay. A released player (null) is skipped.
            if (soundPlayer.mediaPlayer == null) return;
            soundPlayer.mediaPlayer.setOnCompletionListener(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
