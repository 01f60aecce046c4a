/*
 * Saves a bitmap to the device gallery and reports the result by toast. On API 29 and above it
 * calls FileUtils.saveBitmap2Gallery and shows success or failure. On older versions it writes a
 * timestamped PNG through BitmapUtils and broadcasts a media scan for that file. invoke checks for
 * a null bitmap before save2Gallery runs, which is why the !! below holds, and it logs any
 * exception raised during the save.
 */
package com.elrivia.sun.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.Toast
import io.ganguo.library.util.BitmapUtils
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper

class ImageSaveTask constructor(private val activity: CommonWebActivity, private val bitmap: Bitmap?) {

    private fun save2Gallery() {
        // SDK 29 is Android 10; this branch returns before the file-and-broadcast path below.
        if (Build.VERSION.SDK_INT >= 29) {
            val saveSuccess = FileUtils.saveBitmap2Gallery(bitmap!!, true)
            LoadingHelper.hideMaterLoading()
            if (saveSuccess) {
                ToastUtils.makeText(
                    activity.mContext, "保存图片成功",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                ToastUtils.makeText(
                    activity.mContext, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        // The file name is the current time in milliseconds plus ".png", for example
        // 1700000000000.png.
        val picFile = BitmapUtils.savePicture(
            bitmap,
            System.currentTimeMillis().toString() + ".png", true
        )
        // The media-scan broadcast with the file URI lets the gallery index the new file.
        val localIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        localIntent.data = Uri.fromFile(picFile)
        activity.sendBroadcast(localIntent)

        // On this path the success toast is shown without checking picFile.
        try {
            LoadingHelper.hideMaterLoading()
            ToastUtils.makeText(activity.mContext, "保存图片成功", Toast.LENGTH_SHORT).show()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils.makeText(
                activity.mContext, "图片已经保存成功，请安装查看图片的软件" +
                        "来打开图片", Toast.LENGTH_SHORT
            ).show()
        }
    }


    operator fun invoke() {
        try {
            // Only a non-null bitmap reaches save2Gallery; a null one produces the failure toast.
            if (bitmap != null) {
                save2Gallery()
            } else {
                ToastUtils.makeText(
                    activity.mContext, "保存图片失败，请稍后重试",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
