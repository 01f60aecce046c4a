/*
 * Dialog fragment at the bottom of the screen with a title bar, a close button, an optional right
 * button and a CommonWebView. The Builder fills fields and copies url, title and right-button text
 * into arguments, which onCreate reads back, so only those three survive recreation; height,
 * jsHandler and the click callback live only in fields. onViewCreated wires the views, installs
 * JsBridgeHandler and then loads the url. The bridge offers each page message to the caller's
 * jsHandler first, then to the built-in actions. onDestroyView destroys the WebView and drops it.
 */
package com.elrivia.sun.web

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.util.PermissionHelper
import com.selnotor.common.util.showToast
import org.json.JSONObject

class WebTitleDialog : BaseFragmentDialog() {

    var url: String? = null
    /**
     * build writes this default into arguments, and onCreate then overwrites the field from
     * arguments; with no arguments it becomes null.
     */
    var title: String? = "详情"
    var rightButtonText: String? = null
    var mWebView: CommonWebView? = null
    /**
     * Window height in pixels; zero or less means wrap content.
     */
    var mHeight: Int = 0

    var tvTitle: TextView? = null
    var tvRightButton: TextView? = null

    /**
     * Receives mWebView, which is null once onDestroyView has run.
     */
    var onRightButtonClick: ((CommonWebView?) -> Unit)? = null
    var jsHandler: JsMessageHandler? = null
    private var rightButtonListener: ((JSONObject?) -> Unit)? = null

    class Builder(private val context: Context) {

        /**
         * Every setter changes this one instance, so calling build twice returns the same dialog
         * with new arguments.
         */
        private var dialog: WebTitleDialog = WebTitleDialog()

        fun setUrl(url: String): Builder {
            dialog.url = url
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setRightButtonText(text: String): Builder {
            dialog.rightButtonText = text
            return this
        }

        fun setJsHandler(handler: JsMessageHandler): Builder {
            dialog.jsHandler = handler
            return this
        }

        fun setHeight(height: Int): Builder {
            dialog.mHeight = height
            return this
        }

        fun setOnRightButtonClick(listener: (CommonWebView?) -> Unit): Builder {
            dialog.onRightButtonClick = listener
            return this
        }

        /**
         * Only url, title and right-button text are stored in arguments; null values are simply
         * left out.
         */
        fun build(): WebTitleDialog {
            val bundle = Bundle()
            dialog.url?.let { bundle.putString(WEB_TITLE_DIALOG_URL, it) }
            dialog.title?.let { bundle.putString(WEB_TITLE_DIALOG_TITLE, it) }
            dialog.rightButtonText?.let { bundle.putString(WEB_TITLE_DIALOG_RIGHT_BTN, it) }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Values read here replace any set directly on the fields, and a missing key yields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString(WEB_TITLE_DIALOG_URL)
        title = arguments?.getString(WEB_TITLE_DIALOG_TITLE)
        rightButtonText = arguments?.getString(WEB_TITLE_DIALOG_RIGHT_BTN)
    }

    override val contentLayoutId: Int get() = R.layout.layout_dialog_web_title

    /**
     * Pins the window to the bottom centre without decor padding.
     */
    override fun configParam(dialog: Dialog?) {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                height = if (mHeight > 0) mHeight else WindowManager.LayoutParams.WRAP_CONTENT
                val displayWidth: Int = cn.qqtheme.framework.util.ScreenUtils.widthPixels(context)
                val displayHeight: Int = cn.qqtheme.framework.util.ScreenUtils.heightPixels(context)
                // Width is the shorter screen side, so in landscape the dialog is as wide as the
                // screen is tall.
                width = if (displayWidth < displayHeight) displayWidth else displayHeight
            }
        }
    }

    /**
     * Clears the caller's callbacks so the dialog keeps no reference to them after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        onRightButtonClick = null
        rightButtonListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mWebView = view.findViewById(R.id.wv_content)
        tvTitle = view.findViewById<TextView>(R.id.tv_title)?.also { it.text = title }
        view.findViewById<TextView>(R.id.tv_close)?.also {
            it.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        }
        tvRightButton = view.findViewById(R.id.tv_right_btn)

        tvTitle?.text = title

        // The right button is shown and clickable only when its text is non-empty; otherwise it
        // takes no space.
        when {
            !rightButtonText.isNullOrEmpty() -> {
                tvRightButton?.visibility = View.VISIBLE
                tvRightButton?.text = rightButtonText
                tvRightButton?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    onRightButtonClick?.invoke(mWebView)
                })
            }
            else -> {
                tvRightButton?.visibility = View.GONE
            }
        }

        setupJSBridge()
        // The bridge is installed before loading so the page's messages reach JsBridgeHandler from
        // its first load.
        url?.let { mWebView?.loadUrlWithParam(it) }
    }

    /**
     * "goBack" and "closePage" both close the dialog, not the web history. "downloadImg" reports
     * handled even when its data is null and nothing is downloaded.
     */
    private fun handleBuiltInActions(action: String, dataObject: JSONObject?): Boolean {
        return when (action) {
            "goBack", "closePage" -> {
                dismiss()
                true
            }
            "downloadImg" -> {
                dataObject?.let { requestPermissionAndDownload(it) }
                true
            }
            else -> false
        }
    }

    private fun requestPermissionAndDownload(data: JSONObject) {
        // The image is saved only when every requested permission is granted; otherwise the user
        // gets a toast.
        PermissionHelper.requestPermissions(requireContext(), 1106) { requestCode, allGranted ->
            if (allGranted) {
                ImageDownloadHelper.handleDownloadImg(requireContext(), data)
            } else {
                showToast("需要存储权限才能下载哦~")
            }
        }
    }

    /**
     * Back first walks the WebView's history and closes the dialog only when none remains.
     */
    override fun onBackPressed() {
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupJSBridge() {
        mWebView?.customJsHandler = JsBridgeHandler()
    }

    /**
     * Inner class so it can reach this dialog's jsHandler and built-in actions.
     */
    inner class JsBridgeHandler : JsMessageHandler {

        override fun handleMsg(
            context: Context,
            action: String,
            jsonObject: JSONObject?
        ): Boolean {
            // The caller's handler wins, so it can override "goBack", "closePage" or
            // "downloadImg".
            if (jsHandler?.handleMsg(context, action, jsonObject) == true) {
                return true
            }
            return handleBuiltInActions(action, jsonObject)
        }
    }

    /**
     * The WebView is torn down with the view: history and children are cleared before destroy, and
     * the field is nulled so later back presses and right-button clicks find no WebView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mWebView?.clearHistory()
        mWebView?.removeAllViews()
        mWebView?.destroy()
        mWebView = null
    }

    companion object {
        private const val WEB_TITLE_DIALOG_URL = "web_title_dialog_url"
        private const val WEB_TITLE_DIALOG_TITLE = "web_title_dialog_title"
        private const val WEB_TITLE_DIALOG_RIGHT_BTN = "web_title_dialog_right_btn"
        private const val TAG = "WebTitleDialog"
    }
}
