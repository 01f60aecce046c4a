/*
 * Shows a fixed-size dialog that loads a captcha page from an app id and reports the result.
 * makeDialog stores the app id in the arguments, keeps the callback in a field and shows the
 * dialog. onCreateView inflates the layout, and onViewCreated then finds the web view and loads
 * the URL built from the app id. The page sends messages back through handleMsg.
 * "setTencentCaptcha" passes ticket and randstr to the callback and dismisses the dialog, while
 * "closePage" dismisses it with no result.
 */
package com.elrivia.sun.ui.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.web.CommonWebView
import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.util.AppUrls

import org.json.JSONObject

class ZYNVCFragmentDialog : BaseFragmentDialog(), JsMessageHandler {

    private var webView: CommonWebView? = null
    /**
     * Set only by makeDialog; while it is null, a finished captcha is dismissed without reporting
     * anything.
     */
    private var mCallBack: CaptchaCallBack? = null
    // Read from the arguments, which the system hands back to a dialog that it re-creates.
    private val mNVCAPPID get() = arguments?.getString("appId") ?: ""

    private fun initWebView() {

        // Relies on parent having been inflated in onCreateView, so this must run from
        // onViewCreated or later.
        webView = parent.findViewById(R.id.webView)
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.customJsHandler = this
        // Hidden until the page has finished loading
        webView?.visibility = View.GONE
        // Shows the web view again once the page load finishes, so a half-loaded page is never
        // shown.
        webView?.webViewLoadFinishCallBack = { _, view -> view?.visibility = View.VISIBLE }
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override val isWindowTransparent: Boolean get() {
        return true
    }

    override fun configParam(dialog: Dialog?) {
        dialog?.apply {
            // The 300 is in dp and converted to pixels for a square window: at density 3.0 it
            // becomes 900 x 900 px.
            val size = 300f
            val widthPx = (resources.displayMetrics.density * size).toInt()
            val heightPx = (size * resources.displayMetrics.density).toInt()
            window?.setLayout(widthPx, heightPx)
        }
    }

    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        // A message without a data object is left unhandled for every action, including
        // "closePage".
        if (null == dataObject) {
            return false
        }
        when (action) {
            "closePage" -> {
                dismiss()
                dismiss()
                return true
            }
            "setTencentCaptcha" -> {
                val randstr = dataObject.optString("randstr")
                val ticket = dataObject.optString("ticket")
                // ticket goes in as the first argument and randstr as the second; optString gives
                // "" for a missing key.
                mCallBack?.onFinishCallBack(ticket, randstr)
                dismiss()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        parent = inflater.inflate(R.layout.app_activity_zynvc, container) as FrameLayout
        return parent
    }

    override fun buildContentLayout(parent: FrameLayout) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()

        // With no "appId" argument the link is built from an empty string.
        webView?.loadUrl(AppUrls.getH5NVCLink(mNVCAPPID))
    }


    companion object {
        @JvmStatic
        fun makeDialog(manager: FragmentManager?, appId: String?, callBack: CaptchaCallBack?): ZYNVCFragmentDialog? {
            // Returns null and shows nothing when no FragmentManager is given.
            return manager?.let {
                val dialog = ZYNVCFragmentDialog()
                // A null appId leaves the arguments unset, so mNVCAPPID later falls back to "".
                appId?.let {
                    dialog.arguments = Bundle().apply { putString("appId", appId) }
                }
                dialog.isNoNeedAnim = true
                dialog.mCallBack = callBack
                dialog.show(it)
                dialog
            }
        }

        @JvmStatic
        fun newInstance() = ZYNVCFragmentDialog().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
