/*
 * Shows one drug order by id and leads the user through its checks to payment. refreshDataInfo
 * fetches the order through the view model, and each reply in setupSubscribers rebinds every
 * section view and restarts the countdown. Coupon broadcasts, EventBus messages, the countdown
 * callback and later resumes all trigger the same fetch with the current drugId, couponId and
 * notUserCoupon. Paying runs preCheckPayOrderInfo, then checkPayOrderInfo, then the confirm
 * dialogs and finally showPay. Each stage returns early when it shows a prompt.
 */
package com.selnotor.prescription.order

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity
import com.elrivia.sun.ui.activity.patient.pay.dialog.ChooseLogisticsDialog
import com.elrivia.sun.ui.fragment.OrderCouponFragment
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.event.MessageEvent
import com.selnotor.prescription.order.view.PrescriptionOrderAddressView
import com.selnotor.prescription.order.view.PrescriptionOrderBottomView
import com.selnotor.prescription.order.view.PrescriptionOrderDiscountsView
import com.selnotor.prescription.order.view.PrescriptionOrderDrugView
import com.selnotor.prescription.order.view.PrescriptionOrderInfoView
import com.selnotor.prescription.order.view.PrescriptionOrderNeedOfflineTakeTipView
import com.selnotor.prescription.order.view.PrescriptionOrderOtherRecommendView
import com.selnotor.prescription.order.view.PrescriptionOrderTipView
import com.selnotor.prescription.order.view.dialog.AffirmNeedOfflineAddressDialog
import com.selnotor.prescription.order.view.dialog.AffirmOrderDrugAndAddressDialog
import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog
import com.selnotor.prescription.order.view.dialog.PayOrderDialog
import com.selnotor.prescription.order.viewmodel.PrescriptionOrderViewModel
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 药品订单详情：药品、收货地址与配送、优惠、发票，确认后进入支付。
 */
class PrescriptionOrderDetailActivity : ZyCustomViewModelActivity<PrescriptionOrderViewModel>() {

