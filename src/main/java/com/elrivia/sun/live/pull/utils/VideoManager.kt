/*
 * Wraps one ExoPlayer instance in a view model. It loads a URL through a cached HLS or progressive
 * source, resumes from a position saved in shared preferences, and writes that position back on
 * pause, seek and end. The inner PlaybackListener is attached to the player and drives a Handler
 * that reports position about once a second while playback is requested. It also fires the
 * completion callback when the stream ends. create must run before setVideoUrl, which returns
 * early without a player, and onDestroy releases the player.
 */
package com.elrivia.sun.live.pull.utils

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.pull.vm.LiveVideoViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import io.ganguo.library.ActivityStack

class VideoManager(application: Application) : BaseViewModel(application) {
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var stop = false

    /**
     * Both values are in milliseconds and read 0 when no player exists, so callers can poll them
     * before create or after onDestroy.
     */
    val duration
        get() = simpleExoPlayer?.contentDuration ?: 0L
    val position
        get() = simpleExoPlayer?.contentPosition ?: 0L

    private var videoUrl: String? = null

    fun getVideoUrl(): String? = videoUrl

    /**
     * Built on first use, both factories read through the shared SimpleCache and fetch misses from
     * the network with a fixed user-agent string.
     */
    private val factory by lazy { ProgressiveMediaSource.Factory(CacheDataSource.Factory().setCache(SimpleCacheHolder.getSimpleCache()).setUpstreamDataSourceFactory(DefaultDataSourceFactory(Utils.getApplication(), "selnotor"))) }

    private val hlsFactory by lazy {
        HlsMediaSource.Factory(CacheDataSource.Factory().setCache(SimpleCacheHolder.getSimpleCache()).setUpstreamDataSourceFactory(DefaultDataSourceFactory(Utils.getApplication(), "selnotor")))
    }
    private val analyticsListener by lazy { PlaybackListener(this) }

    /**
     * Each call builds a new player and resets speed and clarity to their defaults, so the next
     * setVideoUrl applies 1x speed.
     */
    fun create(context: Context): SimpleExoPlayer? {
        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        simpleExoPlayer?.addAnalyticsListener(analyticsListener)
        speed = 1f
        clarity = "OD"
        return simpleExoPlayer
    }

    /**
     * Setting the flag makes the following setVideoUrl reload the source instead of merely
     * resuming; nothing reloads while stop is true.
     */
    fun error() {
        error = true
        if (stop) return
        replay()
    }

    /**
     * Completion callback and pending handler messages are cleared before the player is released;
     * nulling the fields makes later setVideoUrl calls return early.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            pause()
            setVideoComplete(null)
            analyticsListener.release()

            simpleExoPlayer?.removeAnalyticsListener(analyticsListener)
            simpleExoPlayer?.release()
            simpleExoPlayer = null
            videoUrl = null
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    fun pause() {
        simpleExoPlayer?.playWhenReady = false
    }

    fun replay() {
        if (videoUrl.isNoEmptyString()) setVideoUrl(videoUrl)
    }

    /**
     * Writes the current URL and either the live position or 0 under the "live_name" preferences;
     * setVideoUrl reads these back to resume the same URL.
     */
    fun save(save: Boolean) {
        SharedPrefsUtils.putSpString("live_url", videoUrl ?: "", "live_name")
        SharedPrefsUtils.putSpLong("live_position", if (save) position else 0L, "live_name")
    }

    private var error = false

    private var speed = 1f
    private var clarity = "OD"

