/*
 * Routes JPush broadcast events. Opened notifications and both view actions go through openMain,
 * which starts MainActivity with the received extras. Every other handler only logs the extras.
 * The object keeps no state of its own.
 */
package com.elrivia.sun.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.selnotor.common.log.ZyLog
import com.selnotor.main.MainActivity

/**
 * JPush 广播的处理：打开的通知交给 MainActivity 按 extra 跳转，其余只记日志
 */
object PushMessageDispatcher {

    private const val TAG = "PushMessageDispatcher"

    fun onRegisterEvent(extras: Bundle?) {
        ZyLog.d(TAG, "registration id: " + extras?.getString("cn.jpush.android.REGISTRATION_ID"))
    }

    fun onCustomMessageReceived(context: Context, extras: Bundle?) {
        ZyLog.d(TAG, "custom message: " + extras?.getString("cn.jpush.android.MESSAGE"))
    }

    fun onNotificationReceived(context: Context, extras: Bundle?) {
        ZyLog.d(TAG, "notification: " + extras?.getString(JPushInterface.EXTRA_ALERT))
    }

    fun onNotificationOpened(context: Context, extras: Bundle?) {
        openMain(context, extras)
    }

    fun onRichPushReceived(extras: Bundle?) {
        ZyLog.d(TAG, "rich push: $extras")
    }

    fun onConnectionChanged(intent: Intent) {
        ZyLog.d(TAG, "connection changed: " + intent.extras)
    }

    fun viewAppointmentDetail(context: Context, intent: Intent) {
        openMain(context, intent.extras)
    }

    fun viewWaitingAppointment(context: Context, intent: Intent) {
        openMain(context, intent.extras)
    }

    private fun openMain(context: Context, extras: Bundle?) {
        val intent = MainActivity.makeIntent(context)
        // The whole Bundle is nested under one key, so MainActivity has to read it back as a
        // Bundle. A null Bundle is stored as null.
        intent.putExtra("RECEIVER_J_PUSH_MSG", extras)
        // Android requires this flag to start an activity from a context that is not an Activity,
        // such as a receiver's context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
