package com.elrivia.sun.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.StringUtils
import com.elrivia.sun.R
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import io.ganguo.library.AppConfig2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger

object AppBadgeUtil {

    private fun changeHonorBadgerNum(count: Int) {
        try {
            // 使用 JPush 设置角标
            ZyLog.d("kBadgerTag", "JPushInterface update ${Build.BRAND.lowercase()}Badger start, count:$count")
            JPushInterface.setBadgeNumber(BaseApplication.sInstance, count)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.d("kBadgerTag", "JPushInterface update ${Build.BRAND.lowercase()}Badger fail: ${e.message}")
        }
    }

    private fun changeHwBadgerNum(count: Int) {
        try {
            val packageName = BaseApplication.sInstance.packageName
            val bundle = Bundle().apply {
                putString("package", packageName)
                putString("class", "$packageName.ui.activity.WelcomeActivity")
                putInt("badgenumber", count)
            }
            // Failures, such as a launcher without this provider, are logged and swallowed.
            BaseApplication.sInstance.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.d("kBadgerTag", "update ${Build.BRAND.lowercase()}Badger fail: ${e.message}")
        }
    }

    private fun changeNewXiaomiBadgerNum(count: Int) {
        // No notification is posted for zero; clearing relies on the cancelAll in setBadgeNum.
        if (count <= 0) {
            ZyLog.d("kBadgerTag", "changeNewXiaomiBadgerNum count is $count, no create notificationManager")
            return
        }
        try {
            // Below API 26 this path does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = BaseApplication.sInstance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel id must match the one given to the builder and setChannelId.
                // Registering an existing id again does not create a second channel.
                val channel = NotificationChannel("昭阳医生", "昭阳医生", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setShowBadge(true)
                }
                manager.createNotificationChannel(channel)

                val intent = Intent(BaseApplication.sInstance, Class.forName("com.selnotor.main.MainActivity"))
                val resultPendingIntent = PendingIntent.getActivity(BaseApplication.sInstance, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                val notification = NotificationCompat.Builder(BaseApplication.sInstance, "昭阳医生")
                    .setContentText("您有${count}条未读消息")
                    .setSmallIcon(R.drawable.refresh_whirl)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setChannelId("昭阳医生")
                    .setNumber(count)
                    .build()

                // A fixed id makes each post replace the previous badge notification instead of
                // stacking.
                NotificationManagerCompat.from(BaseApplication.sInstance).notify(999999, notification)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            e.printStackTrace()
            ZyLog.d("kBadgerTag", e.toString())
        }
    }

    private fun changeXiaomiBadgerNum(count: Int) {
        try {
            // 旧的逻辑: 通过反射设置 extraNotification 的消息数
                val notification = Notification()
                // Any failure in this reflection chain, such as a missing field or method, falls
                // through to the notification-based path in the catch block.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(notification)
                val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.java)
                method.invoke(extraNotification, count)
        } catch (e: Exception) {
            e.printStackTrace()
            ZyLog.d("kBadgerTag", e.toString())

            // 新的逻辑: 通过通知设置角标
            changeNewXiaomiBadgerNum(count)
        }
    }

    /**
     * Holds only the most recent setBadgeNum launch.
     */
    private var job: Job? = null

    internal fun updateBadgeNum(num: Int) {
        // Negative counts are clamped to 0, so every path below receives 0 or more.
        val nonNegativeNum = num.coerceAtLeast(0)
        val result = ShortcutBadger.applyCount(BaseApplication.sInstance, nonNegativeNum)
        ZyLog.d("kBadgerTag", "update count=$nonNegativeNum, success=$result, Build.BRAND=${Build.BRAND.lowercase()}")

        // 荣耀设备用极光厂商通道(JPush#setBadgeNumber)去设置角标数字
        if (Build.BRAND.lowercase() == "honor") {
            // Runs whenever the brand is honor, regardless of the ShortcutBadger result and the
            // remote flag.
            changeHonorBadgerNum(nonNegativeNum)
        }

        // badge_code_all_new_control 为 true 时，无论 ShortcutBadger 是否成功都走下面按品牌适配的逻辑
        val badgeCode = AppConfig2.getString("COPYWRITERbadge_code_all_new_control", "false")

        ZyLog.d("kBadgerTag", "set badge code: $badgeCode")

        // Brand-specific paths run only when the flag equals "true" or ShortcutBadger reported
        // failure. Brands other than huawei, xiaomi and redmi get nothing more.
        if (!StringUtils.equals("true", badgeCode) && result) {
            // ShortcutBadger 设置成功且 badgeCode 不为 "true" 时直接返回
            return
        }

        ZyLog.d("kBadgerTag", "enter all new badge control code  -  set badge code: $badgeCode")

        when (Build.BRAND.lowercase()) {
            "huawei" -> {
                changeHwBadgerNum(nonNegativeNum)
            }
            "xiaomi", "redmi" -> {
                // 适配小米/红米的角标逻辑
                changeXiaomiBadgerNum(nonNegativeNum)
            }
        }
    }

    fun setBadgeNum(num: Int) {
        // Cancelling the previous launch means rapid calls apply only the latest count. A job
        // already past its delay still finishes updateBadgeNum, because nothing after the delay
        // suspends.
        job?.cancel()
        job = GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            // 清空通知栏
            try {
                // Clearing all notifications also removes the id 999999 badge notification, so a
                // zero count leaves no stale badge from the Xiaomi notification path.
                NotificationManagerCompat.from(BaseApplication.sInstance).cancelAll()
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.d("kBadgerTag", "cancelAll error:$e")
            }
            // 小米/红米延时 1200ms 后更新角标，其余品牌延时 500ms
            val delayTime = if (Build.BRAND.lowercase() == "redmi" ||
                Build.BRAND.lowercase() == "xiaomi") 1200L else 500L
            delay(delayTime)
            updateBadgeNum(num)
        }
    }
}
