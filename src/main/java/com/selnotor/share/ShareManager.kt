/*
 * Routes a share request to a platform handler by channel. WeChat channels go to
 * WeChatShareManager, QQ channels go to QQShareManager, and Weibo goes through ShareSdkHelper with
 * platformActionListener reporting results as toasts. Alongside that, it can render a View to an
 * image, save it to the gallery and open it in a viewer. It can also show the common share dialog,
 * whose default click dismisses the dialog and calls share. The ShareChannel and ShareContentType
 * enums defined here drive the dispatch in both this object and QQShareManager.
 */
package com.selnotor.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.elrivia.sun.AppContext
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.share.dialog.ZYCommonShareDialog
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.BitmapUtils
import share.sdk.helper.ShareSdkHelper
import java.util.ArrayList
import java.util.HashMap

object ShareManager {
    const val SHARE_URL = "https://web.share.example/download"
    const val SHARE_ICON = "http://images.share.example/FiA9BbFzX3qwSAV5ZRWT0kw-bw1b"
    /**
     * Computed once at object initialisation from AppConfig2's image directory.
     */
    val imagePath = AppConfig2.getImagePath().toString() + "/ic_share.png"


    /**
     * Renders the view to a bitmap and saves it into the gallery. If saving yields no file, or the
     * file is missing, it shows a failure toast and returns without launching anything.
     */
    fun saveImageByView(activity: Activity, view: View, fileName: String) {
        val bitmap = BitmapUtils.getBitmapFromView(view)
        val file = FileUtils.saveImage2Gallery(bitmap, true)
        if (file == null || !file.exists()) {
            ToastUtils.makeText(BaseApplication.sInstance, "保存图片失败", Toast.LENGTH_SHORT).show()
            ZyLog.e("save drug qrcode pic failed!")
            return
        }

        // Plain file URI, used only on devices below Android N.
        val uri = Uri.fromFile(file)

        try {
            // The success toast comes before the viewer launch, so it shows even when no viewer
            // app exists.
            ToastUtils.makeText(BaseApplication.sInstance, "保存图片成功", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val contentUri = FileProvider.getUriForFile(BaseApplication.sInstance, "com.elrivia.sun.fileprovider", file)
                intent.setDataAndType(contentUri, "image/*")
            } else {
                intent.setDataAndType(uri, "image/*")
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val tip = "图片已经保存成功，请安装查看图片的软件来打开图片"
            ToastUtils.makeText(BaseApplication.sInstance, tip, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The when covers all five ShareChannel values, so adding a channel forces a new branch here.
     */
    fun share(context: Context, shareInfo: ShareInfo, channel: ShareChannel) {
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENTS -> {
                WeChatShareManager.share(context, shareInfo, channel)
            }
            ShareChannel.QQ, ShareChannel.QQ_ZONE -> {
                QQShareManager.share(context, shareInfo, channel)
            }
            ShareChannel.WEIBO -> {
                val platform = ShareSdkHelper(context, platformActionListener)
                // Weibo text is desc, or else title, or else nothing, followed by url when
                // present. For example, desc null, title "Hi" and url "u" give "Hiu".
                platform.shareSinaWeibo().setContent((shareInfo.desc
                        ?: shareInfo.title ?: "") + (shareInfo.url ?: ""))
                        .commit().share()
            }
        }
    }

    /**
     * Only works with a FragmentActivity, because the dialog needs its supportFragmentManager. Any
     * other Activity just logs an error and shows nothing.
     */
    fun showZyCommBaseShareDialog(activity: Activity,
                                  shareInfo: ShareInfo,
                                  list: ArrayList<ZYCommonShareDialog.ShareItem>? = null,
                                  onClick: ((DialogFragment, ShareChannel) -> Unit)? = null) {
        val fragmentActivity = (activity as? FragmentActivity)
        if (fragmentActivity == null) {
            ZyLog.e("kZYShareManagr", "showZyCommBaseShareDialog activity is not FragmentActivity")
        }
        fragmentActivity
                ?.let {
                    // The default click dismisses the dialog first, then shares through the
                    // activity passed in.
                    val click = onClick ?: { dialog, channel ->
                        dialog.dismiss()
                        share(activity, shareInfo, channel)
                    }
                    // Clicks that arrive with a null channel are ignored, so click only ever
                    // receives a real ShareChannel.
                    val dialog = ZYCommonShareDialog(activity, list) { d, c -> if (c != null) click(d, c) }
                    dialog.show(it.supportFragmentManager, "ZYCommonShareDialog")
                }

    }

    /**
     * Shared by every Weibo share. It toasts through AppContext's application context, so it
     * outlives the sharing screen.
     */
    val platformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, hashMap: HashMap<String, Any>?) {
            ToastUtils.makeText(AppContext.me().applicationContext, "分享成功", Toast.LENGTH_LONG).show()
            Log.d("TAG", "onComplete: 分享成功")
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            ToastUtils.makeText(AppContext.me().applicationContext, "分享失败", Toast.LENGTH_LONG).show()
            Log.d("TAG", "onError: 分享失败")
        }

        override fun onCancel(platform: Platform?, action: Int) {
            ToastUtils.makeText(AppContext.me().applicationContext, "分享被取消", Toast.LENGTH_LONG).show()
            Log.d("TAG", "onCancel: 分享被取消")
        }
    }

    enum class ShareChannel {
        WECHAT, WECHAT_MOMENTS, QQ, QQ_ZONE, WEIBO
    }

    enum class ShareContentType {
        TEXT, IMAGE, URL;

        companion object {
            /**
             * Matching is exact and lowercase. Any other string, such as "Text" or "video",
             * becomes URL, so unknown types are shared as links.
             */
            fun getShareContent(type: String): ShareContentType {
                return when (type) {
                    "text" -> TEXT
                    "image" -> IMAGE
                    "url" -> URL
                    else -> URL
                }
            }
        }
    }
}
