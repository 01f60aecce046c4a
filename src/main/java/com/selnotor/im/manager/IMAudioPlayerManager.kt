/*
 * Plays one voice message at a time through a lazily created MediaPlayer, and starting the URL
 * that is already playing stops it instead. A completion listener can be registered per URL;
 * stopPlay calls it once and then removes it, whether the clip finished or was interrupted. When a
 * clip finishes on its own, a short suffix sound plays from a second player before the main player
 * is reset. As a lifecycle observer, it releases both players on ON_DESTROY.
 */
package com.selnotor.im.manager

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.elrivia.sun.R

object IMAudioPlayerManager : LifecycleObserver {

  private val playerListerMap: MutableMap<String, PlayerCompletionListener> = mutableMapOf()

  // 后缀播放
  private var mSuffixPlayer: MediaPlayer? = null

  /**
   * 添加播放完成监听（监听在这个管理器中）
   */
  fun addPlayerListener(url: String, listener: PlayerCompletionListener) {
    // Only one listener is kept per URL, so registering again for the same URL replaces the
    // earlier one.
    playerListerMap[url] = listener
  }

  /**
   * 移除播放完成监听
   */
  fun removePlayerListener(url: String) {
    playerListerMap.remove(url)
  }

  /**
   * 音频后缀播放
   */
  private fun playSuffixAudioMsg() {
    // Once created, the suffix player stays allocated and is restarted for later messages rather
    // than rebuilt.
    if (mSuffixPlayer != null) {
      mSuffixPlayer!!.start()
    } else {
      val ctx = BaseApplication.sInstance
      mSuffixPlayer = MediaPlayer
        .create(ctx, R.raw.im_sound_msg_suffix)
        .apply { isLooping = false }
      mSuffixPlayer?.start()
    }
  }

  fun interface PlayerCompletionListener {
    /**
     * 音频播放完成
     *
     * @param url    原音频路径
     */
    fun onCompletion(url: String, player: MediaPlayer)
  }


  private var player: MediaPlayer? = null
  private var currentUrl = ""
  /**
   * 播放
   */
  @Synchronized
  fun startPlay(url: String) {
    ZyLog.d("ZyPlayerManager", "startPlay url=$url")
    try {
      // 再次播放当前音频时停止
      if (currentUrl == url) {
        stopPlay()
        return
      }

      if (player == null) {
        player = MediaPlayer()
      } else {
        // Stopping first fires the previous clip's listener while currentUrl still names the old
        // URL.
        stopPlay()
      }
      currentUrl = url
      player?.run {
        // prepareAsync returns at once, so playback can only begin in this prepared callback.
        setOnPreparedListener {
          start()
        }
        setOnCompletionListener {
          playSuffixAudioMsg()
          stopPlay()
        }
        setDataSource(url)
        prepareAsync()
      }
    } catch (e: Exception) {
      ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
      ZyLog.e("ZyPlayerManager", "startPlay failed:${e.message}, url=$url")
      // Clearing the URL lets the same URL be retried; otherwise the next call would be taken as a
      // request to stop.
      currentUrl = ""
    }
  }

  fun stopPlay() {
    ZyLog.d("ZyPlayerManager", "stopPlay")
    try {
      player?.run {
        // The listener receives the URL before it is cleared and is then removed, so it fires at
        // most once per start.
        playerListerMap[currentUrl] ?. onCompletion(currentUrl, this)
        removePlayerListener(currentUrl)
        currentUrl = ""
        stop()
        // reset returns the player to its idle state so that setDataSource can accept the next
        // URL.
        reset()
      }
    } catch (e: Exception) {
      ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun release() {
    ZyLog.d("ZyPlayerManager", "release")
    // The map is cleared before stopPlay, so no listener is notified during release.
    playerListerMap.clear()
    try {
      stopPlay()
      player?.release()
      player = null
      mSuffixPlayer?.stop()
      mSuffixPlayer?.release()
      mSuffixPlayer = null
    } catch (e: Exception) {
      ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
  }


}