    companion object {
        /**
         * The id passed under this key is read into drugId and used as the order id for every
         * request.
         */
        private const val KEY_ORDER_ID = "order_id"

        @JvmStatic
        fun startToPrescriptionOrderDetailActivity(activity: Activity, orderId: Long) {
            val intent = Intent(activity, PrescriptionOrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            activity.startActivity(intent)
        }
    }

    /**
     * Order id from the intent. Every fetch, change, cancel and delay-tip request sends it.
     */
    var drugId = 0L
    /**
     * Sent with every fetch. 0 with notUserCoupon true means the user chose no coupon. Any reply
     * that carries a couponId overwrites this value.
     */
    var couponId = 0L
    var notUserCoupon = false
    var orderInfo: PrescriptionOrderInfo? = null
    /**
     * True until the first onResume, which only clears it. Every later resume refetches the order.
     */
    var isFirstVisible = true
    /**
     * While false, preCheckPayOrderInfo shows the refrigerated-medicine prompt before going on.
     */
    var orderShowRefrigeratedMedicineTips = false
    /**
     * checkFaPiaoInfo does nothing while this is null and clears it when used, so one pending
     * dialog leads to at most one update.
     */
    var tempChooseFaPiaoDialog: ChooseFaPiaoDialog? = null
    /**
     * Set through PayOrderDialog's toSetCanCheckInsuranceDay. While false, onResume skips the
     * insurance-day check.
     */
    private var canCheckInsuranceDay = true
    private var countdownTimer: CountdownTimerFromString? = null

    val orderInfoView by lazy { PrescriptionOrderInfoView(this) }
    val orderAddressView by lazy { PrescriptionOrderAddressView(this) }
    private val orderTipView by lazy { PrescriptionOrderTipView(this) }
    private val offlineTakeTipView by lazy { PrescriptionOrderNeedOfflineTakeTipView(this) }
    private val orderDrugView by lazy { PrescriptionOrderDrugView(this) }
    private val orderDiscountsView by lazy { PrescriptionOrderDiscountsView(this) }
    private val otherRecommendView by lazy { PrescriptionOrderOtherRecommendView(this) }
    private val orderBottomView by lazy { PrescriptionOrderBottomView(this) }
    /**
     * Sits between the scroll area and the bottom bar and stays hidden until a valid countdown
     * arrives.
     */
    private val countDownView by lazy { TextView(this).apply { gravity = Gravity.CENTER; visibility = View.GONE } }

    private val couponReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != "choose_coupon") return
            // The no_coupon extra picks the case. "1" takes the coupon id from DATA_ID, or 0 if it
            // is missing or not a number. "0" means no coupon. Any other value, including none,
            // changes nothing and skips the refetch.
            when (intent.getStringExtra("no_coupon")) {
                "1" -> {
                    couponId = intent.getStringExtra("DATA_ID")?.toLongOrNull() ?: 0L
                    notUserCoupon = false
                }
                "0" -> {
                    couponId = 0
                    notUserCoupon = true
                }
                else -> return
            }
            // Refetches with loading shown, so prices reflect the new coupon choice.
            refreshDataInfo(true)
        }
    }

    /**
     * No layout resource is used; initViews builds the page in code under the nav bar's parent.
     */
    override fun getLayoutId(): Int = 0

    override fun getPageTitle(): String = "药品订单详情"

    override fun getViewModelClass(): Class<out PrescriptionOrderViewModel> = PrescriptionOrderViewModel::class.java

    override fun initByIntentData(): Boolean {
        drugId = intent.getLongExtra(KEY_ORDER_ID, 0L)
        // A missing or non-positive id returns false.
        return drugId > 0
    }

    override fun initViews() {
        // Without a ViewGroup parent nothing is built, and neither EventBus nor the coupon
        // receiver is registered.
        val root = navBar?.parent as? ViewGroup ?: return
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Sections appear on screen in the order of this list.
        listOf(orderTipView, offlineTakeTipView, orderAddressView, orderDrugView, otherRecommendView, orderDiscountsView, orderInfoView)
                .forEach { content.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)) }
        // Zero height with weight 1 lets the scroll area fill whatever space the countdown and
        // bottom bar leave.
        root.addView(ScrollView(this).apply { addView(content) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(countDownView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(orderBottomView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        EventBus.getDefault().register(this)
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(couponReceiver, IntentFilter("choose_coupon"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(couponReceiver, IntentFilter("choose_coupon"))
        }
    }

    override fun initListener() {
        orderAddressView.clickAddReceiver = { toAddAddress() }
        orderAddressView.clickChangeReceiver = { toAddAddress() }
        orderAddressView.clickChooseLogistics = { showChooseLogistics() }
        orderAddressView.clickPostageGetDiscounts = { toBuyCouponPackage() }
        orderBottomView.clickPostageGetDiscounts = { toBuyCouponPackage() }
        orderBottomView.clickAffirmOrder = { preCheckPayOrderInfo() }
        orderBottomView.clickCancelOrder = { showCancelOrder() }
        orderBottomView.clickDrugHelper = { toCustomerService() }
        orderDiscountsView.clickBuyCouponPackage = { toBuyCouponPackage() }
        orderDiscountsView.clickChooseCoupon = { toChooseCoupon() }
        orderInfoView.clickChooseInvoice = { showChooseFaPiao() }
        // The auth dialog opens only when the order has a patient.
        orderInfoView.clickIdentityAuth = {
            orderInfo?.patient?.let { PatientIdCardAuthDialog().setUserName(it.recordName).setId(it.recordId.toLong()).show() }
        }
        // Copies the order number, or empty text if no order is loaded, and shows the toast either
        // way.
        orderInfoView.clickCopyOrderNum = {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("order", orderInfo?.no ?: ""))
            ToastUtils.showMessageWithCenter("复制成功")
        }
        // Drug rows are editable only once an order is loaded and marked canEdit.
        orderDrugView.canEditCallHander = { _, _ -> orderInfo?.canEdit == true }
        // Selection changes and quantity changes both send the full set of locally selected drugs.
        orderDrugView.clickChangeDrugSelect = { _, _ -> changeDrugOrderInfo() }
        orderDrugView.clickDrugNumChangeCallBack = { _, _ -> changeDrugOrderInfo() }
        orderDrugView.clickCancelInject = { index, data -> showCancelOrderInject(index, data) }
        otherRecommendView.refreshPrescriptionCallBack = { refreshDataInfo() }
    }

    override fun setupSubscribers() {
        activityViewModel?.orderInfo?.observe(this, Observer { info ->
            LoadingHelper.hideMaterLoading()
            // Loading is hidden on every reply, null included. A null reply keeps the previous
            // order and views.
            if (info == null) return@Observer
            orderInfo = info
            // A coupon id in the reply overrides the local one. Otherwise the current choice is
            // kept for the next fetch.
            couponId = info.drugOrderPriceBo?.couponId ?: couponId
            offlineTakeTipView.bindData(info)
            orderAddressView.bindData(info)
            orderDrugView.bindData(info)
            otherRecommendView.bindData(info)
            orderDiscountsView.bindData(info)
            orderInfoView.bindData(info)
            orderBottomView.bindData(info)
            // Restarted on each reply, so only the timer for the latest count_down runs.
            startCountdown(info)
        })
        activityViewModel?.drugDelaySendTip?.observe(this, Observer { model ->
            model?.let { drugDelaySend(it) }
        })
        // Both the order and the delay-send tip are fetched up front; only the order fetch shows
        // loading.
        refreshDataInfo(true)
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            return
        }
        refreshDataInfo()
        // On resume, the insurance-day check runs only while canCheckInsuranceDay is true and the
        // order has a non-empty dise_code.
        if (canCheckInsuranceDay && orderInfo?.dise_code?.isNotEmpty() == true) {
            checkPrescriptionInsuranceDay(false)
        }
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        // The receiver is unregistered inside this check because initViews registers it together
        // with EventBus. When initViews returns early, neither is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
            unregisterReceiver(couponReceiver)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.action) {
            "ACTION_CHANGE_RECORD_NAME" -> if (event.obj is String) {
                // Only a String payload triggers this. It runs in lifecycleScope, so the pending
                // work is cancelled if the activity is destroyed first.
                lifecycleScope.launch { refreshOrderDetailAfterDelay(300, event) }
            }
            "action_change_address", "ACTION_IDENTITY_AUTHENTICATION" -> refreshDataInfo()
        }
    }

    /**
     * Every fetch sends the current coupon choice, so a refresh keeps it.
     */
    fun refreshDataInfo(showLoading: Boolean = false) {
        if (showLoading) LoadingHelper.showSunLoading(this)
        activityViewModel?.getPrescriptionOrder(drugId, couponId, notUserCoupon)
    }

    fun refresh() {
        activityViewModel?.getDrugDelaySendTip(drugId)
    }

    private fun changeDrugOrderInfo() {
        LoadingHelper.showSunLoading(this)
        // Sends only the drugs marked localSelected; a null drug list sends null.
        activityViewModel?.patientChangeDrugOrderInfo(drugId, couponId, notUserCoupon, orderInfo?.drugDetail?.filter { it.localSelected })
    }

    private fun startCountdown(info: PrescriptionOrderInfo) {
        countdownTimer?.cancel()
        countdownTimer = null
        // An invalid count_down hides the view and leaves no timer running. The callback given to
        // the timer refetches the order, and that reply starts a new countdown if one is still
        // valid.
        val valid = CountdownTimerFromString.isCountdownValid(info.count_down)
        countDownView.visibility = if (valid) View.VISIBLE else View.GONE
        if (valid) {
            countdownTimer = CountdownTimerFromString(info.count_down, countDownView) { refreshDataInfo() }
                    .also { it.start() }
        }
    }

    fun toAddAddress() {
        startActivity(Intent(this, AddressAddActivity::class.java))
    }

    private fun toCustomerService() {
        startActivity(MedicineStoreActivity.intentForCustomerService(this))
    }

    private fun toBuyCouponPackage() {
        // Nothing opens when the order is missing or its URL is missing or empty.
        val url = orderInfo?.coupon_package_url ?: return
        if (url.isNotEmpty()) CommonWebActivity.start(this, url)
    }

    private fun toChooseCoupon() {
        val info = orderInfo ?: return
        // Coupons are queried for the order's doctor and its discountable price, or "0" if the
        // price is missing. couponReceiver handles the choose_coupon broadcast.
        val args = OrderCouponFragment.getArgs(info.doctorId.toString(), info.drugOrderPriceBo?.preferentialDrugPrice ?: "0", "drug_order", null)
        startActivity(SingleFragmentActivity.intentFor(this, "选择优惠券", args))
    }

    private fun showChooseLogistics() {
        val info = orderInfo ?: return
        val dialog = ChooseLogisticsDialog(this)
        dialog.finishCreate = ChooseLogisticsDialogSetup(info)
        dialog.affirm = ChooseLogisticsConfirmCallback(this, info)
        dialog.addAddresUnit = ToAddAddressCallback(this)
        // An order has an address only when its addressId is above 0. delayDelivery defaults to
        // true when there is no logistics info.
        dialog.orderIsHaveAddress = (info.orderLogistics?.addressId ?: 0L) > 0
        dialog.holidayPostage = info.orderLogistics?.holidayPostage ?: 0.0
        dialog.delayDelivery = info.orderLogistics?.delayDelivery ?: true
        dialog.orderLogisticsSelfPickAddr = info.orderLogistics?.selfPickupAddress
        // SELF_PICKUP and AFTER_MAIL map to their own keys. Any other value, null included, maps
        // to the send key.
        dialog.orderLogisticsType = when (info.logisticsPayWay) {
            "SELF_PICKUP" -> ChooseLogisticsDialog.ORDER_LOGISTICS_KEY_SELF_PICK
            "AFTER_MAIL" -> ChooseLogisticsDialog.ORDER_LOGISTICS_KEY_DELIVERY_CASH
            else -> ChooseLogisticsDialog.ORDER_LOGISTICS_KEY_SEND
        }
        dialog.showDialog(null, info.orderLogistics?.logisticsCompany, info.orderLogistics?.deliveryMethod,
                supportFragmentManager, ChooseLogisticsBindCallback(this, info))
    }

    fun showChooseFaPiao() {
        val info = orderInfo ?: return
        val dialog = ChooseFaPiaoDialog(this)
        dialog.orderInfo = info
        dialog.enterIdCard = info.patient?.idCard ?: ""
        // needVerify decides whether the dialog requires an id card.
        dialog.mustIdCard = info.needVerify
        dialog.affirm = ChooseFaPiaoCallback(dialog, this)
        // Does nothing unless the order has a patient.
        dialog.clickChangeRecord = {
            info.patient?.let { patient ->
                val confirm = CommonDialog(this)
                confirm.setContent("发票抬头为就诊人姓名，是否前往修改就诊人信息？")
                confirm.leftBtnText = "取消"
                confirm.rightBtnText = "去修改"
                confirm.leftBtnClickListener = { confirm.dismiss() }
                confirm.rightBtnClickListener = EditFaPiaoRecordAction(confirm, patient, this, dialog)
                confirm.show()
            }
        }
        dialog.showDialog(supportFragmentManager)
    }

    fun checkFaPiaoInfo(faPiaoId: String) {
        // Skips when no dialog is pending or the id is empty. The pending dialog is cleared before
        // the request, so a repeated call sends nothing.
        if (tempChooseFaPiaoDialog == null || faPiaoId.isEmpty()) return
        tempChooseFaPiaoDialog = null
        LoadingHelper.showSunLoading(this)
        // An order that is not loaded yet sends order id 0.
        activityViewModel?.updateFaPiaoInfo(orderInfo?.orderId ?: 0, faPiaoId, ShowChooseFaPiaoCallback(this))
    }

    private fun showCancelOrder() {
        val confirm = CommonDialog(this)
        confirm.setContent("确定取消该订单吗？")
        confirm.leftBtnText = "再想想"
        confirm.rightBtnText = "取消订单"
        confirm.leftBtnClickListener = { confirm.dismiss() }
        // The callback passed to cancelOrder shows a toast and closes the page.
        confirm.rightBtnClickListener = {
            confirm.dismiss()
            activityViewModel?.cancelOrder(drugId) {
                ToastUtils.showMessageWithCenter("订单已取消")
                finish()
            }
        }
        confirm.show()
    }

    private fun showCancelOrderInject(index: Int, data: PrescriptionOrderDrugInfo) {
        val confirm = CommonDialog(this)
        confirm.setContent("确定取消该药品的注射服务吗？")
        confirm.leftBtnClickListener = CancelOrderInjectDialogDismiss(confirm)
        confirm.rightBtnClickListener = CancelOrderInjectDialogConfirm(confirm, this, index, data)
        confirm.show()
    }

    fun cancelOrderInject(index: Int, data: PrescriptionOrderDrugInfo) {
        LoadingHelper.showSunLoading(this)
        // Loading is hidden on any result; only success refetches the order.
        activityViewModel?.cancelOrderInject(drugId, data.drugStatisticsId) { success ->
            LoadingHelper.hideMaterLoading()
            if (success) refreshDataInfo()
        }
    }

    fun showDrugDelaySendChooseDialog(content: String?) {
        val dialog = CommonDialog(this)
        dialog.setContent(content)
        dialog.leftBtnText = "立即发货"
        dialog.rightBtnText = "节后发货"
        dialog.enableDismiss = false
        dialog.leftBtnClickListener = DrugDelaySendWithoutAlertAction(dialog, this)
        dialog.rightBtnClickListener = DrugDelaySendWithAlertAction(dialog, this)
        dialog.show()
    }

    fun checkPrescriptionInsuranceDay(isSet: Boolean) {
        // A change set by the user checks with delay 0, and a resume-triggered check uses 500.
        // Both run in lifecycleScope and end with the activity.
        lifecycleScope.launch { checkPrescriptionInsuranceDayAfterDelay(if (isSet) 0L else 500L, isSet) }
    }

    fun preCheckPayOrderInfo() {
        val info = orderInfo ?: return
        // First stage: if the info view shows the third-party agreement and it is unchecked, a
        // prompt is shown and the flow stops here.
        if (orderInfoView.showThirdPartyAgreement() && !info.isThirdPartyAgreementChecked) {
            val dialog = CommonDialog(this)
            dialog.setContent("购买该药品需阅读并同意第三方服务协议")
            dialog.leftBtnText = "不同意"
            dialog.rightBtnText = "同意并继续"
            dialog.leftBtnClickListener = InitListenerThirdPartyDismiss(dialog)
            dialog.rightBtnClickListener = InitListenerThirdPartyAgree(this, dialog)
            dialog.show()
            return
        }
        // Second stage: non-empty refrigerated tips stop the flow with a prompt while
        // orderShowRefrigeratedMedicineTips is false.
        if (info.refrigeratedMedicineTips.isNotEmpty() && !orderShowRefrigeratedMedicineTips) {
            val dialog = CommonDialog(this)
            dialog.setContent(info.refrigeratedMedicineTips)
            dialog.leftBtnText = "咨询客服"
            dialog.rightBtnText = "继续支付"
            dialog.leftBtnClickListener = PreCheckPayOrderInfoCustomerService(dialog, this)
            dialog.rightBtnClickListener = PreCheckPayOrderInfoRefrigerated(dialog, this)
            dialog.show()
            return
        }
        checkPayOrderInfo()
    }

    fun checkPayOrderInfo() {
        val info = orderInfo ?: return
        // A null drug list counts as nothing selected.
        if (info.drugDetail?.any { it.localSelected } != true) {
            ToastUtils.showMessageWithCenter("您还没有选择药品")
            return
        }
        // Self pickup needs no address. Any other way with a missing or zero addressId sends the
        // user to add one, e.g. AFTER_MAIL with addressId 0 stops here.
        if ("SELF_PICKUP" != info.logisticsPayWay && (info.orderLogistics?.addressId ?: 0L) <= 0L) {
            ToastUtils.showMessageWithCenter("请先添加收货地址")
            toAddAddress()
            return
        }
        val dialog = AffirmOrderDrugAndAddressDialog(this)
        dialog.orderInfo = info
        // The dialog gets the latest delay-send tip, which is still null if that fetch has not
        // returned.
        dialog.drugDelaySendModel = activityViewModel?.drugDelaySendTip?.value
        dialog.clickHelper = { toCustomerService() }
        dialog.clickConfirm = ShowAffirmAddressAction(info, this)
        dialog.show(supportFragmentManager)
    }

    fun showAffirmAddressByNeedOfflineTake(isShowGatOfflineTakeTip: Boolean = true) {
        val info = orderInfo ?: return
        val dialog = AffirmNeedOfflineAddressDialog(this)
        dialog.orderInfo = info
        dialog.drugDelaySendModel = activityViewModel?.drugDelaySendTip?.value
        dialog.isShowGatOfflineTakeTip = isShowGatOfflineTakeTip
        dialog.clickHelper = { toCustomerService() }
        dialog.clickConfirm = { showPay() }
        dialog.showDialog(supportFragmentManager)
    }

    fun showPay() {
        val info = orderInfo ?: return
        val dialog = PayOrderDialog(this)
        dialog.orderInfo = info
        // The pay dialog can trigger a refetch, switch the resume insurance-day check on or off,
        // and force an immediate check.
        dialog.drugOrderSubmitToPayRefreshHandler = { refreshDataInfo() }
        dialog.toSetCanCheckInsuranceDay = { canCheckInsuranceDay = it }
        dialog.otherChangeToCheckInsuranceDay = { checkPrescriptionInsuranceDay(true) }
        val confirm = ShowPayCallback(dialog, this)
        // A null handler from the dialog is ignored.
        dialog.confirmOrderDetailCallHandler = { handler -> handler?.let { confirm(it) } }
        dialog.showDialog(supportFragmentManager)
    }
}
