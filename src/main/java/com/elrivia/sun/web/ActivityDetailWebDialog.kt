/*
 * Shows a web page inside a dialog fragment whose position, size and enter/exit animation depend
 * on animStyle, mWidth and mHeight. buildContentLayout creates the CommonWebView and loads url
 * with params. For a non-empty url it also registers a receiver for the BIND_WECHAT action and
 * observes BindWeChatViewModel. Page messages go through WebJsHandler, which offers them to the
 * optional jsHandler before handling close, follow and bind actions itself. A BIND_WECHAT
 * broadcast feeds the view model, whose results either call attentionWeChat or show a
 * CommonDialog. Callers set url, params and the sizing fields before the content layout is built.
 */
package com.elrivia.sun.web

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.qqtheme.framework.util.ScreenUtils
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.web.vm.BindWeChatViewModel
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2
import org.json.JSONObject

open class ActivityDetailWebDialog: BaseFragmentDialog() {

    companion object {
        /**
         * 自下往上
         */
        const val ANIM_BOTTOM_TO_CURRENT = 1

        /**
         * 自右往左
         */
        const val ANIM_RIGHT_TO_CURRENT = 2
    }

    /**
     * Null until buildContentLayout runs; onBackPressed and onStopReal reach the page through it.
     */
    protected var mWebView: CommonWebView? = null

    //设置宽度
    var mWidth = 0

    //设置高度
    var mHeight = 0

    //进出方式
    var animStyle = 0

    /**
     * Passed with url to loadUrlWithParam and may stay null.
     */
    var params: Bundle? = null

    /**
     * 设置URL
     */
    var url: String = ""

    /**
     * Gets the first chance at every page message, and returning true stops WebJsHandler's own
     * handling.
     */
    var jsHandler: JsMessageHandler? = null

    /**
     * Scoped to this fragment, so the receiver and both observers share one instance.
     */
    private val bindWeChatViewModel by lazy {
        ViewModelProvider(this).get(BindWeChatViewModel::class.java)
    }

    private fun attentionWeChat() {
        SettingHandler().sendWxTemplateId(activity)
    }

    private fun bindWeChat() {
        SettingHandler().bindWechat(activity)
    }

