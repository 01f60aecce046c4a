/*
 * Fans push events out to every registered PushReceiver in the order they were registered. Each
 * loop runs inside a single safeInvoke block. Registration skips null and receivers already in the
 * list, and unregistering an absent receiver does nothing.
 */
package app.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.selnotor.common.base.safeInvoke

object PushDispatcher {

    /**
     * Registered receivers, in order. contains relies on equals, so a receiver equal to one
     * already present is not added again.
     */
    private val pushReceiver: ArrayList<PushReceiver> = ArrayList()

    fun onMessage(context: Context, msg: CustomMessage) {
        safeInvoke {
            pushReceiver.forEach {
                it.onMessage(context, msg)
            }
        }
    }

    fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        safeInvoke {
            pushReceiver.forEach {
                it.onNotifyMessageOpened(context, message)
            }
        }
    }

    fun onReceive(context: Context, intent: Intent) {
        safeInvoke {
            pushReceiver.forEach {
                it.onPushReceive(context, intent)
            }
        }
    }

    fun registerReceiver(receiver: PushReceiver?) {
        if (receiver != null && !pushReceiver.contains(receiver)) {
            pushReceiver.add(receiver)
        }
    }

    fun unregisterReceiver(receiver: PushReceiver?) {
        if (receiver != null && pushReceiver.contains(receiver)) {
            pushReceiver.remove(receiver)
        }
    }
}
