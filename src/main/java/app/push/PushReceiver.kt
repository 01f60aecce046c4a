/*
 * Callbacks that PushDispatcher forwards to each registered receiver: raw push intents, opened
 * notifications and custom messages.
 */
package app.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage

interface PushReceiver {

    fun onPushReceive(context: Context, intent: Intent)

    fun onNotifyMessageOpened(context: Context, message: NotificationMessage)

    fun onMessage(context: Context, msg: CustomMessage)

}
