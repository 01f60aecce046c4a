/*
 * A dialog that fills the screen and shows a web page for one appointment. The page is loaded with
 * the id as a query parameter, and the dialog is closed by a "closePopup" message from the page's
 * JavaScript. setAppointmentId has to be called before the view is created, because onViewCreated
 * builds the URL from the id at that moment. onCreateView stores the inflated layout in parent,
 * and initWebView then looks up the web view inside it.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.os.Bundle
import android.app.Dialog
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
import com.selnotor.util.AppUrls

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class DemolitionDialog : BaseFragmentDialog(), JsMessageHandler {
    private var webView: CommonWebView? = null

    private var appointmentId: Long = 0

    private fun initWebView() {
        // If web_view is missing from the layout, webView stays null and no page loads.
        webView = parent.findViewById<CommonWebView>(R.id.web_view)?.apply {
            // No-cache mode makes every open fetch the page again rather than reusing a stored
            // copy.
            settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // A transparent WebView, together with isWindowTransparent, lets transparent parts of
            // the page show whatever lies behind the dialog.
            setBackgroundColor(0x0)
            customJsHandler = this@DemolitionDialog
            // With an id of 42, the loaded URL is drugSuggestUrl followed by "?id=42".
            loadUrlWithParam("${AppUrls.drugSuggestUrl}?id=${appointmentId}")
        }
    }

    override fun configParam(dialog: Dialog?) {
        dialog ?: return
        dialog.window ?: return

        val window = dialog.window!!
        // Clearing the decor padding lets the content reach the screen edges, to match the
        // full-screen size set below.
        window.decorView.setPadding(0, 0, 0, 0)

        val width = ScreenUtils.widthPixels(window.context)
        val height = ScreenUtils.heightPixels(window.context)

        val params = window.attributes
        params.gravity = getGravity()
        params.height = height
        params.width = width

        // If the window rejects the new attributes, the error is only logged and the dialog keeps
        // its previous size.
        try {
            window.attributes = params
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        }
    }

    override fun buildContentLayout(parent: FrameLayout) {
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Returns true only for closePopup; every other action returns false, meaning it is not
     * handled here.
     */
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        try {
            when (action) {
                "closePopup" -> {
                    // The dismiss runs on the main dispatcher, whatever thread delivers the
                    // message. The method returns true before the dismiss actually happens.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            dismiss()
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                        }
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        }
        return false
    }

    override val isWindowTransparent: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated layout must contain web_view for initWebView to find it.
        parent = inflater.inflate(R.layout.drug_suggest, container) as FrameLayout
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    fun setAppointmentId(appointmentId: Long) {
        this.appointmentId = appointmentId
    }
}
