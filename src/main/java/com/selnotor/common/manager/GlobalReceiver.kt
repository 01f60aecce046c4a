/*
 * Turns the system broadcasts that AppStateManager registers into state updates. Battery status
 * goes to onBatteryCharge, screen on/off and close-dialog reasons are posted to AppStateManager's
 * LiveData, and connectivity changes go to NetworkStatusManager.
 */
package com.selnotor.common.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import com.selnotor.common.util.NetworkStatusManager

class GlobalReceiver: BroadcastReceiver() {
    /**
     * Keeps references to the manager's own LiveData objects, so posts here reach its observers.
     */
    private val screenOn = AppStateManager.screenOn
    private val closeSystemDialog = AppStateManager.closeSystemDialog
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an action not listed below is ignored.
        if (intent == null) return
        when (intent.action) {
            // 电池状态变化
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing extra gives UNKNOWN, which still counts as a change if the last status
                // differed.
                val status = intent.getIntExtra(
                    BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN
                )
                AppStateManager.onBatteryCharge(status)
            }
            // 屏幕关闭
            Intent.ACTION_SCREEN_OFF -> {
                // postValue delivers on the main thread later; if several posts happen quickly,
                // observers may see only the latest.
                screenOn.postValue(false)
            }
            // 屏幕点亮
            Intent.ACTION_SCREEN_ON -> {
                screenOn.postValue(true)
            }
            // 关闭系统对话框
            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                closeSystemDialog.postValue(intent.getStringExtra("reason"))
            }
            // 网络变化
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Called without an argument, unlike NetworkStateListener, which passes true or
                // false.
                NetworkStatusManager.onNetChanged()
            }
        }
    }
}
