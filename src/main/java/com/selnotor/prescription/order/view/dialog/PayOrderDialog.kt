/*
 * Presents a choice of payment method for a prescription drug order and starts payment for the
 * method chosen. A WeChat or Alipay tap first saves the order's remark and coupon to the server
 * and only then passes a PayManager.PayInfo built from orderInfo to PayManager. When
 * confirmOrderDetailCallHandler is set, taps go through that handler with a continuation instead
 * of paying at once. The insurance path either uses the only listed insurance type or opens a
 * selection dialog, fetches a disease list for the chronic type, and ends in a stepwise
 * order-status check through PayStepCheckManager. The dialog registers with EventBus when its
 * content is built and unregisters in onDestroyView; in between, a successful appointment pay
 * result re-runs that status check.
 */
package com.selnotor.prescription.order.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.PatientDiseListItem
import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.PayManager
import com.selnotor.pay.PayResultEvent
import com.selnotor.pay.PayStepCheckManager
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.widget.dialog.InsuranceNameTypeListPickerDialog
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The caller fills the public properties below before showing the dialog; orderInfo is read when
 * the content is built, and the handlers are read only when a row is tapped.
 */
class PayOrderDialog() : BaseFragmentDialog() {
    // The system re-creates the dialog through the no-argument constructor. orderInfo and the
    // handlers, set by the caller after construction, are not kept: a re-created dialog pays nothing.
    constructor(context: Context) : this()

    var drugOrderSubmitToPayRefreshHandler: (() -> Unit)? = null

    /**
     * Nearly every pay path does nothing when this is null; checkMedicalInsuranceOrderStatus shows
     * an error toast instead.
     */
    var orderInfo: PrescriptionOrderInfo? = null

    /**
     * Called with false just before the forced status check that follows a successful appointment
     * payment event.
     */
    var toSetCanCheckInsuranceDay: ((canCheck: Boolean) -> Unit)? = null
    var otherChangeToCheckInsuranceDay: (() -> Unit)? = null

    /**
     *  处理确认订单信息相关操作:
     *  @param: startHandlerHandler 确认信息后用此handler继下面的操作
     */
    var confirmOrderDetailCallHandler: (((startHandlerHandler: ((isNeedToConfirm: Boolean) -> Unit)?) -> Unit)?) = null

    fun showDialog(fm: FragmentManager) {
        show(fm)
    }


