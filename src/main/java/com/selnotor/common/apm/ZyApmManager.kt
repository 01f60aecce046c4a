/*
 * Periodically logs a runtime snapshot of this process: background state, thread counts, the
 * network pool's queue length, JVM heap figures, open file descriptors, selected fields from the
 * process status file and the measured download speed. start() uses a flag so that only its first
 * call creates a ZyTimer. That timer calls report() after 5 seconds and then every 60 seconds.
 * Each call to report() reads every figure fresh, through getProcStatusMap(), getProcFdCount() and
 * the memoryInfo getter.
 */
package com.selnotor.common.apm

import android.os.Process
import androidx.collection.ArrayMap
import com.selnotor.common.base.formatSize
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.NetworkCheckUtil
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.ZyTimer
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object ZyApmManager {
    /**
     * Set by the first start() and never cleared here, so the timer is created at most once per
     * process.
     */
    private var hasStart = false

    private var timer: ZyTimer? = null

    //格式：空闲/已分配/最大
    private val memoryInfo: String
        get() = "${Runtime.getRuntime().freeMemory().formatSize()}/${
            Runtime.getRuntime().totalMemory().formatSize()
        }/${Runtime.getRuntime().maxMemory().formatSize()}"

    /**
     * Counts the entries under /proc/<pid>/fd, which is the number of open descriptors. It returns
     * 0 if listFiles() gives null or any exception is thrown.
     */
    private fun getProcFdCount(): Int {
        return try {
            val fd = File("/proc/${Process.myPid()}/fd")
            fd.listFiles()?.size ?: 0
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            0
        }
    }

    /**
     * Builds a name-to-value map from the status file. For example, "Threads:\t42" becomes Threads
     * -> "42". useLines closes the reader when it finishes. Any exception is logged, and the map
     * is returned holding whatever lines were parsed before it.
     */
    private fun getProcStatusMap(): ArrayMap<String, String> {
        val map = ArrayMap<String, String>()
        try {
            val status = File("/proc/${Process.myPid()}/status")
            InputStreamReader(
                FileInputStream(status),
                Charsets.UTF_8
            ).useLines {
                it.forEach { line ->
                    val arr = line.split(":")
                    // Only the text between the first and second colon is kept as the value, and
                    // it is trimmed. A line with no colon throws on arr[1], and the catch below
                    // handles it.
                    map[arr[0]] = arr[1].trim()
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        return map
    }

    /**
     * 打印 APM 运行时信息
     */
    private fun report() {
        // Read once so that the four status fields come from one snapshot. A key that is missing
        // prints as "null".
        val prodStatusMap = getProcStatusMap()
        val appRuntimeMsg =
            StringBuilder().appendLine()
                .appendLine("background: ${AppStateManager.isAppBackground()}")
                .appendLine("thread active count: ${Thread.activeCount()}")
                .appendLine("thread pool wait task size：${ThreadPools.netPools.queue.size}")
                .appendLine("memory：$memoryInfo")
                .appendLine("Proc fd count: " + getProcFdCount())
                .appendLine("Proc FDSize: ${prodStatusMap["FDSize"]}")
                .appendLine("Proc VmPeak: ${prodStatusMap["VmPeak"]}")
                .appendLine("Proc VmSize: ${prodStatusMap["VmSize"]}")
                .appendLine("Proc Threads: ${prodStatusMap["Threads"]}")
                .append("net download speed: ${NetworkCheckUtil.downloadBandwidthSpeed}")
        ZyLog.d("BASE_INFO", "APP RUNTIME INFO: $appRuntimeMsg")
    }

    fun start() {
        if (hasStart) {
            return
        }
        hasStart = true
        // With the hasStart guard this runs only once, so timer is normally still null here.
        timer?.cancel()
        timer = ZyTimer().also {
            // Starts after a delay of 5000 ms and then repeats every 60000 ms.
            it.scheduleAtFixedRate(5000L, 60000L) {
                report()
            }
        }
    }
}
