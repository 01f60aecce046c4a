package com.elrivia.sun.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.live.helper2.GlideEngineFactory
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.util.StringUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.selnotor.common.base.TAG
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import com.selnotor.im.call.floatingx.util.WindowUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the activity that launches pickers and owns the window, and the CommonWebView it serves;
 * the web view receives page titles and is hidden and restored around fullscreen views.
 */
class CustomWebChromeClient(val context: FragmentActivity, val webView: CommonWebView) : WebChromeClient() {
    /**
     * Optional host hook; this class invokes it only as ("showToast", message) when a picked file
     * is rejected.
     */
    private var chromeCallBack: ((method: String, value: String) -> kotlin.Unit)? = null
    /**
     * Non-null only while a fullscreen view is attached to the decor view; showCustomView uses it
     * to refuse a second view.
     */
    var customView: View? = null
        private set
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Pending single-Uri callback from the legacy openFileChooser overloads; it is cleared after
     * every answer.
     */
    private var mUploadMessage: ValueCallback<Uri?>? = null
    /**
     * Pending multi-Uri callback from onShowFileChooser; onActivityResult always answers it once
     * and then nulls it.
     */
    private var uploadMessage: ValueCallback<Array<Uri?>?>? = null

    /**
     * Result of the last accept-type check; the picker launchers read it to pick a media type and
     * onActivityResult reads it to validate the file. The default uses the same positional order
     * that checkFileType passes (video flag first).
     */
    internal var mFileTypeCheckResult: FileTypeCheckResult = FileTypeCheckResult(false, true, "")

    fun getChromeCallBack(): ((method: String, value: String) -> kotlin.Unit)? {
        return chromeCallBack
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        safeInvoke {
            hideCustomView()
        }
    }

