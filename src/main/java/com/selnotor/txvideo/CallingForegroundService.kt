/*
 * Keeps a foreground service with an ongoing call notification alive during a call. Through the
 * companion object, start sends a notification in the intent and cancels any pending stop, while
 * stop schedules a delayed stopService on the main thread. onCreate posts a fallback notification
 * at once, and onStartCommand then replaces it with the caller's notification under the same id.
 * The running flag lets a delayed stop wait for a service that has not been created yet.
 */
package com.selnotor.txvideo

import com.elrivia.sun.R
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock

import com.elrivia.sun.util.NotificationUtil
import com.selnotor.common.log.ZyLog

import kotlin.jvm.JvmStatic

class CallingForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    companion object{
        private const val SERVICE_TAG="CallingForegroundService"
        /**
         * Serves as both the notification id and the PendingIntent request code, so every
         * startForeground call replaces the same notification.
         */
        private const val CALLING_FOREGROUND_SERVICE_TAG = 0x1ADB9
        private const val INTENT_CALLING_NOTIFICATION = "intent_calling_notification"
        private const val STOP_DELAY_MS = 1000L
        private const val MAX_STOP_RETRY = 2
        /**
         * Every stop runnable is posted with STOP_TOKEN, so start and stop can cancel all pending
         * ones at once.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        private val STOP_TOKEN = Any()

        @Volatile
        private var running: Boolean = false

        /**
         * Fires after STOP_DELAY_MS. If the service is running or retry has reached
         * MAX_STOP_RETRY, it calls stopService and ignores any throwable; otherwise it reposts
         * with retry + 1. Example: stop() at 0 ms before onCreate has run gives checks at 1000 and
         * 2000 ms, then an unconditional stop at 3000 ms.
         */
        private fun scheduleStop(context: Context, retry: Int) {
            val runnable = Runnable {
                if (running || retry >= MAX_STOP_RETRY) {
                    try {
                        context.stopService(Intent(context, CallingForegroundService::class.java))
                    } catch (t: Throwable) {
                    }
                } else {
                    scheduleStop(context, retry + 1)
                }
            }
            mainHandler.postAtTime(
                runnable,
                STOP_TOKEN,
                SystemClock.uptimeMillis() + STOP_DELAY_MS
            )
        }

        fun isRunning(): Boolean {
            return running
        }

        /**
         * A null notification is ignored. Pending stops are cleared first so an earlier stop()
         * cannot end this new start. On API 26+, startForegroundService requires the service to
         * call startForeground promptly, which onCreate does.
         */
        @JvmStatic
        fun start(application: Context, notification: Notification?) {
            if (notification == null) {
                return
            }
            mainHandler.removeCallbacksAndMessages(STOP_TOKEN)
            val intent = Intent(application, CallingForegroundService::class.java)
            val bundle = Bundle()
            bundle.putParcelable(INTENT_CALLING_NOTIFICATION, notification)
            intent.putExtras(bundle)
            if (Build.VERSION.SDK_INT >= 26) {
                application.startForegroundService(intent)
            } else {
                application.startService(intent)
            }
        }

        /**
         * Clearing the token first leaves only one retry chain, which starts at retry 0 with the
         * application context.
         */
        @JvmStatic
        fun stop(application: Context) {
            val applicationContext = application.applicationContext
            mainHandler.removeCallbacksAndMessages(STOP_TOKEN)
            scheduleStop(applicationContext, 0)
        }
    }

    /**
     * Builds the placeholder shown before the caller's notification arrives or after a sticky
     * restart. Tapping it reopens TxRtcCallActivity with SINGLE_TOP, and FLAG_IMMUTABLE is added
     * on API 23+.
     */
    private fun buildFallbackNotification(): Notification {
        val channelId = "IM"
        NotificationUtil.createNotificationChannel(this,channelId)
        val clickIntent = Intent(this, TxRtcCallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val contentIntent = PendingIntent.getActivity(
            this, CALLING_FOREGROUND_SERVICE_TAG, clickIntent,
            if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        return if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder(this, NotificationUtil.getCustomChannelId(channelId))
        } else {
            Notification.Builder(this)
        }
            .setContentTitle(getString(R.string.avchat_call))
            .setContentText(getString(R.string.avchat_call))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(contentIntent)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    /**
     * On API 29+ the microphone service type is declared. If that call throws, it retries without
     * a type, and if the retry fails too, the service stops itself.
     */
    private fun startForegroundCompat(notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(
                    CALLING_FOREGROUND_SERVICE_TAG,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(CALLING_FOREGROUND_SERVICE_TAG, notification)
            }
        } catch (e: Exception) {
            ZyLog.v(SERVICE_TAG, "startForeground(microphone) failed: $e, retry without type")
            try {
                startForeground(CALLING_FOREGROUND_SERVICE_TAG, notification)
            } catch (t: Throwable) {
                ZyLog.v(SERVICE_TAG, "startForeground fallback failed: $t, stopSelf")
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before going foreground, so a pending stop runnable stops the service without
        // further retries.
        running = true
        val notification = buildFallbackNotification()
        startForegroundCompat(notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        stopForeground(true)
    }

    /**
     * Only a non-null notification extra replaces the fallback. With START_STICKY, a system
     * recreation may pass a null intent, and then the fallback stays.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = intent?.extras?.getParcelable<Notification>(INTENT_CALLING_NOTIFICATION)
        if (notification != null) {
            startForegroundCompat(notification)
        }
        return START_STICKY
    }
}
