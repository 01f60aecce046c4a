/*
 * Hosts an H5 page in a CommonWebView and answers the page's native requests. handleMsg receives
 * each action with its JSON payload and runs a helper task, calls an API with a callback, or
 * starts a payment through CommonWebViewModel. Results reach the page by evaluating JavaScript
 * (callJs), through broadcasts caught by the registered receiver, through EventBus events, or by
 * finishing the activity. onCreate registers the receiver, EventBus and an optional Xiaozhao
 * token, and onDestroy undoes each of them. Every companion start method builds its intent through
 * makeIntent, so url, title and flags are set the same way.
 */
package com.elrivia.sun.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.event.FinishWebViewActivityEvent
import com.elrivia.sun.live.helper2.GlideEngineFactory
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.KnowledgeResourcesApiService
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.HistoryEventHandler
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.ToastTips
import com.google.gson.Gson
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.web.js.WebHeaderJsHandler
import com.elrivia.sun.web.vm.BindWeChatViewModel
import com.elrivia.sun.web.vm.CommonWebViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.selnotor.common.base.G
import com.selnotor.common.download.PublicFileDownloader
import com.selnotor.common.util.PermissionHelper
import com.selnotor.familyshop.module.FamilyDrugModule
import com.selnotor.main.OrderInfo
import com.selnotor.main.home.XiaozhaoManager
import com.selnotor.pay.PayManager
import com.selnotor.pay.PayResultEvent
import com.selnotor.share.ShareInfo
import com.selnotor.share.ShareManager
import com.selnotor.util.AppUrls
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * H5 容器：加载 url，H5 通过 JsHandlerManager 调用原生
 */
open class CommonWebActivity : BaseFragmentActivity2(), JsMessageHandler {

    /**
     * Set in onCreate from the subclass's own layout if it has R.id.web, otherwise from
     * activity_common_web. All uses go through ?. because it is null before onCreate.
     */
    var webView: CommonWebView? = null

    /**
     * H5 暂存给原生的数据，用完即删
     */
    val localJsDataMap = HashMap<String, String>()

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes; the same holds for the view model below.
     */
    val bindWeChatViewModel: BindWeChatViewModel by lazy { ViewModelProvider(this)[BindWeChatViewModel::class.java] }

    val commonWebActivityViewModel: CommonWebViewModel by lazy { ViewModelProvider(this)[CommonWebViewModel::class.java] }

    /**
     * The same lazy instance is registered in onCreate and unregistered in onDestroy.
     */
    private val actionReceiver by lazy { ActivityActionReceiver(this) }

    /**
     * The title from the intent. While it is empty, the page's document title is shown instead
     * (see h5TitleCallBack).
     */
    private var webTitle: String? = null

    /**
     * 原生标题栏，H5 的 header 消息改写它；子类自带布局时为 null
     */
    private var headerHandler: WebHeaderJsHandler? = null

    /**
     * Registered in onResume and released in onPause, so it only exists while the page is in the
     * foreground.
     */
    private var historyEventHandler: HistoryEventHandler? = null

    /**
     * 小昭页面的标识，进入时登记，关闭时注销
     */
    private var xiaozhaoPageToken: String? = null

