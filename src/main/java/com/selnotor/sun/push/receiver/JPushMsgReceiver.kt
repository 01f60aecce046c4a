/*
 * Receives JPush SDK callbacks, logs each one and then calls the base JPushMessageReceiver
 * implementation. Only custom messages and opened notifications are also forwarded to
 * PushDispatcher, and that happens before the superclass call. Registration, connection, alias,
 * tag, mobile-number and settings results are only logged. Notification action buttons are told
 * apart by an extra string in the intent, but that string only picks which line is logged.
 */
package com.selnotor.sun.push.receiver

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.selnotor.common.log.ZyLog

import app.push.PushDispatcher

class JPushMsgReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "JPushMsgReceiver"
    }

    override fun onRegister(context: Context, registrationId: String) {
        ZyLog.d(TAG, "[onRegister] $registrationId")
        super.onRegister(context, registrationId)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        ZyLog.d(TAG, "[onConnected] $isConnected")
        super.onConnected(context, isConnected)
    }

    /**
     * PushDispatcher gets the custom message first, and super is then called with the same object.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        ZyLog.v(TAG, "[onMessage] $customMessage")
        PushDispatcher.onMessage(context, customMessage)
        super.onMessage(context, customMessage)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        ZyLog.v(TAG, "[onCommandResult] $cmdMessage")
        super.onCommandResult(context, cmdMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onAliasOperatorResult] $jPushMessage")
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "onTagOperatorResult: $jPushMessage")
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onCheckTagOperatorResult] $jPushMessage")
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onMobileNumberOperatorResult] $jPushMessage")
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * Unlike the other callbacks, super runs before the log here. Arrival is not forwarded to
     * PushDispatcher.
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        ZyLog.d(TAG,"onNotifyMessageArrived:${message.notificationContent}")
    }

    /**
     * A tapped notification is passed whole to PushDispatcher before super sees it.
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        ZyLog.d(TAG, "[onNotifyMessageOpened] $message")
        PushDispatcher.onNotifyMessageOpened(context, message)
        super.onNotifyMessageOpened(context, message)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        ZyLog.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The !! requires the intent to carry an extras bundle. If the key is absent, getString
        // returns null and the method returns before super is called.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            ZyLog.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // my_extra1 to my_extra3 only choose the log line, and any other value logs the
        // undefined-button line. Every non-null value then reaches super.
        when (nActionExtra) {
            "my_extra1" ->
                ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" ->
                ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" ->
                ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
        super.onMultiActionClicked(context, intent)
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        ZyLog.d(TAG, "[onNotifyMessageDismiss] $message")
        super.onNotifyMessageDismiss(context, message)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        ZyLog.v(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
        super.onNotificationSettingsCheck(context, isOn, source)
    }
}
