/*
 * Logs each broadcast's action and passes the context and intent unchanged to
 * PushDispatcher.onReceive, with no filtering of its own.
 */
package com.selnotor.sun.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.selnotor.common.log.ZyLog

import app.push.PushDispatcher

class JPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ZyLog.d("JPushReceiver","-----onReceive----action="+intent.action)
        PushDispatcher.onReceive(context, intent)
    }


}
