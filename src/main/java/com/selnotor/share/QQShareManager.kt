/*
 * Shares text, image or link content to QQ chat or Qzone through the Tencent SDK. The Context
 * overload creates a Tencent client for appId. It wraps the caller's before and after hooks with
 * showing and hiding a loading indicator, then hands off to the Tencent overload. That overload
 * runs the install check, the before hook, one builder chosen by shareType, and then the after
 * hook. Each builder fills a Bundle and sends it to shareToQQ or shareToQzone with the shared
 * shareCallback, so the context passed in must be an Activity.
 */
package com.selnotor.share

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.config.ServerEnv
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.ToastUtils
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.selnotor.common.base.BaseApplication
import io.ganguo.library.util.BitmapUtils
import io.ganguo.library.ui.LoadingHelper

object QQShareManager {
    const val TAG = "QQShareManager"


    const val PATIENTS_APP_ID_TEST = "YOUR_QQ_PATIENTS_APP_ID_TEST"
    const val PATIENTS_APP_ID_RELEASE = "YOUR_QQ_PATIENTS_APP_ID_RELEASE"
    const val DOCTOR_APP_ID_TEST = "YOUR_QQ_DOCTOR_APP_ID_TEST"
    const val DOCTOR_APP_ID_RELEASE = "YOUR_QQ_DOCTOR_APP_ID_RELEASE"
    /**
     * Read once, when the object is first initialised, so appId keeps answering from this cached
     * value even if ServerEnv changes later.
     */
    private val appEnv = ServerEnv.appEnv

    /**
     * The one listener passed by all three builders. Its toasts use the application instance, so
     * they don't depend on the Activity that started the share, and onWarning only logs.
     */
    val shareCallback = object : IUiListener {
        override fun onComplete(response: Any?) {
            ToastUtils.makeText(BaseApplication.sInstance, "分享成功", Toast.LENGTH_LONG).show()
            Log.d(TAG, "onComplete: 分享成功")
        }

        override fun onCancel() {
            ToastUtils.makeText(BaseApplication.sInstance, "分享被取消", Toast.LENGTH_LONG).show()
            Log.d(TAG, "onCancel: 分享被取消")
        }

        override fun onError(error: UiError?) {
            ToastUtils.makeText(BaseApplication.sInstance, "分享失败", Toast.LENGTH_LONG).show()
            Log.d(TAG, "onError: 分享失败")
        }

        override fun onWarning(warning: Int) {
            Log.d(TAG, "onWarning: 分享警告")
        }
    }

    /**
     * Default for installedError in the Context overload: a long toast asking the user to install
     * QQ.
     */
    private val installedDefaultError: () -> Unit = {
        ToastUtils.makeText(BaseApplication.sInstance, "请先下载QQ在使用该功能哦", Toast.LENGTH_LONG).show()
    }

    fun share(context: Context, shareInfo: ShareInfo, shareChannel: ShareManager.ShareChannel,
              installedError: () -> Unit = installedDefaultError,
              before: () -> Unit = {},
              after: () -> Unit = {}) {
        // A fresh Tencent client is created on every call, keyed by the environment-dependent
        // appId.
        val tencent = Tencent.createInstance(appId, BaseApplication.sInstance)

        // Order matters here: the loading indicator appears before the caller's before hook, and
        // it is hidden before the caller's after hook runs.
        this.share(tencent, context, shareInfo, shareChannel, installedError, {
            LoadingHelper.showSunLoading(context)
            before.invoke()
        }, {
            LoadingHelper.hideMaterLoading()
            after.invoke()
        })
    }