    /**
     * Logs only the first requested resource, then grants every resource the page asked for if the
     * permission helper reports success, and denies them all otherwise.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        ZyLog.d(TAG, "onPermissionRequest:" + request?.resources?.get(0) + '-' + request?.origin)
        PermissionHelper.requestPermissions(context, 1103) { _, granted ->
            if (granted) {
                request?.grant(request.resources)
            } else {
                request?.deny()
            }
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        super.onPermissionRequestCanceled(request)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        ZyLog.v("webView", "CommonWebView onReceivedTitle $title")
        webView.onGetTitle(title)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        safeInvoke {
            showCustomView(view, callback)
        }
    }

    @TargetApi(21)
    override fun onShowFileChooser(
            mWebView: WebView?,
            uploadMsg: ValueCallback<Array<Uri?>?>,
            fileChooserParams: FileChooserParams
    ): Boolean {
        // An earlier chooser that was never answered is resolved with null before the new callback
        // replaces it, so no page request is left waiting.
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
        uploadMessage = uploadMsg
        mFileTypeCheckResult = checkFileType(fileChooserParams.acceptTypes)
        return if (mFileTypeCheckResult.isImage || mFileTypeCheckResult.isVideo) {
            if (fileChooserParams.isCaptureEnabled) showCameraDirectly() else showChooseDialog()
        } else {
            mFileTypeCheckResult = FileTypeCheckResult(false, true, "")
            if (fileChooserParams.isCaptureEnabled) showCameraDirectly() else showChooseDialog()
        }
    }

    /**
     * Must be called from the host activity's onActivityResult. Results from this class's own
     * picker (10789) and from 32868 become a local file, and code 2 passes the intent's Uri
     * straight through. A cancel answers both callbacks with null, and any other result code
     * leaves them pending.
     */
    fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent? ) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            if ( resultCode == RESULT_OK ) {
                if ( requestCode == 10789 || requestCode == 32868) {
                    var applyPath: File?
                    if (requestCode == 10789) {
                        // Only the first selected item is used, matching maxSelectNum(1) in both
                        // launchers; an .mp4 result is replaced by the file at the path
                        // PicSelectDialog.compress returns.
                        val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                        applyPath = PicSelectDialog.handleImageUrl(context, Uri.parse(list[0].path))
                        if (applyPath?.name?.endsWith(".mp4") == true) {
                            applyPath = File(
                                PicSelectDialog.compress(
                                    applyPath!!.path
                                )
                            )
                        }
                    } else {
                        // Other request code: PickImageDialog turns the intent into a file.
                        applyPath = PickImageDialog.handleRequest(context, data, requestCode)
                    }
                    // When no file could be resolved, both callbacks get null so the page's input
                    // is released.
                    if (applyPath == null) {
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                        mUploadMessage?.onReceiveValue(null)
                        mUploadMessage = null
                        return
                    }
                    val isImage = mFileTypeCheckResult.isImage
                    val isVideo = mFileTypeCheckResult.isVideo
                    val isImageType = PickImageDialog.isImageFileType(applyPath.absolutePath)
                    val isVideoType = PickImageDialog.isVideoFileType(applyPath.absolutePath)
                    // An empty message means the file is accepted. For example, if only video was
                    // accepted and a .jpg was picked, the isVideo branch yields the video error
                    // text. With neither flag set, only images pass.
                    val toast: String = when {
                        isImage && isVideo -> if (isImageType || isVideoType) "" else "请选择正确的图片或视频文件"
                        isImage -> if (isImageType) "" else "请选择正确的图片文件"
                        isVideo -> if (isVideoType) "" else "请选择正确的视频文件"
                        else -> if (isImageType) "" else "请选择正确的图片文件"
                    }
                    // On a rejected file the host shows the message, and both callbacks are still
                    // answered with null.
                    if (StringUtil.isNoEmpty(toast)) {
                        chromeCallBack?.invoke("showToast", toast)
                        if (uploadMessage != null) {
                            uploadMessage!!.onReceiveValue(null)
                            uploadMessage = null
                        }
                        if (mUploadMessage != null) {
                            mUploadMessage!!.onReceiveValue(null)
                            mUploadMessage = null
                        }
                        return
                    }
                    val fileUrl = "file://" + applyPath.absolutePath
                    val results = arrayOf(Uri.parse(fileUrl))
                    if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(results)
                        uploadMessage = null
                    }
                    if (mUploadMessage != null) {
                        // The legacy callback receives the intent's data Uri instead of the
                        // resolved file.
                        val result: Uri? = if (data == null || resultCode != RESULT_OK) null else data.data
                        mUploadMessage!!.onReceiveValue(result)
                        mUploadMessage = null
                    }
                } else if ( requestCode == 2 ) {
                    // Code 2 only serves the legacy callback; the multi-Uri callback is left
                    // untouched.
                    if ( mUploadMessage == null ) {
                        return
                    }
                    val result: Uri? = if (data == null || resultCode != RESULT_OK) null else data.data
                    mUploadMessage!!.onReceiveValue(result)
                    mUploadMessage = null
                }
            } else if ( resultCode == RESULT_CANCELED ) {
                if ( uploadMessage != null ) {
                    uploadMessage!!.onReceiveValue( null )
                    uploadMessage = null
                }
                if ( mUploadMessage != null ) {
                    mUploadMessage!!.onReceiveValue( null )
                    mUploadMessage = null
                }
            }
        }
    }

    fun setChromeCallBack(chromeCallBack: ((method: String, value: String) -> kotlin.Unit)?) {
        this.chromeCallBack = chromeCallBack
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun hideCustomView() {
        // Portrait is forced even when no custom view is showing, so a stray hide call still
        // resets orientation.
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (customView == null) return

        // Restores the status bar and detaches the view before telling WebView the view is gone,
        // then returns visibility and focus to the web view.
        setStatusBarVisibility(true)
        (context.window.decorView as FrameLayout).removeView(customView)
        customView = null
        customViewCallback?.onCustomViewHidden()
        webView.visibility = View.VISIBLE
        context.window.decorView.clearFocus()
        webView.requestFocus()
    }

    /**
     * Legacy chooser entry points store the single-Uri callback but do not re-run checkFileType,
     * so the gallery type comes from whatever mFileTypeCheckResult last held.
     */
    override fun openFileChooser( uploadMsg: ValueCallback<Uri?>, acceptType: String?, capture: String? ) {
        mUploadMessage = uploadMsg
        showChooseDialog()
    }

    protected fun openFileChooser( uploadMsg: ValueCallback<Uri?> ) {
        mUploadMessage = uploadMsg
        showChooseDialog()
    }

    private fun openFileChooser( uploadMsg: ValueCallback<Uri?>, acceptType: String? ) {
        mUploadMessage = uploadMsg
        showChooseDialog()
    }

    /**
     * Joins MIME types with commas, adding no separator before the first entry.
     */
    private fun appendMimeType(builder: StringBuilder, mimeType: String) {
        if (builder.isNotEmpty()) {
            builder.append(",")
        }
        builder.append(mimeType)
    }

    /**
     * 检查文件类型
     */
    private fun checkFileType(acceptTypes: Array<String>?): FileTypeCheckResult {
        var isVideo = false
        var isImage = false
        val acceptTypesStr = StringBuilder()
        if ( acceptTypes != null) {
            for (item in acceptTypes) {
                val type = item.takeIf { it.isNotEmpty() } ?: continue
                if (type.contains("video",true)) {
                    if (!acceptTypesStr.contains("video/*")) {
                        appendMimeType(acceptTypesStr, "video/*")
                    }
                    isVideo = true
                } else if (type.contains("image",true)) {
                    if (!acceptTypesStr.contains("image/*")) {
                        appendMimeType(acceptTypesStr, "image/*")
                    }
                    isImage = true
                } else if (type == "*/*" && acceptTypesStr.isEmpty()) {
                    acceptTypesStr.append("*/*")
                }
            }
        }
        return FileTypeCheckResult(isVideo, isImage, if (acceptTypesStr.isNotEmpty()) acceptTypesStr.toString() else "*/*")
    }

    /**
     * 直接调用相机
     */
    private fun showCameraDirectly(): Boolean {
        // Runs on the main dispatcher because PictureSelector opens an activity. Video takes
        // priority over image when both were accepted, since the camera records only one kind.
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke {
                val mFileType: Int = when {
                    mFileTypeCheckResult.isVideo -> PictureMimeType.ofVideo()
                    mFileTypeCheckResult.isImage -> PictureMimeType.ofImage()
                    else -> PictureMimeType.ofImage()
                }
                PictureSelector.create(context)
                    .openCamera(mFileType)
                    .imageEngine(GlideEngineFactory.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(10789)
            }
        }
        return true
    }

    /**
     * 选择照片或者视频
     */
    private fun showChooseDialog() : Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke {
                val isImage = mFileTypeCheckResult.isImage
                val isVideo = mFileTypeCheckResult.isVideo
                // 1: image only, 2: video only, 3: image and video
                val isType = when {
                    // Both-true and both-false fall into case 3, so the gallery shows all media.
                    isImage && !isVideo -> 1
                    !isImage && isVideo -> 2
                    else -> 3
                }
                val mImageFileType = when (isType) {
                    2 -> PictureMimeType.ofVideo()
                    1 -> PictureMimeType.ofImage()
                    3 -> PictureMimeType.ofAll()
                    else -> PictureMimeType.ofAll()
                }
                PictureSelector.create(context)
                    .openGallery(mImageFileType)
                    .imageEngine(GlideEngineFactory.createGlideEngine())
                    .maxSelectNum(1)
                    .isCamera(true)
                    .forResult(10789)
            }
        }
        return true
    }

    /**
     * 显示全屏视频
     * @param view 全屏显示的 View
     * @param callback CustomViewCallback
     */
    private fun showCustomView(view: View?, callback: CustomViewCallback?) {
        safeInvoke {
            // Asks the page whether it wants portrait fullscreen. If so, the view is padded by the
            // navigation bar height; otherwise it is forced to landscape. The answer arrives
            // asynchronously, after the view is attached below.
            webView.evaluateJavascript("toGetFullScreenPortraitModel()") { value ->
                if (TextUtils.equals(value, "true")) {
                    // 屏幕竖屏全屏播放
                    val navigationBarHeight: Int = WindowUtil.getNavigationBarHeight(context)
                    view?.setPadding(0, 0, 0, navigationBarHeight)
                } else {
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        } ?: run {
            // Runs when safeInvoke yields null, falling back to landscape.
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // A second request while a view is showing, or a view already parented elsewhere, is
        // rejected by telling WebView to hide it.
        if (customView != null || view?.parent != null) {
            callback?.onCustomViewHidden()
            return
        }
        val decor = context.window.decorView as FrameLayout
        decor.addView(view, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT))
        customView = view
        // The callback is kept so hideCustomView can notify WebView when fullscreen ends.
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    /**
     * 设置系统状态栏是否可视
     * @param visible 是否可见
     */
    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so visible=true clears it (showing the status bar) and
        // false sets it.
        val flag = if ( visible ) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        context.window.setFlags( flag, WindowManager.LayoutParams.FLAG_FULLSCREEN )
    }

}