    override fun buildContentLayout(parent: FrameLayout) {
        val view = View.inflate(context, R.layout.dialog_pay_order_layout, parent)
        // Pairs with the unregister in onDestroyView, so onPayEvent is only delivered while the
        // view exists.
        EventBus.getDefault().register(this)
        // The !! calls mean the layout must contain every one of these ids, or building the
        // content throws.
        val tv_medical_insurance_pay_title = view.findViewById<RadioButton>(R.id.tv_medical_insurance_pay_title)!!
        val ll_wechat_click = view.findViewById<LinearLayout>(R.id.ll_wechat_click)!!
        val ll_alipay_click = view.findViewById<LinearLayout>(R.id.ll_alipay_click)!!
        val ll_medical_insurance_click = view.findViewById<LinearLayout>(R.id.ll_medical_insurance_click)!!
        val tv_medical_insurance_pay_tips = view.findViewById<TextView>(R.id.tv_medical_insurance_pay_tips)!!

        // An empty configured string leaves the title text that the layout already has.
        val title = AppConfig2.getString("COPYWRITERmedical_insurance_pay_title", "")
        if (title.length > 0) {
            tv_medical_insurance_pay_title.text = RichTextUtil.parse(title)
        }

        val tvClose = view.findViewById<View>(R.id.tvClose)!!
        tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        // This button only closes the dialog; payment is started from the method rows.
        val btnConfirm = view.findViewById<View>(R.id.btnConfirm)!!
        btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }

        }))
        ll_wechat_click.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The handler is read at click time, so a caller may set or change it after the
                // dialog is shown.
                val handler = confirmOrderDetailCallHandler
                if (handler == null) {
                    llWechatClickFunc()
                } else {
                    handler(PayOrderDialogWechatPayCallback(this@PayOrderDialog))
                }
            }
        }))
        ll_alipay_click.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val handler = confirmOrderDetailCallHandler
                if (handler == null) {
                    llAliPay()
                } else {
                    handler(PayOrderDialogAliPayCallback(this@PayOrderDialog))
                }
            }
        }))
        // The confirm handler is not checked here; llMedicalInsurancePay applies it after it knows
        // how many insurance types there are.
        ll_medical_insurance_click.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                llMedicalInsurancePay()
            }
        }))

        // The value is true only for a non-null, non-empty list, so a null orderInfo or an empty
        // list hides both the insurance row and its tip.
        val showInsuranceFlag: Boolean = orderInfo?.insurance_type_list?.isNotEmpty() == true

        ll_medical_insurance_click.visibility = showInsuranceFlag.show

        tv_medical_insurance_pay_tips.visibility = showInsuranceFlag.show
        tv_medical_insurance_pay_tips.text = RichTextUtil.getText("COPYWRITERpay_insurance_tip", "")

    }

    /**
     * Returns null without any request when orderInfo is null; otherwise the remark is saved and
     * WECHAT_APP payment starts only after that save.
     */
    internal fun llWechatClickFunc() = orderInfo?.let { info ->
        saveUserRemark(info) {
            toPay("WECHAT_APP")
        }
    }

    internal fun llAliPay() = orderInfo?.let { info ->
        saveUserRemark(info) {
            toPay("ALIPAY")
        }
    }

    /**
     * Example: a list of one type pays with list[0] directly, while a list of two or more opens
     * the selection dialog. An empty list also reaches the dialog branch, and a null list does
     * nothing.
     */
    private fun llMedicalInsurancePay() {
        orderInfo?.let { info ->
            info.insurance_type_list?.let { list ->
                val allLen = list.size
                if (allLen == 1) {//只有一种类型
                    val handler = confirmOrderDetailCallHandler
                    if (handler == null) {
                        toMedicalInsurance(list[0])
                    } else {
                        handler { isNeedToConfirm ->
                            if (isNeedToConfirm) toMedicalInsurance(list[0])
                        }
                    }

                } else {//有多个或没有多个 走医保选择流程
                    // 医保选择
                    (context as? FragmentActivity)?.let { act ->
                        val dialog = PayMedicalInsuranceSelectDialog(act).apply {
                            orderInfo = this@PayOrderDialog.orderInfo
                            setConfirmCallHandler { key ->

                                val handler = this@PayOrderDialog.confirmOrderDetailCallHandler
                                if (handler == null) {
                                    // The selection dialog is passed on so later steps can act on
                                    // it once the insurance choice is settled.
                                    toMedicalInsurance(key, this)
                                } else {
                                    handler.invoke(MedicalInsurancePayCallback(this@PayOrderDialog, key, this))
                                }

                            }
                        }

                        dialog.showDialog(act.supportFragmentManager)
                    }

                }
            }

        }
    }

    private fun llPreMedicalInsurancePay(action: () -> Unit) = action()


    /**
     * Saves the remark first; the action object then continues with the chosen key and item type,
     * which defaults to empty.
     */
    internal fun chooseInsuranceItemNextStep(dialogMap: Map<String, DialogFragment>, info: PrescriptionOrderInfo, insuranceKey: String, insuranceItemType: String = "") {

        saveUserRemark(info, ChooseInsuranceNextStepAction(dialogMap, this, insuranceKey, insuranceItemType))
    }


    private fun chooseInsuranceItemGroup(insuranceKey: String, medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog?) {
        // The chronic type needs a disease picked from a server list; every other key goes
        // straight to saving the remark and then the dismiss action.
        if (TextUtils.equals("CHRONIC_MEDICAL_INSURANCE", insuranceKey)) {//门特
            val api = ApiClient.of(AppointmentModule::class.java)
            val call = api.toGetChronicDiseList()
            call.enqueue(object : SimpleApiCallback<List<PatientDiseListItem>>() {
                override fun handleResponse(response: List<PatientDiseListItem>?) {
                    // A null response shows a toast, but an empty list still opens the picker with
                    // no items.
                    if (response != null) {
                        val list: MutableList<PatientDiseListItem> = mutableListOf()
                        response.forEach {
                            list.add(it)
                        }
                        InsuranceNameTypeListPickerDialog<PatientDiseListItem>().apply {
                            setItems(list)
                            setTitle("请选择门特病种")
                            setCheckBox(false)
                            setNeedAffirm(true)
                            // The confirm action receives the API client, the picker itself, the
                            // selection dialog and the key, so the flow can continue after a
                            // disease is chosen.
                            setAffirm(ChooseInsuranceDiseaseListAction(this@PayOrderDialog, api, this, medicalInsuranceSelectDialog, insuranceKey))
                            setClickClose(ChooseInsuranceEmptyAction)
                            setItemTitle(ChooseInsuranceItemNameMapper)
                            setSelected(ChooseInsuranceDiseaseMatcher(this@PayOrderDialog))
                            (this@PayOrderDialog.context as? FragmentActivity)?.let { act ->
                                showDialog(act.supportFragmentManager)
                            }
                        }

                    } else {
                        ToastUtils.showMessage("没有设置分组信息")
                    }
                }
            })
        } else {//其他类型
            orderInfo?.let { info ->
                saveUserRemark(info, ChooseInsuranceSelectDismissAction(medicalInsuranceSelectDialog, this, insuranceKey))
            }
        }
    }


    // 保存用户备注,成功后执行onSuccess
    private fun saveUserRemark(info: PrescriptionOrderInfo, onSuccess: () -> Unit) {
        // A missing remark is sent as an empty string and a missing coupon as 0.
        val request = PaymentRequest()
        request.drug_order_id = info.orderId
        request.order_remark = info.userRemark ?: ""
        request.coupon_id = info.drugOrderPriceBo?.couponId ?: 0

        // onSuccess goes only to the callback object, so payment is not started here but from that
        // callback once the request answers.
        LoadingHelper.showSunLoading(context)
        val call = ApiClient.of(AppointmentModule::class.java).update_order_info(request)
        call.enqueue(PayOrderDialogSaveUserRemarkCallback(onSuccess))
    }

    @Subscribe
    fun onPayEvent(event: PayResultEvent) {
        ZyLog.v("PayOrderDialog", "pay success from web =${event.success} event = ${event}")
        val info = event.payInfo
        // Acts only on a successful appointment-type result that carries a medical-insurance
        // appointment order id, which is what toPay sets for a medical_insurance_appointment_order
        // payment.
        if (info != null && event.orderType == "appointment" && info.medicalInsuranceAppointmentOrderId.isNotEmpty() && event.success) {
            // extra holds untyped values, so a missing or non-String entry becomes an empty
            // string.
            val insuranceKey = info.extra["insurance_type"] as? String ?: ""
            val disCode = info.extra["dise_code"] as? String ?: ""
            toSetCanCheckInsuranceDay?.invoke(false)
            checkMedicalInsuranceOrderStatus(false, insuranceKey, disCode)
        }
    }

    internal fun toCheckStepMedicalInsuraceOrderStatus(act: FragmentActivity, payInfo: PayManager.PayInfo, isStartCheck: Boolean = false) {
        PayStepCheckManager.drugOrderCheckStepMedicalInsuraceOrderStatus(act, payInfo,MedicalInsuranceStatusCallback(isStartCheck, this, act))
    }

    /**
     * The Boolean overload maps true to WECHAT_APP and false to ALIPAY. Unlike the String
     * overload, it sets no pay_way extra.
     */
    internal fun toPay(isWeChat: Boolean) {
        this.orderInfo?.let { info ->
            val payInfo = PayManager.PayInfo().apply {
                orderNum = "${info.orderId}"
                money = info.drugOrderPriceBo?.totalOrderMoney ?: ""
                couponId = "${info.drugOrderPriceBo?.couponId ?: ""}"
                extra["order_remark"] = info.userRemark ?: ""
                orderType = "drug_order"
            }
            PayManager.pay(context as FragmentActivity, payInfo, if (isWeChat) "WECHAT_APP" else "ALIPAY")
        }
    }

    /**
     *  按支付方式发起订单支付
     */
    internal fun toPay(payWay: String, orderType: String = "drug_order", basePayInfo: PayManager.PayInfo? = null) {
        // The cast to FragmentActivity below throws ClassCastException when the context is not an
        // activity.
        this.orderInfo?.let { info ->
            val payInfo = PayManager.PayInfo().apply {
                orderNum = "${info.orderId}"
                money = info.drugOrderPriceBo?.totalOrderMoney ?: ""
                couponId = "${info.drugOrderPriceBo?.couponId ?: ""}"
                extra["order_remark"] = info.userRemark ?: ""
                extra["pay_way"] = payWay
                this.orderType = orderType

                //医保预约单支付传递病种和医保类型
                basePayInfo?.let { old ->
                    if (old.extra.containsKey("insurance_type")) extra["insurance_type"] = old.extra["insurance_type"] ?: ""
                    if (old.extra.containsKey("dise_code")) extra["dise_code"] = old.extra["dise_code"] ?: ""
                }

                //医保预约单支付走预约单的支付流程
                if (TextUtils.equals(orderType, "medical_insurance_appointment_order")) {
                    // Example: with orderType medical_insurance_appointment_order, the request
                    // goes out as type appointment, with the appointment id as order number, the
                    // original appointment price as amount and no coupon, while the drug order id
                    // is kept in medicalInsuranceAppointmentOrderId.
                    this.orderType = "appointment"
                    this.orderNum = info.appointmentId.toString()
                    this.money = info.drugOrderPriceBo?.originalAppointmentPrice ?: ""
                    this.couponId = ""
                    this.medicalInsuranceAppointmentOrderId = info.orderId.toString()
                }
            }
            PayManager.pay(context as FragmentActivity, payInfo, payWay)
        }
    }

    /**
     * orderInfo only gates the call here; the key and the selection dialog pass through unchanged.
     */
    internal fun toMedicalInsurance(insuranceKey: String, medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog? = null) = orderInfo?.let { info ->
        chooseInsuranceItemGroup(insuranceKey, medicalInsuranceSelectDialog)
    }

    /**
     *  医保支付选择检测订单状态
     *  @param: isStartCheck 是否是开始执行此操作
     */
    internal fun checkMedicalInsuranceOrderStatus(isStartCheck: Boolean, insuranceKey: String = "", insuranceItemType: String = "") {
        val info = orderInfo ?: run {
            ToastUtils.showMessage("订单信息错误,请稍后重试")
            return@checkMedicalInsuranceOrderStatus
        }
        val payInfo = PayManager.PayInfo().apply {
            orderNum = "${info.orderId}"
            money = info.drugOrderPriceBo?.totalOrderMoney ?: ""
            couponId = "${info.drugOrderPriceBo?.couponId ?: ""}"
            extra["order_remark"] = info.userRemark ?: ""
            orderType = "drug_order"
            // Example: isStartCheck true sends forced_insurance false and no
            // forced_insurance_for_num key, while false, as on the pay-event path, sends both as
            // true.
            extra["forced_insurance"] = !isStartCheck
            extra["insurance_type"] = insuranceKey
            extra["dise_code"] = insuranceItemType
            if (!isStartCheck) {
                extra["forced_insurance_for_num"] = true
            }
        }
        toCheckStepMedicalInsuraceOrderStatus(context as FragmentActivity, payInfo, isStartCheck)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so that pay results arriving after the view is gone no longer reach this
        // dialog.
        EventBus.getDefault().unregister(this)
    }

    override fun changeWindowType(): Boolean = false
}
