/*
 * Hosts in-app H5 pages in a WebView with JavaScript, DOM storage and zoom turned on, a "ZyJs"
 * bridge, and the host's callbacks. loadUrlWithParam appends client and session query fields, then
 * loadUrl may swap the address for an offline resource path picked by h5Id. loadUrl records the
 * online address in loadingMap under the route page. If an offline file is missing, the error
 * handler uses that record to reload the online page. loadingMap is cleared again at each
 * onPageFinished. JS messages are sent to the main thread and handled by JsHandlerManager with
 * customJsHandler.
 */
package com.elrivia.sun.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.UserSession
import com.elrivia.sun.web.js.WebUrlMethodHandler
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.subString
import com.selnotor.common.log.ZyLog
import com.selnotor.common.report.DataReportManager
import com.selnotor.common.web.WebOfflineResManager
import com.selnotor.manager.CommonConfigManager
import com.selnotor.common.util.SharedPrefsUtils
import io.ganguo.library.ActivityStack
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 通用H5
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor", "JavascriptInterface")
class CommonWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * Read each time a JS message arrives, so setting a new handler applies from the next message
     * on.
     */
    var customJsHandler: JsMessageHandler? = null
    /**
     * Only reaches the chrome client in onActivityResult, just before the result is forwarded.
     */
    var chromeCallBack: ((resultCode: String, imageFilePath: String?) -> Unit)? = null
    /**
     * Passed to WebUrlMethodHandler.getHtmlData on each URL override, so links it recognises can
     * report their parameters.
     */
    var shouldUrlParamsLoadCallBack: ((pubArrayMap: HashMap<String, String>) -> Unit)? = null
    var h5TitleCallBack: ((String?) -> Unit)? = null
    /**
     * Stays null when the view was built without a FragmentActivity, until changeActivityContext
     * sets it.
     */
    var chromeClient: CustomWebChromeClient? = null
        private set

    /**
     * Called with true from onPageFinished and with false from onReceivedError, so one load can
     * report both.
     */
    var webViewLoadFinishCallBack: ((success: Boolean, webView: WebView?) -> Unit)? = null
    /**
     * Maps a route page to the http(s) address it replaced with an offline path. It is the
     * fallback list for getErrorToReloadHttpWeb.
     */
    private val loadingMap = ArrayMap<String, String>()

    /**
     * Both keys are read from the Bundle given to loadUrlWithParam.
     */
    companion object {
        /**
         * 加载h5附加的参数, 如果为true, 则不附加相关参数. 默认为false;
         */
        const val DO_NOT_APPEND_INFO = "do_not_append_info"

        /**
         * 补充下, 用于补充页面标识;
         */
        const val OFFLINE_ROUTE_PAGE = "route_page"

        // Matches "token=" plus its value up to the next & or #. For example, "a?token=abc&x=1" is
        // logged as "a?token=***&x=1".
        private val TOKEN_REGEX = Regex("token=[^&#]*")

        /**
         * 日志中隐藏token
         */
        private fun maskToken(url: String?): String? = url?.replace(TOKEN_REGEX, "token=***")
    }

    init {

        // The custom chrome client needs a FragmentActivity. Any other context gets the plain
        // platform client, and chromeClient stays null.
        if (context is FragmentActivity) {
            chromeClient = CustomWebChromeClient(context, this)
            webChromeClient = chromeClient
        } else {
            webChromeClient = WebChromeClient()
        }
        webViewClient = PageWebViewClient()
        isEnabled = true
        settings.javaScriptEnabled = true//开启Javascript
        addJavascriptInterface(JsObject(), "ZyJs")
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        // Compatibility mode allows some http content on https pages instead of blocking all of
        // it.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Text is shown at 95 percent of its normal size.
        settings.textZoom = 95
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // File access has to stay on, because offline resources are handled as file URLs in
        // getErrorToReloadHttpWeb.
        settings.allowFileAccess = true
    }

    /**
     * Moves the view to a new activity. The base context is swapped only when the view was created
     * with a MutableContextWrapper. History is cleared so back cannot reach pages from the earlier
     * screen. A new chrome client is bound to the new activity.
     */
    fun changeActivityContext(context: FragmentActivity) {
        (getContext() as? MutableContextWrapper)?.baseContext = context
        clearHistory()
        resumeTimers()

        this.chromeClient = CustomWebChromeClient(context, this)
        webChromeClient = this.chromeClient
    }

    /**
     * When chromeClient is null this does nothing. Otherwise the latest chromeCallBack is set
     * first, so the forwarded result goes to the current listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        chromeClient?.setChromeCallBack(chromeCallBack)
        this.chromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    inner class JsObject {
        @JavascriptInterface
        fun callNative(msg: String) {
            ZyLog.d("kWebView", "CommonWebView/callNative: " + msg)
            if (msg.isEmpty())
                return
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    JsHandlerManager.handleMsg(msg, customJsHandler)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    inner class PageWebViewClient : WebViewClient() {
        /**
         * Zero means no start time is recorded. A finish without a matching start then logs no
         * duration.
         */
        private var pageStartTime: Long = 0

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LoadingHelper.hideMaterLoading()

            // For example, a start at 1000 ms and a finish at 1350 ms log "time=350". The value is
            // then reset so a second finish logs nothing.
            val time =
                if (pageStartTime > 0) "time=${System.currentTimeMillis() - pageStartTime}"
                else ""
            if (pageStartTime > 0) {
                pageStartTime = 0
            }
            ZyLog.d("kWebView", "CommonWebView/onPageFinished: ${maskToken(url)} $time")
            // Fallback entries last only from loadUrl until this page finishes.
            loadingMap.clear()
            webViewLoadFinishCallBack?.invoke(true, view)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageStartTime = System.currentTimeMillis()
            ZyLog.d("kWebView", "CommonWebView/onPageStarted: ${maskToken(url)}")
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LoadingHelper.hideMaterLoading()
            ZyLog.d("kWebView", "CommonWebView/onReceivedError: ${error?.errorCode}, ${error?.description}")
            // Runs before the failure callback, so a reload toward the online page may already be
            // started when the host hears false.
            getErrorToReloadHttpWeb(view, request, error)
            webViewLoadFinishCallBack?.invoke(false, view)
        }

        override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(webView, request)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            // The double negation is true only when url is non-null and starts with the pay
            // prefix.
            return if (!(url?.startsWith("weixin://wap/pay?") != true)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    // With no current activity nothing is launched, but true is still returned, so
                    // the WebView never loads the pay URL itself.
                    ActivityStack.currentActivity()?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ZyLog.d("kWebView", "no activity to handle pay url: ${e.message}")
                }
                true

            } else
                WebUrlMethodHandler.getHtmlData(Uri.parse(url), shouldUrlParamsLoadCallBack)
                || super.shouldOverrideUrlLoading(webView, url)
        }

        /**
         * Same rule as the String overload: pay links go to an external app, then
         * WebUrlMethodHandler may claim the link, and otherwise the default runs.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return if (url.startsWith("weixin://wap/pay?")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = request.url
                try {
                    ActivityStack.currentActivity()?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ZyLog.d("kWebView", "no activity to handle pay url: ${e.message}")
                }
                true
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                super.shouldOverrideUrlLoading(webView, request)
            } else {
                WebUrlMethodHandler.getHtmlData(request.url, shouldUrlParamsLoadCallBack)
                || super.shouldOverrideUrlLoading(webView, request)
            }
        }
    }

    override fun canGoBack(): Boolean {
        val historyList = copyBackForwardList()

        val historyIndex = historyList.currentIndex

        if (historyIndex == 1) {
            val firstPageUrl = historyList.getItemAtIndex(0).originalUrl
            ZyLog.v("CommonWebView", "canGoBack firstPage url:${maskToken(firstPageUrl)}")
            if (firstPageUrl.isNullOrBlank() || firstPageUrl == "about:blank") {
                return false
            }
        }

        return super.canGoBack()
    }

    fun loadHtml(html: String) {
        // Empty base and history URLs, so the content has no real origin for relative links.
        loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
    }

    fun loadUrlWithParam(url: String, webParams: Bundle? = null) {

        if (webParams?.getBoolean(DO_NOT_APPEND_INFO,false) == true) {
            loadUrl(url, webParams.getString(OFFLINE_ROUTE_PAGE)?:"")
            return
        }

        val webParamsString = StringBuilder()
        webParams?.apply {
            for (key in keySet()) {
                webParamsString.append(key + "=" + get(key) + "&")
            }
        }
        var finalUrl = url
        finalUrl = if (url.contains("?")) {
            "$finalUrl&"
        } else {
            "$finalUrl?"
        }

        finalUrl = finalUrl + "client=android&type=patient&version=" + UserSession.getVersionName() +
                "&userId=" + AppConfig2.getString(
            "USERID",
            ""
        ) + "&token=" + AppConfig2.getString("TOKEN", "") + "&deviceId=" + AppConfig.deviceId +
                "&sessionId=" + DataReportManager.sessionId + "&envType=" + CommonConfigManager.headerTagInfo() +
                "&font_size=" + SharedPrefsUtils.getSpInt("appTextSize", 0, "appTextSizeFile")
        ZyLog.d("kWebView", "load final url:${maskToken(finalUrl)} hash=${hashCode()}")
        Uri.parse(finalUrl.replace("#", "%23"))
        // Bundle pairs come last, each followed by "&".
        val useFinalUrl = finalUrl + "&" + webParamsString
        ZyLog.d("kWebView", "load useFinal url:${maskToken(useFinalUrl)} hash=${hashCode()}")

        loadUrl(useFinalUrl, webParams?.getString(OFFLINE_ROUTE_PAGE)?:"")
    }

    /**
     * 加载url
     *
     * @param pageParam 本地离线路由参数
     */
    fun loadUrl(url: String?, pageParam: String = "") {

        // An h5Id is looked for only when the header tag is the base one. Without an id, an empty
        // one is passed to the offline lookup.
        var h5Id: String? = null
        if (CommonConfigManager.isHeaderTagBase() && url != null) {
            h5Id = url.subString("h5Id=", "&")
        }
        var useH5Id = h5Id ?: ""

        try {
            val useUrlPath = WebOfflineResManager.getOfflineResourcePath(useH5Id)
            // A blank path means no offline copy, so the address loads as given.
            if (useUrlPath.isBlank()) {
                super.loadUrl(url ?: "")
                return
            }
            var urlParams: String = ""
            val firstIndex = url?.indexOf("?") ?: -1
            if (firstIndex >= 0) {
                urlParams = url?.substring(firstIndex) ?: ""
            }
            // Only http(s) addresses are worth keeping as a fallback, because only they can be
            // reloaded online.
            if (url?.isNotEmpty() == true && (Uri.parse(url)?.scheme == "http" || Uri.parse(url)?.scheme == "https")) {
                loadingMap.put(pageParam, url)
            }
            val useFinalUrl = useUrlPath + pageParam + urlParams

            ZyLog.d("kWebView", "getOfflineResourcePath last loadUrl:${maskToken(useFinalUrl)}")
            super.loadUrl(useFinalUrl)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.d("kWebView", "after useFinalUrl to loadUrl, Catch:$e")
            super.loadUrl(url ?: "")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getErrorToReloadHttpWeb(
        webView: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Only a missing local file is handled. Other errors and non-file URLs are ignored.
        if (request?.url?.scheme == "file" && error?.description.toString() == "net::ERR_FILE_NOT_FOUND") {
            request?.url?.apply {
                ZyLog.d("kWebView", "get error net::ERR_FILE_NOT_FOUND uri : ${maskToken(this.toString())}")

                val url = this.toString()
                // A missing script wipes every offline package but does not reload. A missing page
                // instead reloads the first recorded online address whose route key is in the
                // failed URL, then wipes the packages.
                if (checkErrorUrlExtension(url, "js")) {
                    ZyLog.e("kWebView", "ERR_FILE_NOT_FOUND error by js , clean all offline package")
                    WebOfflineResManager.clearResources()
                } else {

                    for ((key, value) in loadingMap) {
                        if (url.contains(key)) {
                            webView?.loadUrl(value ?: "")
                            ZyLog.e("kWebView", "get error to load other web: ${maskToken(value)}")
                            WebOfflineResManager.clearResources()
                            return@apply
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: "app.js" with "js" is true, "app.json" is false. "app.js?v=1" is also false,
     * because the query follows the extension.
     */
    fun checkErrorUrlExtension(uri: String, checkExtension: String): Boolean {
        return uri.endsWith(".$checkExtension")
    }

    fun destroyWeb() {
        ZyLog.d("kWebView", "destroyWeb hash=${hashCode()}")
        LoadingHelper.hideMaterLoading()
        // Runs before the clear calls, so the old page is replaced first.
        loadUrl("about:blank")
        clearAnimation()
        clearFocus()
        clearChildFocus(this)
        clearDisappearingChildren()
        clearFormData()
        clearHistory()
        clearMatches()
        clearSslPreferences()
        onPause()
        // destroy is posted 100 ms later on the view's handler rather than called at once.
        postDelayed({ this.destroy() }, 100)
    }


    /**
     * Forwards the title to h5TitleCallBack. A null title is forwarded as it is.
     */
    fun onGetTitle(title: String?) {
        h5TitleCallBack?.invoke(title)
    }

}
