/*
 * Shows the receiver address, the chosen logistics and the postage block of a prescription order,
 * and forwards taps on them to callbacks set by the host. The host passes a PrescriptionOrderInfo
 * to bindData, which stores it in orderInfo and sets every text and visibility from it. All the
 * private helpers read that stored order, so they only give real answers after bindData has run;
 * before that, most return false, empty text or a zero amount. bindDrugDelaySendData separately
 * fills a delay-send tip and keeps the logistics block's top margin matched to the tip's measured
 * height.
 */
package com.selnotor.prescription.order.view

import com.elrivia.sun.R

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.prescription.order.vo.PrescriptionOrderCalculatePriceInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderLogisticsInfo

class PrescriptionOrderAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each child lookup is lazy and is first used in init after inflate, so the layout must be
     * inflated before any of these fields is touched.
     */
    private val llAddAddress: LinearLayout by lazy { findViewById(R.id.rx_order_add_address)!! }
    private val tvAddAddress: TextView by lazy { findViewById(R.id.rx_order_tv_add_address)!! }
    private val tvAddAddressDesc: TextView by lazy { findViewById(R.id.rx_order_tv_add_address_desc)!! }
    private val clAddress: ConstraintLayout by lazy { findViewById(R.id.cl_rx_order_address)!! }
    private val vAddressImageLine: View by lazy { findViewById(R.id.v_address_imgLine)!! }
    private val clChooseLogistics: ConstraintLayout by lazy { findViewById(R.id.cl_rx_order_choose_logistics)!! }
    private val tvLogisticsTip: TextView by lazy { findViewById(R.id.tv_rx_order_logistics_tip)!! }
    private val ivLogisticsCross: ImageView by lazy { findViewById(R.id.iv_rx_order_logistics_cross)!! }
    private val ivLocation: ImageView by lazy { findViewById(R.id.iv_rx_order_location)!! }
    private val tvReceiverName: TextView by lazy { findViewById(R.id.tv_rx_order_receiver_name)!! }
    private val tvReceiverPhone: TextView by lazy { findViewById(R.id.tv_rx_order_receiver_phone)!! }
    private val tvReceiverAddress: TextView by lazy { findViewById(R.id.tv_rx_order_receiver_address)!! }
    private val tvLogisticsContent: TextView by lazy { findViewById(R.id.tv_rx_order_logistics_content)!! }
    private val tvLogisticsError: TextView by lazy { findViewById(R.id.tv_rx_order_logistics_error)!! }

    /**
     * The delay-send tip and the logistics block whose top margin delaySendLayoutListener adjusts
     * to the tip's height.
     */
    private val llDelaySendTip: LinearLayout by lazy { findViewById(R.id.ll_drug_delay_send_tip)!! }
    private val tvDelaySendTip: TextView by lazy { findViewById(R.id.tv_drug_delay_send_tip)!! }
    private val llLogisticsCose: LinearLayout by lazy { findViewById(R.id.ll_rx_order_logistics_cose)!! }

    /**
     * Shown when hasLogistics is false; its detail text is the pay-way label from
     * getLogisticsPayWay.
     */
    private val clPostageNoSet: ConstraintLayout by lazy { findViewById(R.id.cl_rx_order_postage_not_set)!! }
    private val tvPostageNoSetDetail: TextView by lazy { findViewById(R.id.tv_rx_order_postage_not_set_detail)!! }

    /**
     * Online-postage block, shown only when showOnLine holds.
     */
    private val cyPostageOnLine: ConstraintLayout by lazy { findViewById(R.id.cy_rx_postage_on_line)!! }
    private val tvPostageOnLineTip: TextView by lazy { findViewById(R.id.tv_rx_postage_on_line_tip)!! }
    private val tvPostageOnLinePay: TextView by lazy { findViewById(R.id.tv_rx_postage_on_line_pay)!! }
    private val tvPostageOnLinePrice: TextView by lazy { findViewById(R.id.tv_rx_postage_on_line_price)!! }

    /**
     * Followed-account save-mail block; its visibility (showSaveMail) and the online block's
     * (showOnLine) hinge on opposite values of followAccountSaveMail, so at most one of the two is
     * shown.
     */
    private val cyPostageSaveMail: ConstraintLayout by lazy { findViewById(R.id.cy_rx_postage_save_mail)!! }
    private val tvPostageSaveMailPay: TextView by lazy { findViewById(R.id.tv_rx_postage_save_mail_pay)!! }
    private val tvPostageSaveMailPrice: TextView by lazy { findViewById(R.id.tv_rx_postage_save_mail_price)!! }
    private val tvPostageSaveMailRealityPrice: TextView by lazy { findViewById(R.id.tv_rx_postage_save_mail_reality_price)!! }
    private val tvPostageSaveMailDiscount: TextView by lazy { findViewById(R.id.tv_rx_postage_save_mail_discount)!! }
    private val tvPostageSaveMailTip: TextView by lazy { findViewById(R.id.tv_rx_postage_save_mail_tip)!! }

    /**
     * Block for postage-included or cash-on-delivery orders, shown when showNotOnLine holds.
     */
    private val cyPostageNotOnLine: ConstraintLayout by lazy { findViewById(R.id.cy_rx_postage_not_on_line)!! }
    private val tvPostageNotOnLinePayWay: TextView by lazy { findViewById(R.id.tv_rx_postage_not_on_line_pay_way)!! }
    private val tvPostageNotOnLinePriceTip: TextView by lazy { findViewById(R.id.tv_rx_postage_not_on_line_price_tip)!! }
    private val tvPostageNotOnLinePredictPriceTitle: TextView by lazy { findViewById(R.id.tv_rx_postage_not_on_line_predict_title)!! }
    private val tvPostageNotOnLinePredictPrice: TextView by lazy { findViewById(R.id.tv_rx_postage_not_on_line_predict)!! }
    private val tvPostageNotOnLineTip: TextView by lazy { findViewById(R.id.tv_rx_postage_not_on_line_tip)!! }


    /**
     * Discount offer row; showGetPostageDiscount needs followAccountSaveMail to be false, so it
     * never appears together with the save-mail block.
     */
    private val clPostageDiscount: ConstraintLayout by lazy { findViewById(R.id.cl_rx_order_postage_discount)!! }
    private val tvPostage: TextView by lazy { findViewById(R.id.tv_rx_order_postage)!! }
    private val tvPostageGetDiscounts: TextView by lazy { findViewById(R.id.tv_rx_order_postage_get_discounts)!! }
    /**
     * Child view that receives the same order in bindData and is shown only when the order needs
     * offline take.
     */
    private val vAddressNeedOfflineTake: PrescriptionOrderNeedOfflineTakeTipView by lazy { findViewById(R.id.v_address_need_offline_take)!! }

    var canClickChooseLogistics = true

    /**
     * Last order passed to bindData; read by every helper and by the click check on the logistics
     * row.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    init {
        // Inflates into this view itself, which is what makes the lazy findViewById lookups above
        // resolve.
        inflate(context, R.layout.layout_prescription_order_address_view, this)
        orientation = VERTICAL

        tvAddAddress.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The callbacks are null until the host sets them, and the safe call turns a tap
                // before that into a no-op.
                clickAddReceiver?.invoke()
            }
        })

        clAddress.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickChangeReceiver?.invoke()
            }
        })

        clChooseLogistics.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The same check drives the arrow icon in bindData, so a row without the arrow
                // also ignores taps.
                if (canChooseLogistics())
                    clickChooseLogistics?.invoke()
            }
        })
        tvPostageOnLineTip.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickLogisticsTip()
            }
        })
        tvPostageSaveMailTip.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickLogisticsTip()
            }
        })
        // Tapping the whole save-mail block and tapping the discount link both report false to the
        // same callback.
        cyPostageSaveMail.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickPostageGetDiscounts?.invoke(false)
            }
        })
        tvPostageGetDiscounts.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickPostageGetDiscounts?.invoke(false)
            }
        })

    }

    /**
     * Host hooks for the taps wired in init; any left null simply makes its tap do nothing.
     */
    var clickAddReceiver: (() -> Unit)? = null

    var clickChangeReceiver: (() -> Unit)? = null

    var clickChooseLogistics: (() -> Unit)? = null

    var clickPostageGetDiscounts: ((Boolean) -> Unit)? = null

    /**
     * True only when the order says logistics may be chosen and can_not_modify_logistics_pay_way
     * is not true; with no order yet it is false.
     */
    private fun canChooseLogistics(): Boolean {
        return (orderInfo?.orderLogistics?.logisticsChoose ?: false) && orderInfo?.can_not_modify_logistics_pay_way != true
    }

    /**
     * Shows a single-button dialog whose message explains that the estimated postage may differ
     * from what is finally charged.
     */
    private fun clickLogisticsTip() {
        DialogHelper.showCommonBaseSingleButtonDialog(
            CommonDialog(context, null), context, "", "因快递费用与物品的体积、重量、本身材质都有关系，故预算邮费与实际需支付的邮费可能会有偏差", "确定", null
        )
    }

    /**
     * Joins company and delivery-time type with a dash, e.g. "A" and "B" give "A-B"; with no
     * promise time only the company is kept, and with no logistics the result is empty.
     */
    private fun getLogisticsCompanyAndMethod(): String {
        val builder = StringBuffer("")
        orderInfo?.let { order ->
            order.orderLogistics?.let {
                builder.append(it.logisticsCompanyStr)
                if (!it.promiseTimeTypeStr.isNullOrEmpty()) {
                    builder.append("-").append(it.promiseTimeTypeStr)
                }
            }
        }
        return builder.toString()
    }


    /**
     * Starts from the add-address prompt and replaces it only when logistics exist and carry
     * logisticsText, so an order without logistics always shows the prompt.
     */
    private fun getLogisticsError(): String {
        var error: String? = "请先新增收货地址"
        orderInfo?.let {
            if (it.orderLogistics != null) {
                error = it.orderLogistics?.logisticsText ?: error
            }
        }
        return error ?: ""
    }

    /**
     * The amount is held as Any so a missing original price falls back to 0 and the label reads
     * "￥0"; a present value is appended as its string form.
     */
    private fun getLogisticsMailMoney(): String {
        var money: Any = 0
        orderInfo?.let {
            if (it.drugOrderPriceBo?.originalLogisticsPrice != null) {
                money = it.drugOrderPriceBo?.originalLogisticsPrice!!
            }
        }
        return "￥" + money
    }

    /**
     * Maps the pay-way code to a bracketed label; unknown codes, SELF_PICKUP included, give an
     * empty string, which showLogisticsPayWay treats as hidden.
     */
    private fun getLogisticsPayWay(): String {
        var money = ""
        orderInfo?.let {
            if (it.logisticsPayWay != null) {
                when (it.logisticsPayWay) {
                    "POSTAGE_INCLUDED" -> money = "（免运费）"
                    "AFTER_MAIL" -> money = "（到付）"
                    "ONLINE" -> {
                        // Without an address the price is ignored and stays null, which is not
                        // 0.0, so the online label is still shown.
                        val logisticsMoney = if (hasAddress()) {
                            it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble()
                        } else {
                            null
                        }
                        // a zero postage with a known address shows no pay way
                        if (logisticsMoney != 0.0) {
                            money = "（在线支付）"
                        }
                    }
                }
            }
        }

        return money
    }

    private fun getLogisticsPayWayByType(): String? {
        return orderInfo?.logisticsPayWay
    }

    /**
     * Price text for the online block: empty when there is no order or no pay way, the add-address
     * prompt when logistics are reported empty, otherwise a label per pay way.
     */
    private fun getLogisticsPrice(): String {
        var money = ""
        orderInfo?.let {
            if (isNoEmptyString(it.logisticsPayWay)) {
                if (isEmptyString(it.orderLogistics)) {
                    money = "请先新增收货地址"
                } else {
                    when (it.logisticsPayWay) {
                        "POSTAGE_INCLUDED" -> money = "（免运费）"
                        "AFTER_MAIL" -> money = "以快递公司收费为准"
                        "ONLINE" -> {
                            it.drugOrderPriceBo?.let { priceBo ->
                                var logisticsMoney: Any? = 0
                                // A price that parses to 0.0 is shown as a plain "￥0" rather than
                                // its raw form, so for example a stored "0.00" reads "￥0".
                                if (priceBo.originalLogisticsPrice?.toDouble() == 0.0) {
                                    logisticsMoney = 0
                                    money = "￥" + logisticsMoney
                                } else {
                                    logisticsMoney = priceBo.originalLogisticsPrice
                                    money = "￥" + logisticsMoney
                                }
                            }
                        }
                    }
                }
            }
        }
        return money
    }

    /**
     * Discounted postage for the save-mail block and the cash-on-delivery estimate; a missing
     * value shows as "￥0".
     */
    private fun getLogisticsRealMailMoney(): String {
        var money: Any = 0
        orderInfo?.let {
            if (it.drugOrderPriceBo?.preferentialLogisticsPrice != null) {
                money = it.drugOrderPriceBo?.preferentialLogisticsPrice!!
            }
        }
        return "￥" + money
    }

    /**
     * Amount saved by the followed account, prefixed with the saved label, e.g. a saving of 5
     * reads "已省￥5".
     */
    private fun getLogisticsSaveMailMoney(): String {
        var money: Any = 0
        orderInfo?.let {
            if (it.drugOrderPriceBo?.saveMailMoney != null) {
                money = it.drugOrderPriceBo?.saveMailMoney!!
            }
        }
        return "已省￥" + money
    }

    /**
     * Builds the discount offer text around saveMailMoney, with 0 when it is absent.
     */
    private fun getPostageDiscountPrice(): String {
        var money: Any = 0
        orderInfo?.let {
            if (it.drugOrderPriceBo?.saveMailMoney != null) {
                money = it.drugOrderPriceBo?.saveMailMoney!!

            }
        }
        return "点我本单邮费立减" + money + "元"
    }

    /**
     * An address counts only when logistics exist and addressId is positive, so an id of 0 means
     * no address yet.
     */
    private fun hasAddress(): Boolean {
        orderInfo?.let {
            if (it.orderLogistics != null) {
                return it.orderLogistics!!.addressId > 0
            }
        }

        return false
    }

    private fun hasLogistics(): Boolean {
        return !hasLogisticsError()
    }

    /**
     * Starts as true, so a missing order or missing logistics counts as an error; with logistics
     * present the result follows whether logisticsText is non-empty.
     */
    private fun hasLogisticsError(): Boolean {
        var hasError = true
        orderInfo?.let {
            if (it.orderLogistics != null) {
                hasError = isNoEmptyString(it.orderLogistics?.logisticsText)
            }
        }
        return hasError
    }

    /**
     * True only for a cash-on-delivery order whose discounted postage is above zero; a missing
     * price counts as 0 and gives false.
     */
    private fun isAfterMailHasMoney(): Boolean {
        return orderInfo?.let {
            if (it.isAfterMailPayWay())
                (it.drugOrderPriceBo?.preferentialLogisticsPrice?.toDouble() ?: 0.0) > 0
            else false
        } ?: false
    }

    private fun isLogisticsSelfTake(): Boolean {
        return orderInfo?.logisticsPayWay == "SELF_PICKUP"
    }

    /**
     * Offer the discount only when saving is possible and the followed-account saving is not
     * already applied.
     */
    private fun showGetPostageDiscount(): Boolean {
        return orderInfo?.let {
            it.drugOrderPriceBo?.let { priceBo -> priceBo.canSaveMail && !priceBo.followAccountSaveMail } ?: false
        } ?: false
    }

    private fun showLogisticsOnLineToPay(): Boolean {
        return orderInfo?.let { it.isOnLinePayWay() } ?: false
    }

    private fun showLogisticsPayWay(): Boolean {
        return !TextUtils.isEmpty(getLogisticsPayWay())
    }

    /**
     * The price clause accepts any non-negative price and also a missing one, so in practice this
     * depends on an online pay way with logistics present.
     */
    private fun showLogisticsTip(): Boolean {
        return orderInfo?.let {
            !it.logisticsPayWay.isNullOrEmpty() && it.isOnLinePayWay() && isNoEmptyString(it.orderLogistics) && (if (it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble() != null) it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble()!! >= 0 else 0.0 >= 0)
        } ?: false
    }

    /**
     * Shown for postage-included or cash-on-delivery orders, and in both cases only when
     * hasLogistics is true.
     */
    private fun showNotOnLine(): Boolean {
        return orderInfo?.let {
            (it.isPostageIncludedPayWay() && hasLogistics() || it.isAfterMailPayWay()) && hasLogistics()
        } ?: false
    }

    /**
     * Needs an online pay way, a real address and no followed-account saving.
     */
    private fun showOnLine(): Boolean {
        return orderInfo?.let {
            it.isOnLinePayWay() && hasAddress() && !(it.drugOrderPriceBo?.followAccountSaveMail ?: false)
        } ?: false
    }

    private fun showSaveMail(): Boolean {
        return orderInfo?.let {
            it.drugOrderPriceBo?.followAccountSaveMail ?: false
        } ?: false
    }

    /**
     * Order matters here: the general visibilities are set first and the offline-take block at the
     * end overrides them, so new visibility rules must go above it or they will be undone for such
     * orders.
     */
    fun bindData(orderInfo: PrescriptionOrderInfo) {
        this.orderInfo = orderInfo
        vAddressNeedOfflineTake.bindData(orderInfo)
        // With no logistics the receiver fields keep whatever an earlier bind left in them; the
        // address row is hidden in that case unless offline take is needed.
        if (orderInfo.orderLogistics != null) {
            tvReceiverName.text = orderInfo.orderLogistics?.consigneeContact ?: ""
            tvReceiverPhone.text = orderInfo.orderLogistics?.consigneeMobile ?: ""
            tvReceiverAddress.text = orderInfo.orderLogistics?.consigneeAddress ?: ""
        }
        tvLogisticsContent.text = getLogisticsCompanyAndMethod()
        tvLogisticsContent.visibility = if (hasLogistics()) View.VISIBLE else View.GONE
        tvLogisticsError.text = getLogisticsError()
        tvLogisticsError.visibility = if (hasLogisticsError()) View.VISIBLE else View.GONE
        // The add-address entry is hidden once an address exists or the order is self-pickup.
        llAddAddress.visibility = if (hasAddress() || isLogisticsSelfTake()) View.GONE else View.VISIBLE
        vAddressImageLine.visibility = if (isLogisticsSelfTake()) View.GONE else View.VISIBLE
        // An offline-take order shows the address row even without an address, because the
        // offline-take tip view sits with it.
        clAddress.visibility =
            if ((hasAddress() && !isLogisticsSelfTake()) || orderInfo.isAddressNeedOfflineTake()
            ) View.VISIBLE else View.GONE
        ivLogisticsCross.visibility = if (canChooseLogistics()) View.VISIBLE else View.GONE
        clPostageNoSet.visibility = if (hasLogistics()) View.GONE else View.VISIBLE
        tvPostageNoSetDetail.text = getLogisticsPayWay()
        tvLogisticsTip.visibility = if (isLogisticsSelfTake()) View.GONE else View.VISIBLE

        showOnLine().let {
            if (it) {
                tvPostageOnLinePrice.text = getLogisticsPrice()
                tvPostageOnLinePay.visibility = if (showLogisticsOnLineToPay()) View.VISIBLE else View.GONE
                tvPostageOnLineTip.visibility = if (showLogisticsTip()) View.VISIBLE else View.GONE
            }
            cyPostageOnLine.visibility = if (it) View.VISIBLE else View.GONE
        }

        showSaveMail().let {
            if (it) {
                // OR-ing keeps the other paint flags, and repeating it on later binds leaves the
                // flags unchanged.
                tvPostageSaveMailPrice.paintFlags = tvPostageSaveMailPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPostageSaveMailPrice.text = getLogisticsMailMoney()
                tvPostageSaveMailRealityPrice.text = getLogisticsRealMailMoney()
                tvPostageSaveMailDiscount.text = getLogisticsSaveMailMoney()
                tvPostageSaveMailTip.visibility = if (showLogisticsTip()) View.VISIBLE else View.GONE
                tvPostageSaveMailPay.visibility = if (showLogisticsOnLineToPay()) View.VISIBLE else View.GONE
            }
            cyPostageSaveMail.visibility = if (it) View.VISIBLE else View.GONE
        }


        showNotOnLine().let {
            if (it) {
                tvPostageNotOnLinePayWay.text = getLogisticsPayWay()
                tvPostageNotOnLinePayWay.visibility = if (showLogisticsPayWay()) View.VISIBLE else View.GONE
                tvPostageNotOnLinePredictPrice.text = getLogisticsRealMailMoney()
                tvPostageNotOnLinePredictPrice.visibility = if (isAfterMailHasMoney()) View.VISIBLE else View.GONE
                tvPostageNotOnLinePredictPriceTitle.visibility = if (isAfterMailHasMoney()) View.VISIBLE else View.GONE
                // The tip is hidden only for postage-included orders; cash-on-delivery orders keep
                // it.
                tvPostageNotOnLineTip.visibility = if (getLogisticsPayWayByType() != "POSTAGE_INCLUDED") View.VISIBLE else View.GONE
            }
            cyPostageNotOnLine.visibility = if (it) View.VISIBLE else View.GONE

        }

        showGetPostageDiscount().let {
            if (it) {
                tvPostage.text = getPostageDiscountPrice()
            }
            clPostageDiscount.visibility = if (it) View.VISIBLE else View.GONE
        }
        // 有离线取货信息时
        vAddressNeedOfflineTake.visibility = orderInfo.isAddressNeedOfflineTake().show
        // The row is reset to visible on each bind so that an order without offline take shows it
        // again after an earlier one hid it.
        clChooseLogistics.visibility = true.show
        if (orderInfo.isAddressNeedOfflineTake()) {
            clChooseLogistics.visibility = false.show

            cyPostageOnLine.visibility = false.show
            cyPostageSaveMail.visibility = false.show

            cyPostageNotOnLine.visibility = false.show

            clPostageDiscount.visibility = false.show
        }
    }


    /**
     * Keeps the logistics block's top margin at the tip height minus dp_20; e.g. a 120 px tip with
     * dp_20 at 40 px gives 80 px. Zero height is skipped, and the margin is set only when it
     * changes, since setting layoutParams triggers another layout pass.
     */
    private val delaySendLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (llDelaySendTip.height > 0) {
            val params = llLogisticsCose.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = llDelaySendTip.height - resources.getDimensionPixelSize(R.dimen.dp_20)
            if (params.topMargin != topMargin) {
                params.topMargin = topMargin
                llLogisticsCose.layoutParams = params
            }
        }
    }

    fun bindDrugDelaySendData(delaySendModel: PrescriptionDrugDelaySendModel) {
        // The tip is shown only for status 1; the text is still set for other statuses.
        llDelaySendTip.visibility = (delaySendModel.status == 1).show
        // Doctors see doctor_content and everyone else sees patient_content.
        tvDelaySendTip.text = if (UserSession.isDoctor()) delaySendModel.doctor_content else delaySendModel.patient_content
        // A single listener is kept registered across calls.
        llDelaySendTip.viewTreeObserver.removeOnGlobalLayoutListener(delaySendLayoutListener)
        llDelaySendTip.viewTreeObserver.addOnGlobalLayoutListener(delaySendLayoutListener)
    }

    fun forceHideDrugDelaySend() {
        // Only hides the tip; the layout listener stays registered.
        llDelaySendTip.visibility = View.GONE
    }
}
