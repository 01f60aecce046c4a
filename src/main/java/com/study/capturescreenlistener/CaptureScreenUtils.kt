/*
 * Watches the MediaStore image and video collections and works out from the newest row whether a
 * screen recording has started or finished. register attaches two UriChangeObserver instances,
 * which share one background HandlerThread and call back into change. change queries the newest
 * row by date_added and matches its file path against KEYWORDS. It then passes the row's
 * DATE_ADDED and IS_PENDING values to screenTimeComparisonHandle, which updates isCapture and
 * screenDateAddTime. When that reports a change, captureChangeCallBack is posted to the main
 * thread; register must come first, because change returns early while contentResolver is null.
 */
package com.study.capturescreenlistener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import com.elrivia.sun.ui.dialog.ZYCaptureAlertDialogHelper
import com.elrivia.sun.util.KLog
import com.study.capturescreenlistener.observer.UriChangeObserver
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import java.lang.ref.WeakReference

/**
 * 截屏工具类
 * 使用方法：
 * 1、注册（如果需要全屏监听，context使用当前类的Application即可，不会导致内存泄漏）
 *      CaptureScreenUtils.register(context, CaptureScreenUtils.CaptureScreenEnumType.All)
 * 2、使用
 *      if (CaptureScreenUtils.isCapture) {
 *       ToastHelper.showToast("正在录屏")
 *      }
 * 3、取消注册
 *      CaptureScreenUtils.unregister()
 * @property KEYWORDS Array<String>
 * @property context Context?
 * @property contentResolver ContentResolver?
 * @property mainHandler Handler
 * @property videoObserver UriChangeObserver
 * @property imageObserver UriChangeObserver
 * @property isCapture Boolean
 * @property screenDateAddTime Long
 */
@SuppressLint("StaticFieldLeak")
object CaptureScreenUtils : UriChangeObserver.OnUriChangeListener {
    /**
     * Lowercase substrings tested against the lowercased DATA path; a path like
     * ".../screenshots/a.png" hits "screenshot" first, and the loop in change stops at the first
     * hit.
     */
    private val KEYWORDS = arrayOf(
        "screenshot", "screenshots",
        "screen_shot", "screen-shot", "screen shot",
        "screencapture",
        "screen_capture", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap", "screenrecorder"
    )
    /**
     * Set by register and cleared by unregister; the shown code does not read it otherwise.
     */
    private var context: Context? = null
    /**
     * Non-null only between register and unregister; change uses it as its gate.
     */
    private var contentResolver: ContentResolver? = null
    /**
     * Both observers are built once in init and reused across every register/unregister cycle.
     */
    private var videoObserver: UriChangeObserver
    private var imageObserver: UriChangeObserver

    // true-正在录屏；false-未在录屏
    var isCapture = false
    /**
     * Receives the new isCapture value on the main thread; checkIsInCapturingAndAutoCaptureAlert
     * overwrites it, so only one listener is held at a time.
     */
    var captureChangeCallBack: ((Boolean) -> Unit)? = null

    // 记录上一次录屏的时间
    private var screenDateAddTime: Long = 0

    // 记录上一次录屏的标记
    private var screenDataIsPending: Boolean = false
    private var mainHandler: Handler

    /**
     * The thread is started before its looper is read, so both observers deliver onto one running
     * background looper.
     */
    init {
        // 创建一个HandlerThread，用于在后台线程中执行回调
        val handlerThread = HandlerThread("zyuriobserver").apply {
            start()
        }
        val backgroundHandler = Handler(handlerThread.looper)
        // 创建主线程的Handler，用于将回调切换到主线程执行
        mainHandler = Handler(Looper.getMainLooper())
        videoObserver = UriChangeObserver(backgroundHandler)
        videoObserver.setOnUriChangeListener(this)
        imageObserver = UriChangeObserver(backgroundHandler)
        imageObserver.setOnUriChangeListener(this)
    }

    /**
     * Image registers only the images observer, Video only the video observer, and All registers
     * both.
     */
    enum class CaptureScreenEnumType {
        Image,
        Video,
        All
    }

