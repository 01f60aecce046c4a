package com.elrivia.sun.web.js

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.showToast
import com.selnotor.common.event.MessageEvent
import com.selnotor.util.WxApiManager

import io.ganguo.library.AppConfig2

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class WebUrlMethodHandler {
    companion object {
        /**
         * 联系客服
         */
        @JvmStatic
        fun askForHelper(context: Context, url: String) {
            context.startActivity(MedicineStoreActivity.intentForCustomerService(context))
        }

        /**
         * 解析js://类型的url
         */
        @JvmStatic
        fun getHtmlData(uri: Uri, callback: ((HashMap<String, String>) -> Unit)?): Boolean {
            // Without a callback nothing can be delivered, so the URI is reported as unhandled.
            if (callback == null) return false
            val result: Boolean
            // Every js scheme URI returns true, even with another authority where the callback is
            // skipped; other schemes and a missing type return false.
            if (uri.scheme == "js") {
                if (uri.authority == "webview") {
                    println("js调用了Android的方法")
                    val params = HashMap<String, String>()
                    uri.queryParameterNames.forEach { key ->
                        val v = uri.getQueryParameter(key)
                        v?.let {
                            params[key] = it
                        }
                    }
                    val type = params["type"]
                    // The callback therefore never receives a map without a type.
                    if (TextUtils.isEmpty(type)) {
                        return false
                    }
                    callback(params)
                }
                result = true
            } else {
                result = false
            }
            return result
        }

        @JvmStatic
        fun miniProgram(iwxapi: IWXAPI) {
            val req = WXLaunchMiniProgram.Req()
            // Unset USERID or TOKEN falls back to an empty string in the path.
            req.path =
                ("/pages/login/attention/main?userId"
                        + "=" + AppConfig2.getString("USERID", "")
                        + "&token=" + AppConfig2.getString("TOKEN", ""))
            //原始id
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.miniprogramType = WxApiManager.getMiniProgramType()
            iwxapi.sendReq(req)
        }

        @JvmStatic
        fun saveMail(context: Context, onSuccess: (() -> Unit)?) {
            val wxKey = SettingHandler().getWxKey(context)
            if (!wxKey.isWXAppInstalled) {
                showToast("您的设备未安装微信客户端，请安装后重试")
            } else {
                miniProgram(wxKey)
                // Runs right after the request is sent, not after WeChat reports a result.
                onSuccess?.invoke()
            }
        }

        @JvmStatic
        fun saveMailAuthorization(context: Context) {
            val wxKey = SettingHandler().getWxKey(context)
            if (!wxKey.isWXAppInstalled) {
                showToast("您的设备未安装微信客户端，请安装后重试")
            } else {
                SettingHandler().bindWechat(context)
                EventBus.getDefault().post(MessageEvent("action_attention_wechat", true))
            }
        }

        @JvmStatic
        fun shareImage(context: Context, params: HashMap<String, String>) {
            try {
                // Proceeds only when isActivityInActive returns true for the context.
                if (!context.isActivityInActive()) return
                val wxKey = SettingHandler().getWxKey(context)
                ZyLog.d("Share Action User has installed wechat:" + wxKey.isWXAppInstalled)
                if (!wxKey.isWXAppInstalled) {
                    showToast("未安装微信，暂无法使用该功能")
                    return
                }
                // Start to compress the bitmap
                GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                    try {
                        // A missing image key throws here and is caught below; spaces become '+'
                        // so Base64 text altered by query decoding still decodes.
                        val image: String = params["image"]!!
                            .replace("\\\\n".toRegex(), "")
                            .replace(" ".toRegex(), "+")
                        val decode = Base64.decode(image, Base64.DEFAULT)
                        // An undecodable image gives null, which makes the compress call throw and
                        // land in the catch.
                        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        val localObject = WXImageObject(bitmap)
                        val localWXMediaMessage = WXMediaMessage()
                        localWXMediaMessage.mediaObject = localObject
                        val localByteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream)
                        localWXMediaMessage.thumbData = localByteArrayOutputStream.toByteArray()
                        localWXMediaMessage.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true))
                        // Recycled only after the scaled thumbnail copy has been made from it.
                        bitmap.recycle()
                        val localReq = SendMessageToWX.Req()
                        localReq.transaction = "img"
                        localReq.message = localWXMediaMessage
                        // SendMessageToWX.Req.WXSceneSession = WeChat friend
                        // SendMessageToWX.Req.WXSceneTimeline = WeChat Moments
                        localReq.scene = SendMessageToWX.Req.WXSceneTimeline
                        SettingHandler().getWxKey(context).sendReq(localReq)
                    } catch (e: Exception) {
                        // Decode or send failures are only logged; the caller gets no signal.
                        ZyLog.e("workOnIO error! " + e.message)
                        null
                    }.let { result ->
                        GlobalScope.launch(context = Dispatchers.Main) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures before the coroutine starts, such as from getWxKey, are logged at
                // verbose level and swallowed.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }
        }
    }

}