    /**
     * Overload for callers that already hold a Tencent client. It adds no loading indicator, so
     * every hook must be supplied explicitly.
     */
    fun share(tencent: Tencent, context: Context, shareInfo: ShareInfo, shareChannel: ShareManager.ShareChannel,
              installedError: () -> Unit, before: () -> Unit, after: () -> Unit) {
        // When the device can't share to QQ, installedError runs, and the flow still continues to
        // before and the builder below.
        if (!Tencent.isSupportShareToQQ(context)) {
            installedError.invoke()
        }
        before.invoke()
        // TEXT goes to shareText and IMAGE goes to shareImage; URL and any other type fall through
        // to shareUrl.
        when (shareInfo.shareType) {
            ShareManager.ShareContentType.TEXT -> {
                shareText(tencent, context, shareInfo, shareChannel)
            }
            ShareManager.ShareContentType.IMAGE -> {
                shareImage(tencent, context, shareInfo, shareChannel)
            }
            else -> {
                shareUrl(tencent, context, shareInfo, shareChannel)
            }
        }

        // Invoked synchronously as soon as the builder returns, without waiting for shareCallback
        // to report a result.
        after.invoke()

    }


    /**
     * Builds a default-type link card from title, desc, url and imageUrl. If imageUrl is null or
     * blank (for example "  "), the fixed icon URL is sent instead.
     */
    private fun shareUrl(tencent: Tencent, context: Context, shareInfo: ShareInfo, shareChannel: ShareManager.ShareChannel) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.desc)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.url)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, if (shareInfo.imageUrl.isNullOrBlank()) "http://images.share.example/FiA9BbFzX3qwSAV5ZRWT0kw-bw1b" else shareInfo.imageUrl)
        // Only ShareChannel.QQ goes to QQ chat; every other channel value goes to Qzone. The
        // Activity cast throws ClassCastException for a non-Activity context.
        when (shareChannel) {
            ShareManager.ShareChannel.QQ -> {
                tencent.shareToQQ(context as Activity, params, shareCallback)
            }
            else -> {
                tencent.shareToQzone(context as Activity, params, shareCallback)
            }
        }
    }

    /**
     * First writes the image named by shareInfo.imageUrl to local storage under saveImageName via
     * BitmapUtils. It then turns that file into a shareable URI via FileUtils and sends it as a
     * local image, so desc and url are ignored here.
     */
    private fun shareImage(tencent: Tencent, context: Context, shareInfo: ShareInfo, shareChannel: ShareManager.ShareChannel) {
        val bundle = Bundle()
        //分享的图片URL或者本地路径
        val imageUrl = FileUtils.getShareFileUri(BaseApplication.sInstance, BitmapUtils.savePicture(shareInfo.imageUrl, shareInfo.saveImageName), "com.tencent.mm")
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imageUrl)
        //手Q客户端顶部，替换“返回”按钮文字，如果为空，用返回代替
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, shareInfo.title)

        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        //旗标
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN)

        when (shareChannel) {
            ShareManager.ShareChannel.QQ -> {
                tencent.shareToQQ(context as Activity, bundle, shareCallback)
            }
            else -> {
                tencent.shareToQzone(context as Activity, bundle, shareCallback)
            }
        }
    }

    /**
     * Fills the same default-type bundle as shareUrl, so a TEXT share still reaches QQ as a link
     * card with title, summary, target URL and fallback image.
     */
    private fun shareText(tencent: Tencent, context: Context, shareInfo: ShareInfo, shareChannel: ShareManager.ShareChannel) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfo.title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfo.desc)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfo.url)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, if (shareInfo.imageUrl.isNullOrBlank()) "http://images.share.example/FiA9BbFzX3qwSAV5ZRWT0kw-bw1b" else shareInfo.imageUrl)
        when (shareChannel) {
            ShareManager.ShareChannel.QQ -> {
                tencent.shareToQQ(context as Activity, params, shareCallback)
            }
            else -> {
                tencent.shareToQzone(context as Activity, params, shareCallback)
            }
        }
    }

    // environments 1 and 2 use the test app id
    val appId: String
        get() = when (appEnv) {
            // Any other environment value, for example 0 or 3, selects PATIENTS_APP_ID_RELEASE.
            1, 2 -> PATIENTS_APP_ID_TEST
            else -> PATIENTS_APP_ID_RELEASE
        }
}
