/*
 * Handles the "shareImage" message sent from web JavaScript: it loads the image named in the
 * payload's data field and sends it to the WeChat timeline through the WeChat SDK. handleMsg
 * checks the payload and whether WeChat is installed on the caller's thread. It then shows a
 * loading indicator on the main thread and hands loading and sending to a coroutine on an IO
 * dispatcher, which hides the indicator once the bitmap loads or loading fails. The Boolean result
 * tells the caller whether this handler took the action, and every other action returns false.
 */
package com.elrivia.sun.web

import android.content.Context
import android.graphics.Bitmap
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.BitmapUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class OldWebJsHandler : JsMessageHandler {
    /**
     * Returns true for any shareImage request with a non-null payload once WeChat is installed,
     * even if the data field is blank or the share later fails, because the work finishes after
     * this method returns.
     */
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        if (dataObject == null) {
            return false
        }
        var hasInterceptorMessage = false
        if (action == "shareImage") {
            val wx = SettingHandler().getWxKey(context)
            KLog.d("[Share Action] User has installed wechat:${wx.isWXAppInstalled}")
            if (!wx.isWXAppInstalled) {
                ToastTips.show("未安装微信，暂无法使用该功能")
                // The flag is still false at this point, so the caller sees the action as not
                // handled.
                return hasInterceptorMessage
            }
            // Every path below posts its own hide call to the main thread, so the indicator shown
            // here does not stay on screen.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    LoadingHelper.showSunLoading(context)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
            // optString gives an empty string for a missing key, so a missing data field and a
            // blank one both take the else branch.
            dataObject.optString("data").let {
                if (it.isNotBlank()) {
                    GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                        try {
                            try {
                                // The bitmap is loaded on the IO dispatcher because loading can
                                // block, and a failure here still reaches the hide call in the
                                // catch below.
                                val image: Bitmap = BitmapUtils.getbitmap(it)
                                GlobalScope.launch(Dispatchers.Main) {
                                    try {
                                        LoadingHelper.hideMaterLoading()
                                    } catch (e: Exception) {
                                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                                    }
                                }
                                val imageObject = WXImageObject(image)
                                val message = WXMediaMessage()
                                message.mediaObject = imageObject
                                val stream = ByteArrayOutputStream()
                                image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                message.thumbData = stream.toByteArray()
                                // Both sides are 150, so a non-square image is stretched to fit
                                // the square thumbnail.
                                val thumbSize = 150
                                message.setThumbImage(Bitmap.createScaledBitmap(image, thumbSize, thumbSize, true))
                                // The full-size bitmap is recycled only after the PNG bytes and
                                // the scaled thumbnail have been made from it, since both read its
                                // pixels.
                                image.recycle()

                                val req = SendMessageToWX.Req()
                                req.transaction = "img"
                                req.message = message
                                // WXSceneTimeline sends the image to the timeline rather than to a
                                // single chat.
                                req.scene = SendMessageToWX.Req.WXSceneTimeline
                                // A new SettingHandler is asked for the WeChat API again here,
                                // inside the IO coroutine.
                                SettingHandler().getWxKey(context).sendReq(req)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                ZyLog.d("OldWebJsHandler JS_SHARE_IMAGE error ${ex.message}")
                                GlobalScope.launch(Dispatchers.Main) {
                                    try {
                                        LoadingHelper.hideMaterLoading()
                                    } catch (e: Exception) {
                                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ZyLog.e("workOnIO error! ${e.message}")
                        }
                        // completion callback on the main thread, which does nothing
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            LoadingHelper.hideMaterLoading()
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                        }
                    }
                }
            }

            hasInterceptorMessage = true
        }
        return hasInterceptorMessage
    }
}
