/*
 * Sends text, image or web-page shares to WeChat through the Open SDK's IWXAPI. The public share
 * gets the API object from SettingHandler and wraps the caller's before and after hooks with
 * showing and hiding a loading indicator. It then hands off to the private share, which checks
 * that WeChat is installed and picks a sender by content type. Text is built and sent on the
 * calling thread. Images and web pages load their files or bitmaps on an IO dispatcher, then send
 * on the main thread, and failures there end in a log entry and a toast rather than an exception.
 */
package com.selnotor.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.Toast

import com.elrivia.sun.entity.requestEntity.LogParam
import com.elrivia.sun.ui.activity.BaseWXEntryActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.share.ShareManager.ShareChannel
import com.selnotor.share.ShareManager.ShareContentType

import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.BitmapUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WeChatShareManager {

    /**
     * Default for installedError: shows a long toast through ToastUtils using the application
     * instance as context.
     */
    private val installedDefaultError: () -> Unit = {
        ToastUtils.makeText(BaseApplication.sInstance, "请先下载微信在使用该功能哦", Toast.LENGTH_LONG).show()
    }

    /**
     * A new SettingHandler is created on each call, so every share asks it for the API object
     * afresh.
     */
    private fun getWxApi(context: Context): IWXAPI {
        return SettingHandler().getWxKey(context)
    }

    /**
     * Base edge for thumbnails; both senders subtract 45, so thumbnails are scaled to 105 by 105
     * pixels whatever the source's aspect ratio.
     */
    private const val THUMB_SIZE = 150

    /**
     * The loading indicator is shown just before the caller's before hook and hidden just before
     * the caller's after hook. If WeChat is not installed, only installedError runs: neither hook
     * nor the indicator.
     */
    fun share(
        context: Context, shareInfo: ShareInfo, shareChannel: ShareChannel,
        installedError: () -> Unit = installedDefaultError,
        before: () -> Unit = {},
        after: () -> Unit = {}
    ) {
        val wxApi = getWxApi(context)
        share(wxApi, shareInfo, shareChannel, installedError, {
            LoadingHelper.showSunLoading(context)
            before()
        }, {
            LoadingHelper.hideMaterLoading()
            after()
        })
    }

    /**
     * after runs as soon as the chosen sender returns. For TEXT that is after sendReq. For IMAGE
     * and every other type, the sender only launches a coroutine, so after runs before the request
     * is sent.
     */
    private fun share(
        wxApi: IWXAPI, shareInfo: ShareInfo, channel: ShareChannel,
        installedError: () -> Unit,
        before: () -> Unit,
        after: () -> Unit
    ) {
        if (!wxApi.isWXAppInstalled) {
            installedError()
            return
        }
        before()
        // Any type other than TEXT or IMAGE, including any value added later, is shared as a web
        // page.
        when (shareInfo.shareType) {
            ShareContentType.TEXT -> shareText(wxApi, shareInfo, channel)
            ShareContentType.IMAGE -> shareImage(wxApi, shareInfo, channel)
            else -> shareUrl(wxApi, shareInfo, channel)
        }
        after()
    }

    private fun shareImage(wxApi: IWXAPI, shareInfo: ShareInfo, channel: ShareChannel) {
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            val file = try {
                var file = shareInfo.imageUrl?.let {
                    // A value not starting with "http" is treated as a local file path. Otherwise
                    // the image is downloaded and saved under saveImageName, and the returned file
                    // is used.
                    if (!it.startsWith("http") && !it.startsWith("https")) {
                        File(it)
                    } else {
                        BitmapUtils.savePicture(shareInfo.imageUrl, shareInfo.saveImageName)
                    }
                }
                if (file == null) {
                    file = File("")
                }
                file
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
                null
            }
            launch(Dispatchers.Main) {
                try {
                    if (file != null && file.exists()) {
                        val imgObj = WXImageObject()
                        val msg = WXMediaMessage()
                        // On API 30 and up, the image path given to WeChat is the string
                        // FileUtils.getShareFileUri returns for the file and WeChat's package
                        // name. Below that, the absolute path is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val shareFileUri = FileUtils.getShareFileUri(
                                BaseApplication.sInstance,
                                file,
                                "com.tencent.mm"
                            )
                            imgObj.setImagePath(shareFileUri)
                            Log.d("imageShare", shareFileUri)
                        } else {
                            imgObj.setImagePath(file.absolutePath)
                            Log.d("imageShare", file.absolutePath)
                        }
                        msg.mediaObject = imgObj
                        //设置缩略图
                        val bmp = BitmapFactory.decodeFile(file.absolutePath)
                        val thumbBmp = Bitmap.createScaledBitmap(
                            bmp,
                            THUMB_SIZE - 45,
                            THUMB_SIZE - 45,
                            true
                        )
                        msg.setThumbImage(thumbBmp)
                        // Only the full-size decode is recycled; the scaled copy stays attached to
                        // the message as its thumbnail.
                        bmp.recycle()
                        val req = SendMessageToWX.Req().apply {
                            // A timestamp gives each image request its own transaction string,
                            // unlike the fixed "text" and "webpage" strings the other senders use.
                            transaction = System.currentTimeMillis().toString()
                            message = msg
                            // WECHAT maps to scene 0; every other channel maps to 1.
                            scene = if (channel == ShareChannel.WECHAT)
                                0 else 1
                        }
                        wxApi.sendReq(req)
                    } else {
                        ToastUtils.makeText(BaseApplication.sInstance, "图片不存在", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // Failures while sending are logged and shown to the user, and never reach the caller.
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    ToastUtils.makeText(BaseApplication.sInstance, "分享失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun shareText(wxApi: IWXAPI, shareInfo: ShareInfo, channel: ShareChannel) {
        // The title becomes the message text, and desc goes into the media message's description.
        val textObj = WXTextObject().apply { text = shareInfo.title }
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            description = shareInfo.desc
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "text"
            message = msg
            scene = if (channel == ShareChannel.WECHAT)
                0 else 1
        }
        wxApi.sendReq(req)
    }

    private fun shareUrl(wxApi: IWXAPI, shareInfo: ShareInfo, channel: ShareChannel) {
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            val req = try {
                val webpage = WXWebpageObject().apply {
                    webpageUrl = shareInfo.url
                }
                val msg = WXMediaMessage(webpage).apply {
                    title = shareInfo.title
                    description = shareInfo.desc
                    // For the thumbnail, a local path is decoded directly and an "http" value is
                    // fetched by BitmapUtils. With no imageUrl, a bundled resource is decoded
                    // instead. A null decode from either path makes createScaledBitmap throw,
                    // which turns the whole request into null.
                    val bitmap =
                        shareInfo.imageUrl?.let {
                            val bitmap = if (!it.startsWith("http") && !it.startsWith("https")) {
                                BitmapFactory.decodeFile(it)
                            } else {
                                BitmapUtils.getbitmap(it)
                            }
                            return@let Bitmap.createScaledBitmap(
                                bitmap,
                                THUMB_SIZE - 45,
                                THUMB_SIZE - 45,
                                true
                            )
                        } ?: BitmapFactory.decodeResource(
                            BaseApplication.sInstance.resources,
                            2131231784
                        )
                    thumbData = BitmapUtils.bmpToByteArray(
                        bitmap,
                        32
                    )
                }
                // A LogParam with the title and URL is passed to BaseWXEntryActivity.reqBuryAction
                // on the IO thread before the request is built, even if sending later fails.
                val reqBody = LogParam().apply {
                    message = shareInfo.title + "分享"
                    url = shareInfo.url
                }
                BaseWXEntryActivity.reqBuryAction(reqBody)

                SendMessageToWX.Req().apply {
                    transaction = "webpage"
                    message = msg
                    scene = if (channel == ShareChannel.WECHAT)
                        0 else 1
                }
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
                null
            }
            // A null request means building failed, and the user sees the failure toast.
            // Exceptions from sendReq are only logged here, with no toast, unlike the image path.
            launch(Dispatchers.Main) {
                try {
                    if (req != null) {
                        wxApi.sendReq(req)
                    } else {
                        ToastUtils.makeText(BaseApplication.sInstance, "分享失败", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }
}
