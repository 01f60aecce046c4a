/*
 * Plays a looping ring tone through one shared SoundPool on the voice-call stream. play creates
 * the pool if needed and only starts an asynchronous load. The load-complete listener starts
 * playback once loading succeeds. stop halts the stream and unloads the sample but keeps the pool
 * for the next play.
 */
package com.selnotor.callkit.core

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog

/**
 * 铃声播放（用 SoundPool，通话音频流）。
 * 资源加载完成后按当前通话音量循环播放。
 */
@SuppressLint("PointLog")
object RingPlayerManager {

    private var soundPool: SoundPool? = null
    /**
     * Id of the latest load: -1 before any load or when no pool exists, and 0 after stop.
     */
    private var mCurrentSoundId = -1
    private var mStreamId = -1

    private fun initSoundPoolIfNotExist() {
        if (soundPool != null) return
        soundPool = SoundPool(1, AudioManager.STREAM_VOICE_CALL, 0).apply {
            // Runs for every finished load; it plays only when the last load returned a positive
            // id and status is 0 (success).
            setOnLoadCompleteListener { pool, sampleId, status ->
                if (mCurrentSoundId > 0 && status == 0) {
                    val audioManager = BaseApplication.sInstance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                    // Loop count -1 repeats until stop; priority 1, normal rate 1f.
                    mStreamId = pool.play(mCurrentSoundId, currentVolume.toFloat(), currentVolume.toFloat(),
                        1, -1, 1f)
                }
            }
        }
    }

    fun play(soundResId: Int) {
        initSoundPoolIfNotExist()
        mCurrentSoundId = soundPool?.load(BaseApplication.sInstance, soundResId, 1) ?: -1
    }

    fun stop() {
        ZyLog.d("RingPlayerManager", "stop")
        soundPool?.let {
            // Resetting the ids to 0 means a second stop skips both calls.
            if (mStreamId != 0) {
                it.stop(mStreamId)
                mStreamId = 0
            }
            if (mCurrentSoundId != 0) {
                it.unload(mCurrentSoundId)
                mCurrentSoundId = 0
            }
        }
    }
}
