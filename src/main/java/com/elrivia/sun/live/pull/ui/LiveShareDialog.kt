/*
 * Shows a dialog that shares the poster for a live session. The caller passes LiveInfo through
 * setData, and initView hands it to the view model. sharePoster checks storage permissions and
 * raises the loading flag. It draws posterLayout to a bitmap on the main thread, writes it as a
 * JPEG and asks the media scanner to index it, all on the IO dispatcher. It then returns to the
 * main thread to clear the flag and either open the image share or show a failure toast.
 */
package com.elrivia.sun.live.pull.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveShareBinding
import com.elrivia.sun.live.bean2.LiveInfo
import com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.vondear.rxtool.RxPermissionsTool
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import io.ganguo.library.AppConfig2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveShareDialog : BaseDialog<DialogLiveShareBinding, LiveShareDialogViewModel>() {
    @LayoutRes
    override fun initContentView() = R.layout.dialog_live_share

    override fun initVariableId() = BR.vm

    override fun initView(context: Context) {
        with(viewModel) {
            // If setData was not called before the view is set up, init is skipped and the view
            // model gets no live data.
            data?.run { init(this) }
        }
    }

    private var data: LiveInfo? = null

    /**
     * Returns the dialog so calls can be chained. It only reaches the view model if it is called
     * before initView runs.
     */
    fun setData(data: LiveInfo): LiveShareDialog {
        this.data = data
        return this
    }


    /**
     * type 1 logs a friend share and any other value logs a moments share. The handler receives
     * type - 1, so 1 becomes 0 and 2 becomes 1.
     */
    fun sharePoster(type: Int) {
        try {
            viewModel.viewModelScope.launch(Dispatchers.Main) {

                val permission = RxPermissionsTool.with(context as Activity?)
                        .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .initPermission()

                // A non-empty result from initPermission ends the coroutine before the loading
                // flag is raised, so nothing needs resetting.
                if (!permission.isEmpty()) {
                    return@launch
                }

                // Both the success path and the catch below clear this flag on the main thread.
                viewModel.loading.set(true)

                withContext(ThreadPools.ioCoroutineDispatcher) {
                    try {
                        // The file name depends only on the voip account, so each share overwrites
                        // the same temp file.
                        val file = File(AppConfig2.getTempPath(), UserSession.getVoipAccount().toString() + ".jpg")

                        // captureView measures, lays out and draws the view, so this step switches
                        // back to Main while the file work stays on IO.
                        val bmp: Bitmap = withContext(Dispatchers.Main) { captureView(binding.posterLayout) }

                        val fos = FileOutputStream(file)

                        // use closes the stream even if compress throws. b is false when
                        // compression fails, which leads to the failure toast.
                        val b = fos.use { bmp.compress(Bitmap.CompressFormat.JPEG, 80, it) }

                        val context = Utils.getContext()
                        // The scan broadcast is sent whether or not compression succeeded.
                        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                        withContext(Dispatchers.Main) {
                            viewModel.loading.set(false)
                            if (b) {
                                KLog.d("调起微信" + if (type == 1) "好友分享直播海报" else "朋友圈分享直播海报")

                                val handler = SettingHandler()
                                handler.imageShare(this@LiveShareDialog.context, file, type - 1)
                            } else {
                                ToastTips.show("生成海报失败，请稍后重试~~~")
                            }
                        }
                    } catch (e: Exception) {
                        // Catches any error from building or writing the poster, then clears
                        // loading and shows the toast.
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                        withContext(Dispatchers.Main) {
                            viewModel.loading.set(false)
                            KLog.e(e)
                            ToastTips.show("生成海报失败，请稍后重试~~~")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This only covers errors thrown while starting the coroutine. The coroutine body runs
            // later, outside this try.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * 截取 scrollview 的屏幕
     */
    fun captureView(scrollView: View): Bitmap {
        scrollView.isDrawingCacheEnabled = true
        scrollView.buildDrawingCache()
        //必须调用measure和layout方法才能成功截取对应布局的图片
        /* 测量使用的宽高 */
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(scrollView.height, View.MeasureSpec.EXACTLY))
        /* 布局位置 */
        scrollView.layout(scrollView.x.toInt(), scrollView.y.toInt(), scrollView.x.toInt() + scrollView.measuredWidth, scrollView.y.toInt() + scrollView.measuredHeight)
        // The copy keeps the cache's pixels after the cache is destroyed below. A 720×1280 view
        // gives a 720×1280 bitmap.
        val bitmap = Bitmap.createBitmap(scrollView.drawingCache,
                0, 0, scrollView.measuredWidth, scrollView.measuredHeight)

        // The cache is turned off and released after the copy, so the view does not keep the
        // cached image.
        scrollView.isDrawingCacheEnabled = false
        scrollView.destroyDrawingCache()
        return bitmap
    }

}
