/*
 * Static helpers that read JPush values out of a notification Bundle and set the device alias.
 */
package app.push

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.G
import com.selnotor.common.log.ZyLog

class PushUtils {

    companion object {
        @JvmStatic
        fun getExtra(bundle: Bundle?): PushExtra? {
            // Returns null when the bundle or its extra string is missing. A parse failure is
            // logged and also returns null.
            val jsonExtra = bundle?.getString("cn.jpush.android.EXTRA") ?: return null
            try {
                return G.fromJson(jsonExtra, PushExtra::class.java)
            } catch (e: Exception) {
                ZyLog.e("fromJson: " + e)
            }

            return null
        }

        @JvmStatic
        fun getPushAlertMsg(bundle: Bundle?): String? {
            return bundle?.getString("cn.jpush.android.ALERT")

        }

        @JvmStatic
        fun getPushMsgTitle(bundle: Bundle?): String? {
            // Falls back to the fixed default title when the key is absent.
            return bundle?.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE","示例健康")

        }
        @JvmStatic
        fun getPushNotificationId(bundle: Bundle?): Int {
            // A null bundle gives 0, and Bundle.getInt also returns 0 when the key is missing.
            return bundle?.getInt("cn.jpush.android.NOTIFICATION_ID") ?: return 0

        }

        @JvmStatic
        fun setAlias(alias: String) {
            // Passes 1 as the request sequence number for the alias call.
            JPushInterface.setAlias(BaseApplication.sInstance, 1, alias)
        }
    }
}