    /**
     * Created lazily once, so the same instance is both registered and unregistered.
     */
    private val broadcast by lazy {

        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                KLog.d("ActivityDetailWebDialog receive action:" + intent?.action)
                if (context == null) return
                // Only the BIND_WECHAT action reaches the view model, and a null context is
                // dropped before this check.
                if (intent?.action == "BIND_WECHAT") {
                    bindWeChatViewModel.onBindFinished(context, intent)
                }
            }
        }
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val webView = CommonWebView(parent.context).apply {
            customJsHandler = WebJsHandler()
        }
        mWebView = webView
        parent.addView(
            webView, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // With an empty url nothing is loaded, no receiver is registered and no observers are
        // attached.
        if (url.isNotEmpty()) {
            // A failure while loading or registering is only logged, and the observers are still
            // attached afterward.
            try {
                mWebView?.loadUrlWithParam(url, params)
                activity?.registerReceiver(broadcast, IntentFilter().apply {
                    addAction("BIND_WECHAT")
                })
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

            setupSubscribe()
        }
    }

    private fun setupSubscribe() {
        // Tied to this fragment's lifecycle; only true leads to attentionWeChat, while false or
        // null shows the single-button notice.
        bindWeChatViewModel.getBindResult().observe(this, { isSuccess ->
            if (isSuccess == true) {
                attentionWeChat()
            } else {
                val activity = activity ?: return@observe
                val dialog = CommonDialog(activity, null)
                dialog.setCanceledOnTouchOutside(false)
                val title = ""
                // Doctors and patients get different string resources, and the service phone from
                // AppConfig2 is appended with its rich text stripped.
                val tip = getString(
                    if (UserSession.isDoctor()) {
                    R.string.login_account_freeze
                } else {
                    R.string.login_account_freeze_patient
                })
                val tel = RichTextUtil.toPlainText(
                    AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")
                )
                val message = "$tip$tel。"
                val positiveBtnText = "我知道了"

                DialogHelper.showCommonBaseSingleButtonDialog(
                    dialog, activity,
                    title, message, positiveBtnText,
                    null
                )
            }
        })

        // The emitted phone is passed to bindOther only when the major button is chosen, after the
        // dialog is dismissed.
        bindWeChatViewModel.getShowBindOtherDialog().observe(this, { phone ->
            val activity = activity ?: return@observe
            val dialog = CommonDialog(activity, null)
            dialog.setCanceledOnTouchOutside(false)
            val title = ""
            val tip = "该微信号已经绑定过其他手机号，"
            val message = "${tip}您是否要解绑之前的手机号并与当前的手机号完成绑定？"
            val minor = "取消"
            val major = "解绑并完成绑定"
            DialogHelper.showCommonBaseDialog(dialog, activity,
                title, message, minor, major, null) {
                dialog.dismiss()
                bindWeChatViewModel.bindOther(activity, phone)
            }
        })
    }

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.apply {
            KLog.d("configParam w=$mWidth, h=$mHeight")
            decorView.setPadding(0, 0, 0, 0)
            val wl = attributes

            //设置对齐方式
            wl.gravity = when (animStyle) {
                // A bottom sheet fills the width, a right panel fills the height, and any other
                // style centres the window.
                ANIM_BOTTOM_TO_CURRENT -> {
                    Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
                }
                ANIM_RIGHT_TO_CURRENT -> Gravity.END or Gravity.FILL_VERTICAL
                else -> Gravity.CENTER
            }

            // A size of zero or less falls back to the default, which is wrap content for height.
            wl.height = if (mHeight > 0) mHeight else WindowManager.LayoutParams.WRAP_CONTENT
            // The default width is the smaller screen side: 1080x2340 gives 1080, and 2340x1080
            // also gives 1080.
            wl.width = if (mWidth > 0) {
                mWidth
            } else {
                (ScreenUtils.widthPixels(context)).run {
                    val screenHeight = ScreenUtils.heightPixels(context)
                    if (this >= screenHeight) screenHeight else this
                }
            }
            try {
                // Assigning attributes back applies the gravity and size, and an exception here is
                // only logged.
                attributes = wl
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override val showAnimation: Animation? get() {
        // Each style has its own enter animation id, and any other value uses the same id as the
        // dismissAnimation default.
        val animId = when (animStyle) {
            ANIM_BOTTOM_TO_CURRENT -> 2130772039
            ANIM_RIGHT_TO_CURRENT -> 2130772040
            else -> 2130772023
        }
        return AnimationUtils.loadAnimation(activity, animId)
    }

    override val dismissAnimation: Animation? get() {
        val animId = when (animStyle) {
            ANIM_BOTTOM_TO_CURRENT -> 2130772043
            ANIM_RIGHT_TO_CURRENT -> 2130772044
            else -> 2130772023
        }
        return AnimationUtils.loadAnimation(activity, animId)
    }

    override fun onBackPressed() {
        // Back first walks the page history and dismisses the dialog only when no history is left.
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The receiver may never have been registered, because the url was empty or
            // registration failed, and unregistering it then throws, so the exception is caught.
            activity?.unregisterReceiver(broadcast)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    override fun onStopReal() {
        super.onStopReal()
        // Every real stop clears isStarted and tears down the web view.
        isStarted = false
        mWebView?.destroyWeb()
    }

    inner class WebJsHandler : JsMessageHandler {
        override fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean {
            // Delegates first, so only actions jsHandler leaves unhandled reach the built-in
            // cases.
            if (jsHandler?.handleMsg(context, action, jsonObject) == true) {
                return true
            }
            when (action) {
                "closePage", "goBack" -> {
                    dismiss()
                    return true
                }
                "officialAccount" -> {
                    attentionWeChat()
                    return true
                }
                "bindWechat" -> {
                    bindWeChat()
                    return true
                }
            }
            // Any other action returns false, marking it as unhandled here.
            return false
        }
    }
}
