/*
 * Turns action strings sent from a web page's JavaScript into native steps: closing the page,
 * jumping to a mini program, previewing images, opening the dialer, reporting page-end data,
 * opening a live room and opening doctor authentication. handleMsg matches the action and either
 * calls a private helper or routes directly. Each helper reads its fields from the optional JSON
 * payload and returns quietly when required data is missing. The given Context launches
 * activities, and when it is an Activity or CommonWebActivity it is also the page to finish or the
 * web view to load a callback into.
 */
package com.elrivia.sun.web.js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.elrivia.sun.ui.fragment.ImageListPreviewFragment
import com.elrivia.sun.util.AuthUtils
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.common.log.ZyLog
import com.selnotor.common.route.PageRouteMsg
import com.selnotor.common.route.PageRouter
import com.selnotor.common.util.PermissionHelper
import com.selnotor.manager.DoctorProfileManager
import com.selnotor.util.WxApiManager
import com.selnotor.util.DataReportHelper.dataReport

import java.util.ArrayList

import org.json.JSONObject

class CommonJsHandler : JsMessageHandler {

    /**
     * 打开大图
     */
    private fun seeLargeImage(context: Context, msgObject: JSONObject?) {
        // A null payload leaves nothing to show, so no preview opens.
        if (msgObject == null) return
        val currentIndex = msgObject.optLong("current", 0)
        val jsonArray = msgObject.optJSONArray("imgArr")
        // An absent or empty imgArr also stops before anything is launched.
        if (jsonArray == null || jsonArray.length() == 0) return
        val imageList = ArrayList<String>()
        for (index in 0..jsonArray.length()) {
            val img = jsonArray.optString(index)
            // optString yields an empty string for an index with no value, and such blank entries
            // are left out of imageList.
            if (!img.isNullOrBlank()) {
                imageList.add(img)
            }
        }
        // The preview starts at "current" narrowed to Int; for example, current 2 opens the third
        // entry of imageList.
        context.startActivity(
            ImageListPreviewFragment.intentFor(context, imageList)
                .putExtra("POSITION", currentIndex.toInt())
        )
    }

    private fun telPhoneCall(context: Context, dataObject: JSONObject?) {
        // The dial intent is built only inside the callback and only when permission is granted; a
        // denial does nothing.
        PermissionHelper.requestPermissions(context, 1107) { _, granted ->
            if (granted) {
                try {
                    // A null payload or a missing phone becomes an empty string, which is logged
                    // instead of dialed.
                    val phoneStr = dataObject?.optString("phone") ?: ""
                    if (phoneStr.isBlank()) {
                        ZyLog.e("js call phone num is empty")
                    } else {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneStr")))
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                }
            }
        }
    }

    private fun toMini(context: Context, dataObject: JSONObject?) {
        val path = dataObject?.optString("path", "") ?: ""
        val originId = dataObject?.optString("miniId", "") ?: ""
        val callBackUrl = dataObject?.optString("callBackUrl", "") ?: ""
        // Without a path there is no jump, even if a callback URL was given.
        if (path.isNullOrBlank()) return
        // The callback URL is loaded before the mini program opens, and only when the host is a
        // CommonWebActivity.
        if (callBackUrl.isNotBlank() && context is CommonWebActivity) {
            context.webView?.loadUrl(callBackUrl)
        }
        WxApiManager.goMiniProgram(context, originId, path)
    }

    /**
     * 界面回退
     */
    private fun closeCurrentPage(context: Context) {
        (context as? Activity)?.finish()
    }

    private fun tracePageEnd(dataObject: JSONObject?) {
        // dataReport only ever receives a non-null payload.
        if (dataObject == null) return
        dataReport(dataObject)
    }

    /**
     * Returns true for every action listed here, even when its helper stopped on bad data, and
     * false for any other action string.
     */
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        when (action) {
            "closePage" -> {// 关闭页面
                closeCurrentPage(context)
                return true
            }
            "jumpMini" -> {// 打开小程序
                toMini(context, dataObject)
                return true
            }
            "previewImage" -> {// 预览大图
                seeLargeImage(context, dataObject)
                return true
            }
            "callTelePhone" -> {// 打电话
                telPhoneCall(context, dataObject)
                return true
            }
            "pageEndCallBack" -> {// 页面结束数据上报
                tracePageEnd(dataObject)
                return true
            }

            // 直播间
            "toLiveHandle" -> {
                val bundle = Bundle().apply {
                    // A missing payload or missing liveId sends 0.
                    putLong("liveId", dataObject?.optLong("liveId", 0L) ?: 0L)
                }
                PageRouter.sendRouteMsg(PageRouteMsg("component_main_business", "live_page", bundle))
                return true
            }

            // 医生认证
            "toRegisterDoctorInfo" -> {
                val doctorProfile = DoctorProfileManager.getProfile()
                // With no doctor profile nothing opens, yet the action still counts as handled.
                if (doctorProfile != null) {
                    AuthUtils.toDoctorAuthPage(context, doctorProfile)
                }
                return true
            }
        }
        return false
    }
}
