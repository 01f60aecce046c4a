/*
 * Relays each broadcast it receives as a PiP_ACTION broadcast, carrying the original action in the
 * "action" extra.
 */
package com.elrivia.sun.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 画中画窗口上的播放/暂停按钮：转成 PiP_ACTION 广播（action 为 PLAY_ACTION 或 PAUSE_ACTION）交给网页页面处理
 */
class PiPActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action is dropped.
        val action = intent.action ?: return
        val forward = Intent("PiP_ACTION")
        // Setting the package limits delivery to receivers in this app.
        forward.setPackage(context.packageName)
        forward.putExtra("action", action)
        context.sendBroadcast(forward)
    }
}
