package com.elrivia.sun.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elrivia.sun.R
import com.elrivia.sun.entity.BannerInfo
import com.google.gson.Gson
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.web.vm.BindWeChatViewModel
import com.elrivia.sun.web.vm.CommonWebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * H5 容器：加载 url，H5 通过 JsHandlerManager 调用原生
 */
open class CommonWebActivity : BaseFragmentActivity2(), JsMessageHandler {

    var webView: CommonWebView? = null

    /**
     * H5 暂存给原生的数据，用完即删
     */
    val localJsDataMap = HashMap<String, String>()

    val bindWeChatViewModel: BindWeChatViewModel by lazy { ViewModelProvider(this)[BindWeChatViewModel::class.java] }

    val commonWebActivityViewModel: CommonWebViewModel by lazy { ViewModelProvider(this)[CommonWebViewModel::class.java] }

    private val actionReceiver by lazy { ActivityActionReceiver(this) }

    private var webTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 子类可在 super.onCreate 之前设置自己的布局，布局里的 R.id.web 即 H5 容器
        webView = findViewById(R.id.web)
        val ownView = webView == null
        if (ownView) {
            webView = CommonWebView(this).also {
                it.id = R.id.web
                setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        webTitle = intent.getStringExtra(KEY_TITLE)
        webView?.customJsHandler = this
        webView?.h5TitleCallBack = { title ->
            if (TextUtils.isEmpty(webTitle) && !TextUtils.isEmpty(title)) setTitle(title)
        }
        val filter = IntentFilter()
        ACTIONS.forEach { filter.addAction(it) }
        registerReceiver(actionReceiver, filter)

        val html = intent.getStringExtra(KEY_HTML)
        val url = intent.getStringExtra(KEY_URL)
        if (!TextUtils.isEmpty(html)) {
            webView?.loadHtml(html!!)
        } else if (ownView && !TextUtils.isEmpty(url)) {
            webView?.loadUrlWithParam(url!!, intent.getBundleExtra(KEY_PARAMS))
        }
    }

    override fun getMidTitleString(): String? = webTitle

    override fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean = false

    fun isActivityInActive(): Boolean = !isFinishing && !isDestroyed

    /**
     * 把参数拼到 url 的 query 上，值为 null 的跳过
     */
    fun buildUrl(url: String, params: Map<String, Any?>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value.toString()) }
        return builder.build().toString()
    }

    /**
     * 下载 H5 给的图片 (data.url) 并保存到相册，callback 报告是否开始下载
     */
    fun downLoadImg(dataObject: JSONObject, callback: (Boolean) -> Unit) {
        val url = dataObject.optString("url")
        if (url.isBlank()) {
            callback(false)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            ImageDownloadTask(this, url, this@CommonWebActivity).invoke()
        }
        callback(true)
    }

    fun returnCaseHistory(intent: Intent) = callJs("returnCaseHistory", intent)

    fun returnCouponToWeb(intent: Intent) = callJs("returnCoupon", intent)

    fun returnAddressIdToWeb(intent: Intent) = callJs("returnAddressId", intent)

    fun refreshConsultDetail() {
        webView?.reload()
    }

    /**
     * 把广播携带的 extras 转成 JSON 交给 H5 的 method
     */
    private fun callJs(method: String, intent: Intent) {
        val json = JSONObject()
        intent.extras?.keySet()?.forEach { key -> json.put(key, JSONObject.wrap(intent.extras?.get(key))) }
        webView?.evaluateJavascript("$method($json)", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webView?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView?.chromeClient?.customView != null) {
            HideCustomViewTask(this).invoke()
            return
        }
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        unregisterReceiver(actionReceiver)
        webView?.destroyWeb()
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_NAV = "hasNav"
        const val KEY_INIT = "isInit"
        const val KEY_HTML = "html"
        const val KEY_PARAMS = "params"
        const val KEY_EVENT = "key"
        const val KEY_MIDDLE_VIEW = "middleView"
        private val ACTIONS = arrayOf(
            "UPDATE_SCALE", "REFRESH_RECORD_1", "choose_coupon", "BIND_WECHAT", "refreshConsultDetail",
            "addAddress", "material_address", "SELECT_SCALE", "PiP_ACTION"
        )

        /**
         * navigation: 显示原生标题栏；isInit: url 已带登录参数；hash: 追加到 url 之后的前端路由
         */
        @JvmStatic
        @JvmOverloads
        fun makeIntent(
            context: Context?, url: String?, title: String? = "", navigation: Boolean = false,
            isInit: Boolean = false, requestCode: Int = -1, hash: String? = ""
        ): Intent {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(KEY_URL, (url ?: "") + (hash ?: ""))
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_NAV, navigation)
            intent.putExtra(KEY_INIT, isInit)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?, url: String?, title: String? = "", navigation: Boolean = false,
            isInit: Boolean = false, requestCode: Int = -1, hash: String? = ""
        ) {
            context ?: return
            launch(context, makeIntent(context, url, title, navigation, isInit, requestCode, hash), requestCode)
        }

        @JvmStatic
        fun start(context: Context?, url: String?, title: String?, navigation: Boolean, isInit: Boolean, params: Bundle?) {
            context ?: return
            launch(context, makeIntent(context, url, title, navigation, isInit).putExtra(KEY_PARAMS, params), -1)
        }

        /**
         * key 随结果事件带回，发起页据此只处理自己的事件
         */
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?, navigation: Boolean, isInit: Boolean, key: Int, requestCode: Int) {
            context ?: return
            launch(context, makeIntent(context, url, title, navigation, isInit, requestCode).putExtra(KEY_EVENT, key), requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?, url: String?, title: String?, navigation: Boolean, isInit: Boolean,
            banner: BannerInfo?, middleView: Boolean = false
        ) {
            context ?: return
            val intent = makeIntent(context, url, title, navigation, isInit)
            banner?.let { intent.putExtra("BANNER_DATA", Gson().toJson(it)) }
            intent.putExtra(KEY_MIDDLE_VIEW, middleView)
            launch(context, intent, -1)
        }

        @JvmStatic
        fun startByHtml(context: Context?, html: String?, title: String?, navigation: Boolean, isInit: Boolean) {
            context ?: return
            launch(context, makeIntent(context, "", title, navigation, isInit).putExtra(KEY_HTML, html), -1)
        }

        private fun launch(context: Context, intent: Intent, requestCode: Int) {
            if (requestCode >= 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
