/*
 * A full-screen, transparent dialog that hosts a CommonWebView and closes when page script sends a
 * message. onCreateView inflates the layout and keeps it in parent, which initWebView then
 * searches in onViewCreated, so that order is required. The web view registers this dialog as its
 * custom JS handler, and handleMsg dismisses the dialog on "closePopup". configParam stretches the
 * window to the whole screen.
 */
package com.elrivia.sun.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.web.CommonWebView
import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ManMachineVerificationDialog: BaseFragmentDialog(), JsMessageHandler {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    private var webView: CommonWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned view must be a FrameLayout for the cast; storing it in parent lets
        // initWebView find the web view inside it.
        return (inflater.inflate(R.layout.dialog_man_machine_verification, container) as FrameLayout).also { parent = it }
    }

    private fun initWebView(){
        webView  = parent.findViewById(R.id.webview)
        // LOAD_NO_CACHE makes the page load from the network each time.
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Routes page messages to handleMsg below.
        webView?.customJsHandler = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    /**
     * Left empty because the content comes from the layout inflated in onCreateView.
     */
    override fun buildContentLayout(parent: FrameLayout) {
    }

    override val isWindowTransparent: Boolean = true

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            // Width and height are the full screen in pixels, with no margins, so the transparent
            // page covers everything.
            val w = ScreenUtils.widthPixels(window.context)
            val h = ScreenUtils.heightPixels(window.context)
            val attr= window.attributes
            attr.gravity = getGravity()
            attr.height = h
            attr.width = w
            try {
                window.attributes = attr
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        when(action){
            "closePopup" -> {
                // dismiss runs on the main thread through a coroutine, and any exception it throws
                // is only logged.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
                // Returns true only for "closePopup" and false for every other action.
                return true
            }
        }
        return false
    }
}
