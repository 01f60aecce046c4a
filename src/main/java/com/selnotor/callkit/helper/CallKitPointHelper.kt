/*
 * Sends call-flow trace messages from several categories to ZyLog and, when the debug switch is
 * on, to a local file. Each public entry point builds a prefixed message and queues it for the
 * file writer. It then logs verbose with a tag in debug, or at debug level otherwise, and catches
 * any exception. File writes run on one daemon thread behind a bounded queue, so callers do not
 * wait on disk I/O. In debug, callerStack returns a short chain of app frames.
 */
package com.selnotor.callkit.helper

import android.annotation.SuppressLint
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.io.appendText
import kotlin.text.substringAfterLast

/**
 * 业务方向埋点接口封装的layer层
 */
@SuppressLint("PointLog")
class CallKitPointHelper {
    companion object {

        /**
         * Read once when the companion initializes; it gates logcat level, file logging and
         * callerStack.
         */
        private var LOGCAT_DEV = !AppConfig.isReleaseEnv()

        // ── 本地文件日志（仅在调试开关开启时写入）──
        private val fileLock = Any()

        /**
         * Created lazily by writeToFile on the writer thread.
         */
        @Volatile
        private var logFile: File? = null
        /**
         * SimpleDateFormat is not thread-safe, so it is only used in writeToFile under fileLock.
         */
        private val logDateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)
        /**
         * One worker and at most 512 queued writes. When the queue is full, DiscardPolicy silently
         * drops the new message instead of blocking or throwing.
         */
        private val logExecutor = ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS,
            ArrayBlockingQueue(512),
            ThreadFactory { r -> Thread(r, "callkit-log-writer").apply { isDaemon = true } },
            ThreadPoolExecutor.DiscardPolicy()
        )

        /** 下钻调用栈：过滤掉框架栈帧，只取 com.selnotor.* 与 com.elrivia.sun.* 的帧（最近 max 帧）。Release 环境关闭，由 LOGCAT_DEV 守住。 */
        @JvmStatic
        fun callerStack(max: Int = 5): String {
            // In release no stack is captured at all.
            if (!LOGCAT_DEV) return ""
            return try {
                // The trace starts inside this helper. The prefix filter drops those frames,
                // Companion ones included, so the first kept frame is the nearest app caller. With
                // max 2 the result reads like "Foo.bar:12 <- Baz.qux:40".
                Throwable().stackTrace
                    .filter {
                        !it.className.startsWith("com.selnotor.callkit.helper.CallKitPointHelper")
                            && (it.className.startsWith("com.selnotor.") || it.className.startsWith("com.elrivia.sun."))
                    }
                    .take(max)
                    .joinToString(" <- ") {
                        "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}"
                    }
            } catch (e: Exception) {
                ""
            }
        }

        /** 调试开关（logcat + 本地文件日志均走此开关）。 */
        @JvmStatic
        val isDevEnabled: Boolean
            get() = LOGCAT_DEV

        /**
         * A null state shows as the text null in the message.
         */
        @JvmStatic
        fun onButtonClick(state: String?) {
            try {
                //log到文件（仅调试开关开启时记录）
                val msg = "TxRtc onButtonClick $state"
                // Queued before the logcat call; the file timestamp is taken later on the writer
                // thread, so it marks write time, not call time.
                logToFile(msg)

                //调试模式输出 verbose，否则输出 debug
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                // Logging failures are reported at verbose level and not rethrown, so tracing
                // cannot break the caller.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }


        /**
         * Same flow as onButtonClick; only the message prefix differs, as in onSignalling,
         * onTencentCalling and onTrtcState.
         */
        @JvmStatic
        fun onNetApi(state: String?) {
            try {
                val msg = "TxRtc onNetApi $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }

        @JvmStatic
        fun onSignalling(state: String?) {
            try {
                val msg = "TxRtc onSignalling $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }

        @JvmStatic
        fun onTencentCalling(state: String?) {
            try {
                val msg = "TxRtc onTencentCalling $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }

        //腾讯trtc 流程log点
        @JvmStatic
        fun onTrtcState(state: String?) {
            try {
                val msg = "TxRtc onTrtcState $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }


        //状态恢复流程log点
        @JvmStatic
        fun onCallRestore(state: String?) {
            try {
                // Restore and time traces drop the TxRtc prefix and use their own tag in debug.
                val msg = "CallRestore $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("CallRestore", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }


        //时间流程log点
        @JvmStatic
        fun onCallTime(state: String?) {
            try {
                val msg = "CallTime $state"
                logToFile(msg)
                if (LOGCAT_DEV) {
                    ZyLog.v("CallTime", msg)
                } else {
                    ZyLog.d(msg)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }

        /** 写入本地文件日志（仅调试开关开启时执行，在单独的写日志线程中进行） */
        private fun logToFile(msg: String) {
            // In release nothing is queued, so the executor never starts its thread.
            if (!LOGCAT_DEV) return
            logExecutor.execute {
                try {
                    writeToFile(msg)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                }
            }
        }

        private fun writeToFile(msg: String) {
            var f = logFile
            if (f == null) {
                // With no external files directory the message is dropped, and the next write
                // tries again.
                val dir = BaseApplication.sInstance.getExternalFilesDir(null) ?: return
                f = File(dir, "callkit_debug.log")
                logFile = f
            }
            synchronized(fileLock) {
                // Above 4 MB (4,194,304 bytes) the file is deleted and appendText recreates it, so
                // the log restarts empty.
                if (f.length() > 4 * 1024 * 1024L) f.delete()  // 超 4MB 清空重写
                f.appendText("${logDateFormat.format(Date())} $msg\n")
            }
        }

    }
}
