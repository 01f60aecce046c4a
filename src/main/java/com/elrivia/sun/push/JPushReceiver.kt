/*
 * Handles JPush callbacks. Custom messages set the launcher badge, and an opened notification
 * launches MainActivity with the notification's title, text and extras. Raw broadcast intents are
 * routed by action to PushMessageDispatcher. When a notification is opened, its extras JSON is
 * parsed into a PushExtra, which copies out type, appointment_id and tid, keeps every key as a
 * string in baseMap, and is serialized back to JSON into the launch bundle.
 */
package com.elrivia.sun.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.push.PushExtra
import app.push.PushReceiver
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.KLog
import com.selnotor.common.log.ZyLog
import com.selnotor.main.MainActivity
import org.json.JSONObject
import java.util.HashMap

class JPushReceiver : PushReceiver {
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        ZyLog.v(TAG, "[onMessage] " + customMessage)
        // Sets the badge to a fixed 1 rather than incrementing, so any number of custom messages
        // shows the same count.
        JPushInterface.setBadgeNumber(context, 1)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        ZyLog.d(TAG, "[onNotifyMessageOpened] $message")
        try {
            val intent = MainActivity.makeIntent(context)

            val bundle = Bundle()
            bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
            bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent)
            val pushExtra = PushExtra()
            // Declared outside the parsing try so they can be copied into pushExtra afterwards;
            // the early return on failure ensures they are assigned by then.
            var type: String
            var appointment_id: String
            var tid : String
            try {
                // If notificationExtras is not a valid JSON object string, the catch below logs
                // and returns, so no activity is launched.
                val extraJson = JSONObject(message.notificationExtras)
                // optString returns an empty string for a missing key, so absent fields become ""
                // rather than null.
                type = extraJson.optString("type")
                appointment_id = extraJson.optString("appointment_id")
                tid = extraJson.optString("tid")
                val extra: MutableMap<String?, Any?> = HashMap()
                 val iterator: Iterator<String> = extraJson.keys()
                while (iterator.hasNext()) {
                    // 拿到的是键
                    val key: String = iterator.next()
                    // 再根据键，拿到存储的对应的值
                    val value = extraJson.optString(key)
                    extra[key] = value

                }

                pushExtra.baseMap = extra

            } catch (e: Exception) {
                ZyLog.e(TAG, "Unexpected: extras is not a valid json:" + e.message)
                return
            }


            pushExtra.type = type
            pushExtra.appointment_id = appointment_id
            pushExtra.tid = tid
            // MainActivity receives the extras as PushExtra JSON under EXTRA_EXTRA, next to the
            // title and alert.
            bundle.putString(JPushInterface.EXTRA_EXTRA, JacksonUtils.toJson(pushExtra))
            // The bundle is attached twice: nested under RECEIVER_J_PUSH_MSG and merged into the
            // intent's own extras, so either lookup finds the same keys.
            intent.putExtra("RECEIVER_J_PUSH_MSG", bundle)
            intent.putExtras(bundle)
            // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            KLog.e(e)
        }
    }
    override fun onPushReceive(context: Context, intent: Intent) {
        Log.d("JPushReceiver", "-----onReceive----action=" + intent.action + "--data:" + intent.extras)
        val extras = intent.extras
        // Actions are compared in order and any unmatched action is ignored. Connection changes
        // and the two app-defined actions receive the whole intent, while the others receive only
        // its possibly null extras.
        if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
            PushMessageDispatcher.onRegisterEvent(extras)
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
            PushMessageDispatcher.onCustomMessageReceived(context, extras)
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
            PushMessageDispatcher.onNotificationReceived(context, extras)
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
            PushMessageDispatcher.onNotificationOpened(context, extras)
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK == intent.action) {
            PushMessageDispatcher.onRichPushReceived(extras)
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action) {
            PushMessageDispatcher.onConnectionChanged(intent)
        } else if (ACTION_APPOINTMENT_DETAIL == intent.action) {
            PushMessageDispatcher.viewAppointmentDetail(context, intent)
        } else if (ACTION_WAITING_APPOINTMENT == intent.action) {
            PushMessageDispatcher.viewWaitingAppointment(context, intent)
        }
    }

    companion object {
        val TAG: String = JPushReceiver::class.java.simpleName
        /**
         * App-defined actions that onPushReceive forwards to the appointment screens through
         * PushMessageDispatcher.
         */
        const val ACTION_APPOINTMENT_DETAIL: String = "ACTION_APPOINTMENT_DETAIL"
        const val ACTION_WAITING_APPOINTMENT: String = "ACTION_WAITING_APPOINTMENT"
    }
}