    fun setClarity(info: String) {
        try {
            clarity = info
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    fun setPositionListener(positionListener: PositionListener?) {
        analyticsListener.setPositionListener(positionListener)
    }

    fun setSeek(position: Long) {
        try {
            simpleExoPlayer?.seekTo(position)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * The speed is kept in a field so setVideoUrl can reapply it after every reload; pitch stays
     * at 1.
     */
    fun setSpeed(speed: Float) {
        try {
            this.speed = speed
            val c2 = PlaybackParameters(speed, 1f)
            simpleExoPlayer?.setPlaybackParameters(c2)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    fun setVideoComplete(videoComplete: CompleteListener?) {
        analyticsListener.setVideoComplete(videoComplete)
    }

    /**
     * Clears stop, then either resumes the loaded stream or installs a new source, seeks, prepares
     * and starts playback.
     */
    fun setVideoUrl(videoUrl: String?) {
        try {
            stop = false
            KLog.d(videoUrl)
            if (simpleExoPlayer == null) return
            simpleExoPlayer?.let {
                if (videoUrl == null || videoUrl.isEmptyString()) {
                    KLog.e("videoUrl 为空！！！")
                    return
                }

                // Same stream still in progress: just resume instead of reloading it
                if (!error && this.videoUrl.isNoEmptyString() && this.videoUrl == videoUrl && it.contentPosition > 0 && it.contentDuration > 0 && it.contentDuration < 4 * 3600 * 1000 && it.contentPosition + 5000 < it.contentDuration) {
                    it.playWhenReady = true
                } else {
                    this.videoUrl = videoUrl
                    // Any URL containing ".m3u8", even in its query, goes to the HLS factory;
                    // everything else is treated as a progressive file.
                    if (videoUrl.contains(".m3u8")) it.setMediaSource(hlsFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))))
                    else it.setMediaSource(factory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))))
                    // A saved position is used only when the stored URL matches exactly; any other
                    // URL starts from 0.
                    if (videoUrl == SharedPrefsUtils.getSpString("live_url", "", "live_name")) {
                        try {
                            val spLong = SharedPrefsUtils.getSpLong("live_position", 0L, "live_name")
                            // Accepts 1 up to 14,399,999 ms; a stored 0, a negative value or
                            // anything from four hours up seeks to the start.
                            if (spLong in 1 until (4 * 3600 * 1000)) it.seekTo(spLong)
                            else it.seekTo(0L)
                        } catch (e: Exception) {
                            KLog.e(e)
                        }
                    } else {
                        it.seekTo(0)
                    }
                    // Prepare and play come after the seek so playback starts at the chosen
                    // offset; the error flag and speed are then reset for the new source.
                    it.prepare()
                    it.playWhenReady = true
                    error = false
                    setSpeed(speed)
                    setClarity(clarity)

                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Receives the player's analytics events and keeps its own error, count and second fields,
     * separate from the manager's error flag.
     */
    inner class PlaybackListener(private val videoManager: VideoManager) : AnalyticsListener {
        inner class ProgressHandler(looper: Looper) : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    -1 -> {
                        // After ten handled messages, second grows by 500 up to 3000 and count
                        // restarts; otherwise count climbs to at most 100. The flag checked below
                        // is this listener's own error field.
                        if (count >= 10 && second < 3000) {
                            count = 0
                            second += 500
                        } else if (count < 100) count++
                        if (error) {
                            videoManager.save(true)
                            videoManager.error()
                        } else videoManager.replay()
                    }
                    // Reports whole seconds; e.g. 125400 ms becomes 125. It reschedules itself
                    // every 999 ms and stops once no position listener is set.
                    1 -> {
                        positionListener ?: return
                        positionListener?.position((videoManager.position.toInt()) / 1000, (videoManager.duration.toInt()) / 1000)
                        sendEmptyMessageDelayed(1, 999)
                    }
                }
            }
        }

        private val handler: Handler

        init {
            // The handler runs on the creating thread's looper, falling back to the main looper
            // when that thread has none.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            handler = ProgressHandler(looper)
        }

        private var videoComplete: CompleteListener? = null
        private var positionListener: PositionListener? = null
        var error = false
        var count = 0
        var second = 0

        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            KLog.d("isPlaying = $isPlaying")
        }

        /**
         * Starting playback clears the flag and resets second, then sends the first position tick
         * at once.
         */
        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            if (playWhenReady) {
                error = false
                second = 0
                handler.sendEmptyMessage(1)
            } else {
                // Pausing stores the position unless playback has ended, so the end-of-stream 0 is
                // not overwritten.
                if (simpleExoPlayer?.playbackState != Player.STATE_ENDED) videoManager.save(true)
                error = true
                handler.removeMessages(1)
            }
        }

        override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
            KLog.d("playbackParameters.pitch = ${playbackParameters.pitch}")
            KLog.d("playbackParameters.speed = ${playbackParameters.speed}")
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            // The buffering state goes to the LiveVideoViewModel of the current activity when it
            // is a ComponentActivity. Otherwise a detached instance is built with its no-argument
            // constructor, so the state still reaches a model, though one tied to no screen.
            val model = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                val model = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveVideoViewModel::class.java)
                injectLifecycle(model, activity)
                initViewObservable(model, activity)
                model
            } else {
                LiveVideoViewModel::class.java.newInstance()
            }
            model.changeBufferingStatus(state)
            when (state) {
                // Saving 0 at the end makes the next load of this URL start from the beginning;
                // the completion callback runs afterwards.
                Player.STATE_ENDED -> {
                    videoManager.save(false)
                    videoComplete?.complete()
                }
            }
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> KLog.e("error.type：加载资源时出错")
                ExoPlaybackException.TYPE_RENDERER -> KLog.e("error.type：渲染时出错")
                ExoPlaybackException.TYPE_UNEXPECTED -> KLog.e("error.type：意外的错误")
                ExoPlaybackException.TYPE_REMOTE -> KLog.e("error.type：TYPE_REMOTE")
            }
        }

        /**
         * The position is stored each time a seek begins.
         */
        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
            videoManager.save(true)
        }

        /**
         * Dropping both message types stops the handler from calling back into the manager after
         * teardown.
         */
        fun release() {
            try {
                handler.removeMessages(1)
                handler.removeMessages(-1)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        fun setPositionListener(positionListener: PositionListener?) {
            this.positionListener = positionListener
        }

        fun setVideoComplete(videoComplete: CompleteListener?) {
            this.videoComplete = videoComplete
        }
    }

    /**
     * Same as save(Boolean), but stores the given URL instead of the loaded one, so a later
     * setVideoUrl resumes only for that URL.
     */
    fun save(save: Boolean, saveUrl: String) {
        SharedPrefsUtils.putSpString("live_url", saveUrl, "live_name")
        SharedPrefsUtils.putSpLong("live_position", if (save) position else 0L, "live_name")
    }
}