    /**
     * 通过注册创建监听器，Activity中一定要加上对应权限
     *
     * @param context Context
     * @param enumType CaptureScreenEnumType
     */
    fun register(context: Context, enumType: CaptureScreenEnumType) {
        this.context = context
        // notifyForDescendants is true, so changes to single item URIs below the collection URI
        // also reach the observers.
        context.contentResolver?.apply {
            CaptureScreenUtils.contentResolver = this
            if (enumType == CaptureScreenEnumType.Video || enumType == CaptureScreenEnumType.All) {
                this.registerContentObserver(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    true,
                    videoObserver
                )
            }
            if (enumType == CaptureScreenEnumType.Image || enumType == CaptureScreenEnumType.All) {
                this.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    imageObserver
                )
            }
        }
    }

    /**
     * 手动释放监听器
     *
     */
    fun unregister() {
        // Both observers are unregistered whatever type was passed to register.
        contentResolver?.also {
            it.unregisterContentObserver(videoObserver)
            it.unregisterContentObserver(imageObserver)
        }
        contentResolver = null
        context = null
    }

    /**
     * 截屏图片、录屏视频时间比较
     *
     * @param dateAdd Long 当前截屏图片、录屏视频的时间
     * @param isPending Boolean 文件是否仍处于写入中（IS_PENDING）
     * @return Boolean true-有变化；false-无变化
     */
    private fun screenTimeComparisonHandle(dateAdd: Long, isPending: Boolean): Boolean {
        // A pending row starts a recording when it is newer. For example, with the last time 1000,
        // a pending row at 1005 sets isCapture true and returns true; a repeat notice for 1005
        // returns false, so the callback is not posted again.
        if (isPending) {
            if (screenDateAddTime <= 0 || dateAdd > screenDateAddTime) {
                isCapture = true
                screenDateAddTime = dateAdd
            } else if (dateAdd == screenDateAddTime) {
                return false
            } else if (dateAdd < screenDateAddTime) {
                return false
            } else {
                return false
            }
            return true
        } else {
            // Once the row stops pending, the same or a newer time ends the recording; an older
            // time is ignored. If no recording was active, any finished row just records its time
            // and returns true, so the callback fires with false.
            if (isCapture) {
                if (screenDateAddTime <= 0 || dateAdd == screenDateAddTime) {
                    isCapture = false
                    screenDateAddTime = dateAdd
                } else if (dateAdd > screenDateAddTime) {
                    isCapture = false
                    screenDateAddTime = dateAdd
                } else if (dateAdd < screenDateAddTime) {
                    return false
                } else {
                    return false
                }
            } else {
                isCapture = false
                screenDateAddTime = dateAdd
                return true
            }
            return true
        }
    }

    /**
     * 显示处罚控制器
     *
     * @param localContext Context?
     */
    fun showCaptureAlertController(localContext: Context?) {
        // With no context there is nothing to attach the dialog to.
        localContext ?: return

        ZYCaptureAlertDialogHelper.showPatientCaptureRemindDialog(
            localContext,
            "温馨提示",
            "版权保护，禁止录屏"
        ) {
            // The lambda handed to the dialog helper finishes the Activity behind localContext.
            finishCurrentActivity(localContext)
        }
    }

    /**
     * Returns 0 when the column is absent. For example, IS_PENDING does not exist before Q, so
     * rows there never count as pending.
     */
    private fun columnLong(cursor: Cursor, column: String): Long {
        val index = cursor.getColumnIndex(column)
        return if (index > -1) cursor.getLong(index) else 0
    }

    /**
     * Runs on the background handler thread, not the main thread.
     */
    override fun change(selfChange: Boolean, uri: Uri) {
        val contentResolver = CaptureScreenUtils.contentResolver ?: return
        var cursor: Cursor? = null
        // Lowercased so that the "video" and "images" checks below ignore case.
        val uriPath = (uri.path ?: "").lowercase()
        try {
            cursor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val isVideo = uriPath.contains("video")
                contentResolver.query(
                    uri,
                    null,
                    null,
                    null,
                    if (isVideo) "date_added desc limit 1" else "date_added desc limit 1"
                )
            } else {
                // From Q on, sort and limit go in a Bundle of query args instead of being appended
                // to the sort-order string.
                val queryArgs = Bundle()
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(if (uriPath.contains("video")) "date_added" else "date_added")
                )
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                contentResolver.query(uri, null, queryArgs, null)
            }
            // A null or empty cursor skips the block and falls through to the log after the elvis
            // operator.
            cursor?.takeIf { it.moveToFirst() }?.use { cursor ->
                var dateAdd: Long = 0
                var data    = ""// 存储文件的绝对路径
                var relativePath = ""//相对路径

                var type    = "未知"
                val uriPath = (uri.path ?: "").lowercase()
                KLog.d("kCaptureScreenTag", "uriPath=$uriPath, " + " uri=$uri")
                KLog.d("kCaptureScreenTag", "--------------------------------------------------------------------")
                KLog.d("kCaptureScreenTag", "data-DATE_ADDED:" + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)))
                KLog.d("kCaptureScreenTag", "data-DATE_MODIFIED:" + cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)))
                KLog.d("kCaptureScreenTag", "data-DATE_TAKEN:" + columnLong(cursor, MediaStore.MediaColumns.DATE_TAKEN))
                KLog.d("kCaptureScreenTag", "data-IS_PENDING:" + columnLong(cursor, MediaStore.MediaColumns.IS_PENDING))
                KLog.d("kCaptureScreenTag", "data-DATE_EXPIRES:" + columnLong(cursor, MediaStore.MediaColumns.DATE_EXPIRES))
                KLog.d("kCaptureScreenTag", "--------------------------------------------------------------------")

                // IS_PENDING = 1 表示文件仍在写入中，即正在录屏
                val isScreenDataPending =
                    columnLong(cursor, MediaStore.MediaColumns.IS_PENDING) == 1L
                // A URI containing neither "video" nor "images" leaves data empty, so no keyword
                // matches and nothing changes.
                when {
                    // video
                    uriPath.contains("video") -> {
                        type = "video"
                        // Video数据-data，该字段已经被废弃
                        // 视频名字（带后缀）需要从data中拿
                        val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (dataIndex > -1) {
                            // The path is lowercased to match the lowercase keywords.
                            data = cursor.getString(dataIndex).lowercase()
                        }
                        // 相对路径
                        val relativePathColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                        if (relativePathColumnIndex > -1) {
                            relativePath = cursor.getString(relativePathColumnIndex).orEmpty()
                        }
                        // 创建时间(视频)，这个字段很多时候是空的
                        cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN).also {
                            if (it > -1) {
                            }
                        }
                        // 创建时间(视频)
                        cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED).also {
                            // dateAdd stays 0 when DATE_ADDED is missing.
                            if (it > -1) {
                                dateAdd = cursor.getLong(it)
                            }
                        }
                    }
                    // image
                    uriPath.contains("images") -> {
                        type = "images"
                        // 截屏-data
                        data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)).lowercase()
                        // 相对路径
                        relativePath = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH).let { if (it > -1) cursor.getString(it).orEmpty() else "" }
                        // 创建时间(截屏图片)
                        dateAdd = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED))
                    }
                }
                KLog.d("kCaptureScreenTag", "type=$type, " + " data=$data, " + " uri=$uri")
                KLog.d("kCaptureScreenTag", "type=$type, " + " relativePath=$relativePath, " + " uri=$uri")
                KLog.d("kCaptureScreenTag", "type=$type, " + " dateAdd=$dateAdd, " + " uri=$uri" + ", " + " 当前时间：${System.currentTimeMillis()}")
                // 关键字匹配文件路径
                for (keyword in KEYWORDS) {
                    // break stops after the first keyword, so a path matching several keywords is
                    // handled once.
                    if (data.contains(keyword)) {
                        // 判断上一次录屏信息是否有变化
                        if (screenTimeComparisonHandle(dateAdd, isScreenDataPending)) {
                            // 监听运行在后台线程，回调切换到主线程执行
                            mainHandler.post {
                                captureChangeCallBack?.invoke(isCapture)
                            }
                        }
                        break
                    }
                }
            } ?: ZyLog.d("kCaptureScreenTag", "接收到变更通知，没有获取Uri的数据或Uri为空")
        } catch (e: Exception) {
            ZyLog.v(
                "ZyLog",
                "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}"
            )
            ZyLog.d(
                "kCaptureScreenTag",
                "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}, (info) = uriPath=$uriPath, " + " uri=$uri\""
            )
        } finally {
            // Closes the cursor on every path, including after an exception.
            cursor?.close()
        }
    }

    /**
     * 检查当前是否在录屏中，触发处罚控制器
     *
     * @param localContext Context?
     */
    fun checkIsInCapturingAndAutoCaptureAlert(localContext: Context?) {
        (localContext as? Activity)?.let {
            // Only an Activity context can request permissions here.
            PermissionHelper.requestPermissions(it, 1106, null)
        }
        // Already recording means the alert shows at once; otherwise a callback is installed that
        // shows it on the next start.
        if (isCapture) {
            showCaptureAlertController(localContext)
        } else {
            // Held weakly, so a closed screen is not kept alive by this object.
            val contextRef = WeakReference(localContext)
            captureChangeCallBack = {
                if (it && (contextRef.get() as? Activity)?.isFinishing != true) {
                    showCaptureAlertController(contextRef.get())
                }
            }
        }
    }

    /**
     * 退出当前activity
     *
     * @param localContext Context?
     */
    fun finishCurrentActivity(localContext: Context?) {
        // Walks down ContextWrapper layers until it reaches an Activity. For example, a
        // ContextThemeWrapper around an Activity finishes that Activity, while an Application
        // unwraps to a base that is neither and stops.
        if (localContext == null) {
            return
        }
        if (localContext is Activity) {
            localContext.finish()
        } else if (localContext is ContextWrapper) {
            finishCurrentActivity(localContext.baseContext)
        }
    }
}
