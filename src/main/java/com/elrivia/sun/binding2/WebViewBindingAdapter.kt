/*
 * Binds a string to a WebView. Each binding first sets up the settings, client and script bridge,
 * then loads the string as a URL when it begins with "http", otherwise as inline HTML.
 */
package com.elrivia.sun.binding2

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.live.utils.ImagePreviewHelper

object WebViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("web_data")
    fun setWebViewUrl(webView: WebView, url: String?) {
        // Setup runs before the empty check, so a null or empty value still leaves the view
        // configured, and the client and bridge are registered again on every binding.
        setWebView(webView)

        if (url.isEmptyString()) return

        if (url!!.startsWith("http")) {
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "NewApi")
    fun setWebView(webView: WebView) {
        webView.settings.run {
            //支持js
            javaScriptEnabled = true
            blockNetworkImage = false

            //支持本地存储
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false

            webView.webViewClient = WebViewInjectClient(webView)
            // The name "injectedObject" must match window.injectedObject in the script that
            // WebViewInjectClient runs after each page load.
            webView.addJavascriptInterface(ImagePreviewHelper(webView.context), "injectedObject");

        }
    }
}
