/*
 * Reacts to NERtc network quality reports, and logs the other stats, while registered as the stats
 * observer between onPageCreate and onPageDestroy. For each quality entry, a poor uplink for the
 * local user (upStatus above 3) shows a toast. The other user's upStatus is passed to the page
 * callback on the main thread and counted in streak counters. These counters stay in the singleton
 * across reports and pages, and they reset only on a reading of 3 or lower or at the thresholds
 * below.
 */
package com.selnotor.im.nertc

import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NERtcStateManager : NERtcStatsObserver {
  private const val TAG = "NERtc"

  /**
   * Neither counter is reset by onPageCreate or onPageDestroy.
   */
  private var badCount = 0
  private var veryBadCount = 0

  private var netQualityCallback: NetworkQualityListener? = null

  fun onPageCreate(netQualityCallback: NetworkQualityListener? = null) {
    ZyLog.v(TAG, "onPageCreate")
    // 注意： 请在加入房间前设置
    NERtcEx.getInstance().setStatsObserver(this)
    this.netQualityCallback = netQualityCallback
  }

  fun onPageDestroy() {
    ZyLog.v(TAG, "onPageDestroy")
    NERtcEx.getInstance().setStatsObserver(null)
    netQualityCallback = null
  }

  override fun onRtcStats(stats: NERtcStats?) {
    ZyLog.v(TAG, "onRtcStats: $stats")
  }

  override fun onLocalAudioStats(stats: NERtcAudioSendStats?) {
    ZyLog.v(TAG, "onLocalAudioStats: $stats")
  }

  override fun onRemoteAudioStats(stats: Array<out NERtcAudioRecvStats>?) {
    // Only the first remote entry is logged.
    ZyLog.v(TAG, "onRemoteAudioStats: ${stats?.get(0) }")
  }

  override fun onLocalVideoStats(stats: NERtcVideoSendStats?) {
    ZyLog.v(TAG, "onLocalVideoStats: $stats")
  }

  override fun onRemoteVideoStats(stats: Array<out NERtcVideoRecvStats>?) {
    ZyLog.v(TAG, "onRemoteVideoStats: ${stats?.get(0) }")
  }

  override fun onNetworkQuality(stats: Array<out NERtcNetworkQualityInfo>?) {
    stats?.forEach {
      // Whether an entry is the local user is decided by comparing its userId with
      // CallStateManager.currentUserId.
      val self = (NERTCVideoCallImpl.sharedInstance() as NERTCVideoCallImpl).isCurrentUser(it.userId)
      ZyLog.v(TAG, "onNetworkQuality: $it, self=$self")
      if (self) {
        /* 差网提示*/
        if (it.upStatus > 3) {
          showToast("当前网络不稳定")
        }
      } else {
        // The callback is captured when the report arrives, so it can still run once after
        // onPageDestroy clears the field.
        netQualityCallback?.let { callback ->
          GlobalScope.launch(Dispatchers.Main) {
            try {
              callback.onGetNetworkQuality(it.upStatus)
            } catch (e: Exception) {
              ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
          }
        }
        when {
          it.upStatus <= 3 -> {
            badCount = 0
            veryBadCount = 0
          }
          else -> {
            badCount++
            if (it.upStatus >= 5) {
              // A reading of 5 or more counts toward both streaks, while a reading of 4 leaves
              // veryBadCount unchanged.
              veryBadCount++
            }
            // Worked example with ten reports of 5: the toast fires at reports 1, 3, 4, 6, 7 and
            // 9, and badCount resets after 3, 6 and 9. At report 10 veryBadCount reaches 10, so it
            // logs offline without a toast.
            if (veryBadCount >= 10) {// 连续10次极差认为对方不在线
              veryBadCount = 0
              ZyLog.e(TAG, "target user is offline!")
            } else {
              // Within each cycle of three bad reports, the toast shows on the first and the
              // third.
              if (badCount == 1 || badCount == 3) {// 提示网络质量差
                showToast("对方网络不稳定")
              }
              if (badCount >= 3) {// 重置计数
                badCount = 0
                ZyLog.d(TAG, "target user net is bad!")
              }
            }
          }
        }
      }
    }
  }
}