    /**
     * 本页发起的支付，支付失败时告知 H5
     */
    private var payFromPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 子类可在 super.onCreate 之前设置自己的布局，布局里的 R.id.web 即 H5 容器
        webView = findViewById(R.id.web)
        // ownView is true when no subclass layout supplied R.id.web. Only then are the default
        // layout, toolbar and header handler created, and only then is a plain url loaded at the
        // end of onCreate.
        val ownView = webView == null
        if (ownView) {
            setContentView(R.layout.activity_common_web)
            supportActionBar?.hide()
            webView = findViewById(R.id.web)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setNavigationIcon(R.mipmap.icon_back_black)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Header messages and the back key reach this handler first (see handleMsg and
            // onBackPressed).
            headerHandler = WebHeaderJsHandler(toolbar, webView!!, FinishActivityAction(this))
        }
        webTitle = intent.getStringExtra(KEY_TITLE)
        webView?.customJsHandler = this
        // A page title is applied only when the intent gave none, so an explicit title is not
        // overwritten.
        webView?.h5TitleCallBack = { title ->
            if (TextUtils.isEmpty(webTitle) && !TextUtils.isEmpty(title)) setTitle(title)
        }
        // showToast is the only chrome method handled here; a null value shows an empty toast.
        webView?.chromeCallBack = { method, value -> if (method == "showToast") ToastTips.show(value.orEmpty()) }
        val filter = IntentFilter()
        ACTIONS.forEach { filter.addAction(it) }
        // The receiver listens for every action in ACTIONS until onDestroy unregisters it.
        registerReceiver(actionReceiver, filter)
        EventBus.getDefault().register(this)
        observeBindWeChat()
        // A Xiaozhao url gets a fresh token registered with XiaozhaoManager; onDestroy passes the
        // same token to exitXiaozhaoPage.
        if (AppUrls.isXiaozhaoUrl(intent.getStringExtra(KEY_URL))) {
            xiaozhaoPageToken = XiaozhaoPageTokenProvider().also { XiaozhaoManager.enterXiaozhaoPage(it) }
        }

        val html = intent.getStringExtra(KEY_HTML)
        val url = intent.getStringExtra(KEY_URL)
        // Inline html takes precedence over url. With a subclass layout, nothing is loaded here
        // unless html is given.
        if (!TextUtils.isEmpty(html)) {
            webView?.loadHtml(html!!)
        } else if (ownView && !TextUtils.isEmpty(url)) {
            webView?.loadUrlWithParam(url!!, intent.getBundleExtra(KEY_PARAMS))
        }
    }

