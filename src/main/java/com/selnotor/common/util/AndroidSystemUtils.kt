/*
 * Static helpers that copy or read bundled assets, check notification permission and open system
 * screens, using BaseApplication.sInstance or a passed Context. copyAssertDir lists an asset
 * folder and passes each entry that the filter accepts to copyAssert, which streams it into a file
 * of the same name; getAsserts loads one asset into a string instead. toNotificationSettings opens
 * the app's notification page and falls back to toSystemSettingView if that throws. The asset and
 * navigation methods catch and log their own exceptions, so callers get no error, only an empty
 * string or nothing happening.
 */
package com.selnotor.common.util

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader

object AndroidSystemUtils {
/**
 *  拷贝assert目录下的文件
 * @param assertFileName 需要拷贝的文件路径
 * @param targetFileDir  需要保存的目标文件目录
 */
@JvmStatic
fun copyAssert(assertFileName: String, targetFileDir: String) {
    var `is`: InputStream? = null
    var fos: FileOutputStream? = null
    try {
        // Only the last path segment is kept, so asset "fonts/a.ttf" copied into "/x" becomes
        // "/x/a.ttf"; folder structure inside the assets is flattened.
        val fileName = assertFileName.substringAfterLast(File.separator)
        val file = FileZipUtils.createFile(targetFileDir + File.separator + fileName)
        ZyLog.v("copyAssert", "target path=${file.path}")

        fos = FileOutputStream(file)
        `is` = BaseApplication.sInstance.assets.open(assertFileName)
        // Copies in 2048-byte chunks until read returns -1; only the first len bytes of each chunk
        // are written, because the last read may fill the buffer only partly.
        val buff = ByteArray(2048)
        var len: Int
        while (`is`!!.read(buff).also { len = it } != -1) {
            fos.write(buff, 0, len)
        }
    } catch (e: Exception) {
        // A missing asset or unwritable target is logged and swallowed, and a partly written
        // target file is not removed.
        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
    } finally {
        fos?.flush()
        fos?.close()
        `is`?.close()
    }
}

/**
 * 拷贝Assert目录下的特定类型的文件到对应的Sdcard上
 *
 * @param assertDir 需要拷贝的Assert下的文件目录
 * @param targetDir 需要拷贝到sdcard上的目标目录
 * @param filter    文件通配符，返回true表示符合拷贝条件，反之则不拷贝
 */
@JvmStatic
fun copyAssertDir(assertDir: String, targetDir: String, filter: ((String) -> Boolean)? = null) {
    try {
        // Lists only the direct entries of the folder, as bare names, so the folder prefix is
        // added back below.
        val files = BaseApplication.sInstance.assets.list(assertDir)
        files?.forEach {
            val path = assertDir + File.separator + it
            ZyLog.v("copyAssertDir", "path = $path")
            // A null filter copies every entry; otherwise the filter sees the full asset path,
            // e.g. "data/a.json" for assertDir "data".
            val canCopy = filter?.invoke(path) ?: true
            if (canCopy) {
                // copyAssert catches its own errors, so one failing entry does not stop the loop.
                copyAssert(path, targetDir)
            }
        }
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
    }
}

/**
 * Reads a whole asset as text in the platform default charset; readLine strips line breaks and
 * none are added back, so lines "a" and "b" give "ab". An unreadable asset returns "", the same as
 * an empty file.
 */
@JvmStatic
fun getAsserts(fileName: String): String {
    var bufferedReader: BufferedReader? = null
    return try {
        bufferedReader =
            BufferedReader(InputStreamReader(BaseApplication.sInstance.assets.open(fileName)))
        val stringBuilder = StringBuilder()
        while (true) {
            val line = bufferedReader.readLine() ?: break
            stringBuilder.append(line)
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        ""
    } finally {
        bufferedReader?.close()
    }
}


/**
 * 获取 android 8.0 通知通道是否被打开
 */
@RequiresApi(api = Build.VERSION_CODES.O)
@JvmStatic
fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as? NotificationManager ?: return false

    // An unknown or not yet created channel id counts as disabled.
    val notificationChannel = notificationManager.getNotificationChannel(channelId) ?: return false
    return notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
}

/**
 * Reports only the app-wide switch; a single channel can still be off, which
 * isNotificationChannelEnabled checks.
 */
@JvmStatic
fun isNotificationEnabled(context: Context): Boolean {
    return NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/**
 * 前往系统通知设置
 */
@JvmStatic
fun toNotificationSettings(context: Context) {
    try {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // API 26 is Android 8.0; older systems read package and uid from different extra keys.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else {
            // android 8.0 以下
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }

        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        toSystemSettingView(context)
    }
}

/**
 * 跳转到系统设置界面
 */
@JvmStatic
fun toSystemSettingView(activity: Context) {
    try {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity.packageName, null)
        if (activity is Activity) {
            // Request code 1000 makes the result come back to the calling activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1000)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    } catch (e: Exception) {
        ZyLog.d("toSetAppPermissionView Exception" + e.message)
    }
}
}

/**
 * 跳转到应用市场的本应用详情页
 */
fun goMarket() {
    // Always uses the application context, which is why NEW_TASK is added below.
    val context = BaseApplication.sInstance
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        // A failure, such as no app able to handle the intent, is only logged.
        ZyLog.d("goMarket Exception" + e.message)
    }
}
