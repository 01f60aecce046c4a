/*
 * Finds the name of the current process by trying three sources in turn:
 * Application.getProcessName on Android P and later, a reflective call to the static
 * ActivityThread.currentProcessName, and a scan of ActivityManager's running processes for this
 * pid.
 */
package com.selnotor.common.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

/**
 * 获取当前进程名
 *
 * @param context 上下文
 * @return 进程名
 */
fun getAppProcessName(context: Context): String {
    //1)通过Application的API获取当前进程名
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }

    //2)通过反射ActivityThread获取当前进程名
    var processName = getCurrentProcessNameByActivityThread(context);
    // A null name from the fallback chain becomes an empty string, so callers always get a
    // non-null value.
    return processName ?: ""
}

@SuppressLint("PrivateApi")
private fun getCurrentProcessNameByActivityThread(context: Context): String? {
    var processName: String? = null
    try {
        @SuppressLint("PrivateApi")
        val activityThread = Class.forName(
            "android.app.ActivityThread", false, Application::class.java.classLoader)
        val declaredMethod = activityThread.getDeclaredMethod("currentProcessName", *arrayOf())
        declaredMethod.setAccessible(true)
        // null is the receiver because currentProcessName is static; a null result fails the
        // non-null Any declaration with a NullPointerException that the catch routes to the
        // ActivityManager fallback, while a non-String result leaves processName null.
        val result: Any = declaredMethod.invoke(null, *arrayOf())
        if (result is String) {
            processName = result
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        //3)通过ActivityManager获取当前进程名
        processName = getProcessName(context)
    }
    return processName
}

/**
 * 获取进程名
 *
 * @param context 上下文
 * @return 进程名
 */
fun getProcessName(context: Context): String? {
    var processName: String? = null
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Retries every 100 ms until this pid appears with a non-empty name, so the call blocks its
    // thread with no upper bound; an interrupt is printed and the loop goes on.
    while (true) {
        for (info in am.runningAppProcesses.orEmpty()) {
            if (info.pid == Process.myPid()) {
                processName = info.processName
                break
            }
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        //take a rest and again
        try {
            Thread.sleep(100L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