    override fun getMidTitleString(): String? = webTitle

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Mirrors the title into the toolbar text view; the ?. lets subclass layouts without
        // toolbar_title_tv pass through.
        findViewById<TextView>(R.id.toolbar_title_tv)?.text = title
    }

    /**
     * 容器自己处理的 H5 消息，其余交给 JsHandlerManager 的公共处理
     */
    override fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean {
        // The header handler is asked first; if it consumes the action, the when below is skipped.
        if (headerHandler?.handleMsg(context, action, jsonObject) == true) return true
        // A null payload becomes an empty object, so each opt call below yields its default (0,
        // false or an empty string) instead of failing.
        val data = jsonObject ?: JSONObject()
        // Each listed action returns true at the end. Any other action falls to else and returns
        // false, which leaves it to the shared JsHandlerManager handling.
        when (action) {
            // 保存图片到相册
            "downloadImg" -> PermissionHelper.requestPermissions(this, PermissionHelper.PERM_REQUEST_STORAGE, StoragePermissionCallback(this, this, data))
            // 下载文件到公共下载目录
            "downloadFile" -> {
                val fileName = data.optString("fileName")
                LoadingHelper.showSunLoading(this)
                // The same fileName is used for the saved file and given to
                // PublicFileSaveListener.
                PublicFileDownloader.downloadToPublicDownloads(this, data.optString("url"), fileName, listener = PublicFileSaveListener(fileName))
            }
            // 底部分享
            "share" -> ShareDialog().also { it.callHtmlListener = BindWechatShareLineAction(this) }
                    .showDialog(supportFragmentManager, intent, intent.getStringExtra(KEY_URL) ?: "")
            // 分享到微信好友(friend)或朋友圈(people)
            "shareWechat" -> {
                val shareInfo = ShareInfo(data.optString("title"), data.optString("desc"), data.optString("url"), data.optString("imageUrl"),
                        shareType = ShareManager.ShareContentType.getShareContent(data.optString("type")))
                // The target string and the built ShareInfo go to ShareChannelCallback, which is
                // invoked through the storage permission request.
                PermissionHelper.requestPermissions(this, PermissionHelper.PERM_REQUEST_STORAGE, ShareChannelCallback(data.optString("target"), this, shareInfo))
            }
            "bindWechat" -> SettingHandler().bindWechat(this)
            "pictureInPicture" -> PictureInPictureWorker(data, this).run()
            "checkVersion" -> AppUpdateCheckTask(this)()
            // 就诊人实名认证
            "idCardAuth" -> {
                val dialog = CommonDialog(this)
                // Cancel only dismisses. Confirm hands recordId and userName to
                // PatientIdCardAuthAction; missing fields arrive as 0 and an empty string.
                DialogHelper.showCommonBaseDialog(dialog, this, "实名认证", "为保障就诊安全，请先完成就诊人实名认证", "取消", "去认证",
                        DismissDialogAction(dialog), PatientIdCardAuthAction(dialog, data.optLong("recordId"), data.optString("userName"), this))
            }
            // 上传检查报告
            "uploadReport" -> ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(data.optLong("recordId")).enqueue(PatientReportResponseHandler(this, this))
            // 查看检查报告
            "patientReport" -> ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(data.optLong("recordId")).enqueue(ReportRecordCallback(this, this))
            // 预约医生的服务：先取就诊人
            "doctorAppointment" -> {
                val doctorId = data.optLong("doctorId")
                LoadingHelper.showSunLoading(this)
                // The list is requested with the fixed arguments 1 and 99999 plus doctorId.
                // DoctorAppointmentCallback receives the same doctor id and the requested type.
                ApiClient.of(ProfileModule::class.java).medicalRecordList(1, 99999, doctorId)
                        .enqueue(DoctorAppointmentCallback(this, doctorId, data.optString("type"), this))
            }
            // 家庭药房药品详情，带上购物车
            "familyDrugDetail" -> {
                LoadingHelper.showSunLoading(this)
                // An empty ArrayList is handed to the callback together with drugId.
                ApiClient.of(FamilyDrugModule::class.java).drugList().enqueue(FamilyDrugListCallback(ArrayList(), this, data.optLong("drugId")))
            }
            // 选择视频，H5 带来的参数暂存到 localJsDataMap
            "selectVideo" -> {
                // Every payload key is copied as a string into localJsDataMap, so the values
                // outlive this call while the gallery is open. At most one video can be picked,
                // and the result arrives in onActivityResult under REQUEST_SELECT_VIDEO.
                data.keys().forEach { localJsDataMap[it] = data.optString(it) }
                PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngineFactory.createGlideEngine())
                        .maxSelectNum(1).forResult(REQUEST_SELECT_VIDEO)
            }
            // 选中的基因检测套餐交回发起页的 HANDLER
            "chooseGene" -> ChooseGeneTask(data, this)()
            // 直播订单：按直播间状态进入
            "liveOrder" -> {
                // The whole payload is parsed into OrderInfo. Its resourcesId is sent as live_id
                // to fetch the live room state that LiveStatusCallback acts on.
                val info = G.fromJson(data.toString(), OrderInfo::class.java)
                ApiClient.of(KnowledgeResourcesApiService::class.java).getLiveRoomTopInfo(hashMapOf("live_id" to info.resourcesId))
                        .enqueue(LiveStatusCallback(this, info))
            }
            // 问诊详情(医生)
            "appointmentDetail" -> {
                LoadingHelper.showSunLoading(this)
                ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(data.optLong("appointmentId")).enqueue(AppointmentDetailResponseHandler(this))
            }
            // 问诊支付
            "appointmentPay" -> {
                ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(data.optLong("appointmentId")).enqueue(AppointmentPayResponseHandler(data, this))
            }
            // 订单支付，未支付完成时告知 H5
            "createPay" -> {
                // Set before paying so that onPayResult reacts only to payments started from this
                // page.
                payFromPage = true
                LoadingHelper.showMaterLoading(this, "正在支付...")
                // Every value comes straight from the payload, with empty strings for missing
                // keys; params may be null, and the last argument is passed as null.
                commonWebActivityViewModel.createPay(this, data.optString("orderId"), data.optString("money"), data.optString("couponId"),
                        data.optString("originId"), data.optString("miniPage"), data.optString("otherParams"), data.optJSONObject("params"),
                        data.optString("orderType"), data.optString("payWay"), null)
            }
            // 知识付费资源支付
            "resourcePay" -> {
                // resourcePay does not set payFromPage, so onPayResult ignores the result of this
                // payment.
                LoadingHelper.showMaterLoading(this, "正在支付...")
                commonWebActivityViewModel.createResourcePay(this, data.optString("orderId"), data.optString("money"), data.optString("resources"),
                        data.optString("couponId"), data.optString("payWay"), data.optString("resourceId"), PayFinishListener())
            }
            // 使用优惠券页的选择(couponId 为 0 即不使用)：以 choose_coupon 广播交回预约弹窗，同 OrderCouponFragment
            "chooseCoupon" -> {
                // Example: couponId 12 sends no_coupon "1" and DATA_ID 12, while couponId 0 or a
                // missing key sends "0". coupon defaults to the text "null" when absent.
                val couponId = data.optInt("couponId")
                sendBroadcast(Intent("choose_coupon").putExtra("isConfirm", true).putExtra("no_coupon", if (couponId > 0) "1" else "0")
                        .putExtra("DATA_ID", couponId).putExtra("coupon", data.optString("coupon", "null")))
                // The page closes right after the broadcast is sent.
                finish()
            }
            // H5 内微信支付的结果
            "weChatPayResult" -> WeChatPayAnalysisTask(this, data.optBoolean("success"), PayManager.PayInfo().apply {
                orderId = data.optString("orderId")
                orderNum = data.optString("orderId")
                orderType = data.optString("orderType")
            })()
            else -> return false
        }
        return true
    }

    /**
     * 微信绑定的结果：已绑定其他账号时询问是否改绑
     */
    private fun observeBindWeChat() {
        // true sends the WeChat template id. false or null shows a single-button notice whose text
        // ends with the service phone from AppConfig2, converted to plain text, or a fallback
        // number when it is unset.
        bindWeChatViewModel.getBindResult().observe(this) { isSuccess ->
            if (isSuccess == true) {
                SettingHandler().sendWxTemplateId(this)
            } else {
                val dialog = CommonDialog(this)
                val tip = getString(if (UserSession.isDoctor()) R.string.login_account_freeze else R.string.login_account_freeze_patient)
                DialogHelper.showCommonBaseSingleButtonDialog(dialog, this, "",
                        tip + RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。", "我知道了", DismissDialogAction(dialog))
            }
        }
        // Each emitted unionId belongs to a WeChat account already bound to another phone.
        // Confirming passes it to BindWeChatAction.
        bindWeChatViewModel.getShowBindOtherDialog().observe(this) { unionId ->
            val dialog = CommonDialog(this)
            DialogHelper.showCommonBaseDialog(dialog, this, "", "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？",
                    "取消", "解绑并完成绑定", DismissDialogAction(dialog), BindWeChatAction(dialog, this, unionId))
        }
    }

    /**
     * 支付结果页已打开，H5 页面随后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishWebViewEvent(event: FinishWebViewActivityEvent) {
        // The delayed finish runs in lifecycleScope, which is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { finishAfterDelay(FINISH_DELAY_MS, this@CommonWebActivity) }
    }

    /**
     * 本页发起的支付未完成时提示，确认后通知 H5
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        // Events for payments this page did not start are ignored. The flag is cleared before
        // anything else, so a repeated event for the same payment is ignored too.
        if (!payFromPage) return
        payFromPage = false
        hideLoadingSafely()
        // A successful payment needs nothing more here; only a failure shows the dialog, and
        // PayFailDialogAction handles its confirmation.
        if (event.success) return
        val dialog = CommonDialog(this)
        DialogHelper.showCommonBaseSingleButtonDialog(dialog, this, "支付失败", "您的订单暂未支付完成，请重新支付", "我知道了", PayFailDialogAction(dialog, this))
    }

    override fun onResume() {
        super.onResume()
        historyEventHandler = HistoryEventHandler.register(supportFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        HistoryEventHandler.unregister(historyEventHandler)
    }

    /**
     * Returns true only while the activity is neither finishing nor destroyed.
     */
    fun isActivityInActive(): Boolean = !isFinishing && !isDestroyed

    /**
     * 把参数拼到 url 的 query 上，值为 null 的跳过
     */
    fun buildUrl(url: String, params: Map<String, Any?>): String {
        // Example: a url whose query is a=1 with params b=2 and c=null ends with the query
        // a=1&b=2. Values are turned into text with toString and encoded by Uri.Builder.
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value.toString()) }
        return builder.build().toString()
    }

    /**
     * 下载 H5 给的图片 (data.url) 并保存到相册，callback 报告是否开始下载
     */
    fun downLoadImg(dataObject: JSONObject, callback: (Boolean) -> Unit) {
        val url = dataObject.optString("url")
        // A blank url reports false at once. Otherwise true is reported as soon as the coroutine
        // is launched, before the download finishes.
        if (url.isBlank()) {
            callback(false)
            return
        }
        // ImageDownloadTask receives the coroutine scope as its first argument and runs on the IO
        // dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            ImageDownloadTask(this, url, this@CommonWebActivity).invoke()
        }
        callback(true)
    }

    /**
     * This and the next two methods each pass a broadcast intent's extras to one fixed page
     * function.
     */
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
        // Example: extras id=5 and name="a" run returnCoupon({"id":5,"name":"a"}) in the page.
        // JSONObject.wrap converts collections and arrays and returns null for values it cannot
        // wrap, and put drops keys with a null value.
        intent.extras?.keySet()?.forEach { key -> json.put(key, JSONObject.wrap(intent.extras?.get(key))) }
        webView?.evaluateJavascript("$method($json)", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web view sees every activity result before the video check below.
        webView?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_VIDEO && resultCode == RESULT_OK && data != null) {
            LoadingHelper.showSunLoading(this)
            // The picked video stays in data and is handed to SelectVideoCallback after
            // doctorHomepageInfo returns.
            ApiClient.of(ProfileModule::class.java).doctorHomepageInfo().enqueue(SelectVideoCallback(data, this))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is resolved in order: the header handler, then a fullscreen custom view, then web
        // history, and only then the activity itself.
        if (headerHandler?.goBack() == true) return
        if (webView?.chromeClient?.customView != null) {
            HideCustomViewTask(this).invoke()
            return
        }
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        // 使用优惠券页未选就返回：预约弹窗按原优惠重新弹出
        if (intent.getStringExtra(KEY_URL)?.startsWith(AppUrls.patientsUseCouponUrl) == true) {
            // no_coupon "-1" marks leaving without a choice, distinct from the "0" and "1" sent by
            // chooseCoupon.
            sendBroadcast(Intent("choose_coupon").putExtra("no_coupon", "-1"))
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Undoes the registrations from onCreate before the web view is destroyed; super.onDestroy
        // runs last.
        unregisterReceiver(actionReceiver)
        EventBus.getDefault().unregister(this)
        xiaozhaoPageToken?.let { XiaozhaoManager.exitXiaozhaoPage(it) }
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
        /**
         * Request code for the picker opened by selectVideo; onActivityResult checks it.
         */
        private const val REQUEST_SELECT_VIDEO = 632
        private const val FINISH_DELAY_MS = 500L
        /**
         * The broadcast actions the receiver listens to; ActivityActionReceiver decides what each
         * one does.
         */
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
            // hash is appended as it is, and a null url or hash counts as empty. Example: url
            // "a/index" with hash "#/b" gives "a/index#/b".
            intent.putExtra(KEY_URL, (url ?: "") + (hash ?: ""))
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_NAV, navigation)
            intent.putExtra(KEY_INIT, isInit)
            // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?, url: String?, title: String? = "", navigation: Boolean = false,
            isInit: Boolean = false, requestCode: Int = -1, hash: String? = ""
        ) {
            // A null context starts nothing; the other start methods behave the same way.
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
            // The banner is stored as Gson JSON under BANNER_DATA only when one is given.
            banner?.let { intent.putExtra("BANNER_DATA", Gson().toJson(it)) }
            intent.putExtra(KEY_MIDDLE_VIEW, middleView)
            launch(context, intent, -1)
        }

        @JvmStatic
        fun startByHtml(context: Context?, html: String?, title: String?, navigation: Boolean, isInit: Boolean) {
            context ?: return
            // The url is empty, so onCreate loads the html instead.
            launch(context, makeIntent(context, "", title, navigation, isInit).putExtra(KEY_HTML, html), -1)
        }

        private fun launch(context: Context, intent: Intent, requestCode: Int) {
            // A result is requested only for a requestCode of 0 or more from an Activity.
            // Otherwise the activity is started normally, so -1 means no result.
            if (requestCode >= 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
