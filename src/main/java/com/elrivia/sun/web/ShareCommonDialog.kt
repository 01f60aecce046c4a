/*
 * Shows a bottom-sheet share menu whose options are chosen by public fields that the caller sets
 * before calling showDialog. When the view is created, onCreateView inflates the layout and
 * initView reads the share flags to show or hide each button and wire its click. The WeChat and
 * friend buttons first check that WeChat is installed, then call shareClick with a type string,
 * and every option button dismisses the sheet. shareClick acts only for IMAGE content: it
 * downloads and saves the image on an IO dispatcher, then calls the image share on the main
 * thread.
 */
package com.elrivia.sun.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools

import io.ganguo.library.util.BitmapUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Deprecated("该类已经过时")
class ShareCommonDialog(var mContext: Context) : NoneScroolVpBottomSheetDialogFragment() {
    var settingHandler = SettingHandler()
    var title: String? = "【示例平台】一个专业的心理/精神科咨询平台"
    var desc: String? = "这是一个能让咨询者与心理/精神科医生轻松交流的App"
    var imageUrl: String? = null
    var originalUrl: String = ""
    var bitmap: Bitmap? = null

    /**
     * Chooses the branch in shareClick; TEXT and URL fall into its empty else branch, so only
     * IMAGE leads to a share call.
     */
    var shareContentType: ShareContentType = ShareContentType.TEXT

    /**
     * These flags are read only in initView, so they must be set before the view is created;
     * changing them later does not change button visibility.
     */
    var shareWeChat: Boolean = false
    var shareWeChatFriends: Boolean = false
    var shareQQ: Boolean = false
    var isToWeChatMini: Boolean = false
    var text: String? = null

    var callHtmlListener: (() -> Unit)? = null


    private var intent: Intent? = null
    private fun initView(view: View) {

        val cancleTv: TextView = view.findViewById(R.id.shareCancleTv)
        cancleTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        val wxTv: TextView = view.findViewById(R.id.wxTv)
        wxTv.visibility = if (shareWeChat) View.VISIBLE else View.GONE
        wxTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByWechat()
                // dismiss runs straight after the share starts; the IMAGE share keeps running in
                // GlobalScope after the sheet closes.
                dismiss()
            }
        }))

        val wechatFriends: TextView = view.findViewById(R.id.wechatFriends)
        wechatFriends.visibility = if (shareWeChatFriends) View.VISIBLE else View.GONE
        wechatFriends.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByFriend()
                dismiss()
            }
        }))
        val qqTv: TextView = view.findViewById(R.id.qqTv)
        qqTv.visibility = if (shareQQ) View.VISIBLE else View.GONE
        qqTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                shareByQQ()
                dismiss()
            }
        }))
    }

    private fun shareByFriend() {
        // If WeChat is not installed, a toast is shown and shareClick is never reached, so no
        // download or share happens.
        val iwxapi: IWXAPI = this.settingHandler.getWxKey(this.context)
        KLog.d("[Share Action] User has installed wechat:" + iwxapi.isWXAppInstalled())
        if (!iwxapi.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能")
        } else
            shareClick("FRIEND")
    }

    private fun shareByQQ() {
        shareClick("QQ")
    }

    private fun shareByWechat() {
        val iwxapi: IWXAPI = this.settingHandler.getWxKey(this.context)
        KLog.d("[Share Action] User has installed wechat:" + iwxapi.isWXAppInstalled())
        if (!iwxapi.isWXAppInstalled) {
            ToastTips.show("未安装微信，暂无法使用该功能")
        } else {
            shareClick("WECHAT")
        }
    }

    /**
     * Maps the type to an imageShare mode on the main thread: "WECHAT" gives mode 0, "FRIEND"
     * gives mode 1, and any other type such as "QQ" still downloads and saves the image but calls
     * no share.
     */
    private fun shareClick(type: String) {
        when (this.shareContentType) {
            ShareContentType.IMAGE -> {
                // Load and save the image off the main thread, then share it on the main thread
                GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                    // Any failure in downloading or saving leaves file as null, and the
                    // main-thread step still runs with that null file.
                    val file: File? = try {
                        val bitmap: Bitmap = BitmapUtils.getbitmap(imageUrl)
                        MyQrCodeActivity.savePicture(bitmap, "我的分组二维码.png")
                    } catch (e: Exception) {
                        ZyLog.e("workOnIO error! ${e.message}")
                        null
                    }
                    // The share call is launched on Dispatchers.Main only after the IO work has
                    // produced file, so the saved image exists before it is shared.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            if (type == "WECHAT") {
                                settingHandler.imageShare(mContext, file, 0)
                            } else if (type == "FRIEND") {
                                settingHandler.imageShare(mContext, file, 1)
                            }
                        } catch (e: Exception) {
                            // Exceptions from imageShare are only logged, so a failed share shows
                            // nothing to the user.
                            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    enum class ShareContentType {
        TEXT,
        IMAGE,
        URL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(ShareCommonDialog::class.java.simpleName, "onCreateView")

        val view = inflater.inflate(R.layout.dialog_web_common_share, container, true)

        // initView must run after inflation because it looks up the buttons in the inflated view.
        initView(view)
        return view
    }

    /**
     * The class simple name is used as the fragment tag, so every instance shown through this
     * method gets the same tag.
     */
    fun showDialog(fm: FragmentManager) {
        Log.e(ShareCommonDialog::class.java.simpleName, "show")
        super.show(fm, ShareCommonDialog::class.java.simpleName)
    }

}
