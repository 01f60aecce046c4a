/*
 * Renders the bottom bar of a prescription order: it inflates its own layout, resolves child views
 * lazily, and forwards taps on the helper, cancel, confirm-pay and postage views to optional
 * callbacks set by the host. The host calls bindData with a PrescriptionOrderInfo, which is stored
 * in orderInfo and read by the private label and visibility helpers. Those helpers combine the
 * logistics pay way, the delivery address and the price fields of drugOrderPriceBo into strings or
 * booleans. While no order is bound, they fall back to empty text, false or a 0 amount. Tapping
 * either logistics tip opens a single-button dialog.
 */
package com.selnotor.prescription.order.view

import com.elrivia.sun.R

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class PrescriptionOrderBottomView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) : LinearLayout(context, attr, def) {
    /**
     * Each callback is nullable and invoked with ?.invoke, so a tap does nothing if the host has
     * not set the matching callback.
     */
    var clickAffirmOrder: (() -> Unit)? = null
    var clickCancelOrder: (() -> Unit)? = null
    var clickDrugHelper: (() -> Unit)? = null
    /**
     * Both places in this class that invoke this callback pass false for all.
     */
    var clickPostageGetDiscounts: ((all: Boolean) -> Unit)? = null

    /**
     * Every child view is looked up on first access and asserted non-null with !!. None may be
     * read before the layout is inflated in init, or findViewById returns null and the assertion
     * throws.
     */
    private val cyPostageOnLine: ConstraintLayout by lazy {
        findViewById(R.id.cyPostageOnLine)!!
    }
    private val tvPostageOnLineTip: TextView by lazy {
        findViewById(R.id.tvPostageOnLineTip)!!
    }
    private val tvPostageOnLinePay: TextView by lazy {
        findViewById(R.id.tvPostageOnLinePay)!!
    }
    private val tvPostageOnLinePrice: TextView by lazy {
        findViewById(R.id.tvPostageOnLinePrice)!!
    }

    private val cyPostageSaveMail: ConstraintLayout by lazy {
        findViewById(R.id.cyPostageSaveMail)!!
    }
    private val tvPostageSaveMailPay: TextView by lazy {
        findViewById(R.id.tvPostageSaveMailPay)!!
    }
    private val tvPostageSaveMailPrice: TextView by lazy {
        findViewById(R.id.tvPostageSaveMailPrice)!!
    }
    private val tvPostageSaveMailRealityPrice: TextView by lazy {
        findViewById(R.id.tvPostageSaveMailRealityPrice)!!
    }
    private val tvPostageSaveMailDiscount: TextView by lazy {
        findViewById(R.id.tvPostageSaveMailDiscount)!!
    }
    private val tvPostageSaveMailTip: TextView by lazy {
        findViewById(R.id.tvPostageSaveMailTip)!!
    }

    private val cyPostageNotOnLine: ConstraintLayout by lazy {
        findViewById(R.id.cyPostageNotOnLine)!!
    }
    private val tvPostageNotOnLinePayWay: TextView by lazy {
        findViewById(R.id.tvPostageNotOnLinePayWay)!!
    }
    private val tvPostageNotOnLinePriceTip: TextView by lazy {
        findViewById(R.id.tvPostageNotOnLinePriceTip)!!
    }
    private val tvPostageNotOnLinePredictPriceTitle: TextView by lazy {
        findViewById(R.id.tvPostageNotOnLinePredictPriceTitle)!!
    }
    private val tvPostageNotOnLinePredictPrice: TextView by lazy {
        findViewById(R.id.tvPostageNotOnLinePredictPrice)!!
    }
    private val tvPostageNotOnLineTip: TextView by lazy {
        findViewById(R.id.tvPostageNotOnLineTip)!!
    }


    private val clPostageDiscount: ConstraintLayout by lazy {
        findViewById(R.id.clPostageDiscount)!!
    }
    private val tvPostage: TextView by lazy {
        findViewById(R.id.tvPostage)!!
    }
    private val tvPostageGetDiscounts: TextView by lazy {
        findViewById(R.id.tvPostageGetDiscounts)!!
    }


    private val clOrderPay: ConstraintLayout by lazy {
        findViewById(R.id.clOrderPay)!!
    }
    private val llAide: LinearLayout by lazy {
        findViewById(R.id.llAide)!!
    }
    private val tvActivityTip: TextView by lazy {
        findViewById(R.id.tvActivityTip)!!
    }

    private val tvNeedPayPrice: TextView by lazy {
        findViewById<TextView>(R.id.tvNeedPayPrice)!!
    }

    private val tvOrderCancel: TextView by lazy {
        findViewById<TextView>(R.id.tvOrderCancel)!!
    }

    private val tvOrderAffirmPay: TextView by lazy {
        findViewById<TextView>(R.id.tvOrderAffirmPay)!!
    }

    /**
     * Stays null until bindData runs, so every helper below needs a fallback for a missing order.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    init {
        orientation = VERTICAL
        // Inflation must happen before the listener setup below, because attaching a listener is
        // the first access to each lazy view property.
        LinearLayout.inflate(context, R.layout.view_prescription_order_bottom, this)

        tvPostageGetDiscounts.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickPostageGetDiscounts?.invoke(false)
            }
        })

        llAide.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickDrugHelper?.invoke()
            }
        })

        tvOrderCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickCancelOrder?.invoke()
            }

        })


        tvOrderAffirmPay.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickAffirmOrder?.invoke()
            }

        })

        // Both logistics tip views share one handler, so the dialog text is defined in a single
        // place.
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
        // Tapping anywhere in the save-mail section has the same effect as tapping the
        // get-discounts text.
        cyPostageSaveMail.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickPostageGetDiscounts?.invoke(false)
            }

        })
    }

    /**
     * Builds a new CommonDialog on every tap and hands it to DialogHelper with an empty title, a
     * message saying budgeted postage can differ from the amount actually charged, one confirm
     * button and no button listener.
     */
    private fun clickLogisticsTip() {
        val dialog = CommonDialog(context, null)
        DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "", "因快递费用与物品的体积、重量、本身材质都有关系，故预算邮费与实际需支付的邮费可能会有偏差", "确定", null)
    }


    /**
     * Falls back to 0 when there is no order or no price object, so an unbound view yields ￥0
     * rather than an empty label.
     */
    private fun getLogisticsMailMoney() = "￥${orderInfo?.drugOrderPriceBo?.originalLogisticsPrice ?: 0}"

    /**
     * ONLINE gives the online-payment label and AFTER_MAIL the spaced pay-on-delivery label. Any
     * other pay way, including POSTAGE_INCLUDED, gives an empty string, as does a null order or
     * pay way.
     */
    private fun getLogisticsPayWay(): String {
        orderInfo?.let {

            it.logisticsPayWay?.let { payWayValue ->
                return when (payWayValue) {

                    "ONLINE" -> {
                        if (it.orderLogistics.isNoEmptyString()) {
                            it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble().let { aDouble ->
                                if (aDouble == 0.toDouble()) "" else {
                                    " 在线支付"
                                }
                            }
                        } else {
                            " 在线支付"
                        }
                    }
                    "AFTER_MAIL" -> {
                        " 到 付 "
                    }
                    else -> ""
                }
            } ?: return ""
        } ?: return ""
    }


    /**
     * The checks run in order. A missing pay way gives an empty string; a missing address then
     * gives a prompt to complete it before any pay way is matched, so an AFTER_MAIL order without
     * an address still shows the prompt.
     */
    private fun getLogisticsPrice(): String {
        orderInfo?.let {
            if (it.logisticsPayWay.isNoEmptyString()) {
                if (it.orderLogistics.isEmptyString()) {
                    return "请先补全收货地址"
                } else {
                    it.logisticsPayWay?.let { payWayValue ->
                        return when (payWayValue) {

                            "ONLINE" -> {
                                // For ONLINE, a missing price object gives an empty string. A zero
                                // price gives the free-shipping label; any other price gives the
                                // amount prefixed with ￥, so 12 becomes ￥12.
                                val drugOrderPriceBo = it.drugOrderPriceBo ?: return ""
                                if (drugOrderPriceBo.originalLogisticsPrice?.toDouble() == 0.toDouble()) "免运费" else {
                                    "￥${drugOrderPriceBo.originalLogisticsPrice}"
                                }
                            }
                            "AFTER_MAIL" -> {
                                "以快递公司收费为准"
                            }
                            "POSTAGE_INCLUDED" -> {
                                "免运费"
                            }
                            else -> ""
                        }

                    } ?: return ""
                }

            } else return ""
        } ?: return ""
    }


    /**
     * Reads the preferential postage, whereas getLogisticsMailMoney reads originalLogisticsPrice.
     */
    private fun getLogisticsRealMailMoney(): String = "￥${orderInfo?.drugOrderPriceBo?.preferentialLogisticsPrice ?: 0}"


    private fun getLogisticsSaveMailMoney(): String = "已省￥${orderInfo?.drugOrderPriceBo?.saveMailMoney ?: 0}"

    /**
     * Unlike the postage strings, the payable total carries no currency sign here.
     */
    private fun getNeedOrderPayPrice(): String = "${orderInfo?.drugOrderPriceBo?.totalOrderMoney ?: 0}"

    private fun getPostageDiscountPrice(): String = "点我本单邮费立减${orderInfo?.drugOrderPriceBo?.saveMailMoney ?: 0}元"

    /**
     * True only for an after-mail order whose preferential postage is above zero. A null price
     * counts as 0.0, so it gives false.
     */
    private fun isAfterMailHasMoney(): Boolean {
        orderInfo?.let {
            return if (it.isAfterMailPayWay()) {
                val drugOrderPriceBo = it.drugOrderPriceBo ?: return false
                (drugOrderPriceBo.preferentialLogisticsPrice?.toDouble() ?: 0.0) > 0
            } else false
        } ?: return false
    }

    private fun showCancelOrder(): Boolean = orderInfo?.showCancelButton ?: false


    /**
     * Offers the discount only when postage can be saved and the account is not already following
     * the save-mail option. A missing price object gives false.
     */
    private fun showGetPostageDiscount(): Boolean {
        orderInfo?.let {
            return it.drugOrderPriceBo?.let { data ->
                //能省邮费并且没有跟随
                data.canSaveMail && !data.followAccountSaveMail
            } ?: false
        } ?: return false
    }


    //是否相应在线支付运费
    private fun showLogisticsOnLineToPay():
            Boolean = orderInfo?.isOnLinePayWay() ?: false

    //是否显示选定快递方式
    private fun showLogisticsPayWay(): Boolean {
        // Derived from getLogisticsPayWay, so it is false exactly when that label is empty, for
        // example for a free ONLINE order with an address.
        return !TextUtils.isEmpty(getLogisticsPayWay())
    }

    //是否展示最小邮费
    private fun showLogisticsTip(): Boolean {
        orderInfo?.let {
            val orderPayWay = it.logisticsPayWay
            if (orderPayWay.isNullOrEmpty()) return false
            if (it.isOnLinePayWay() && it.orderLogistics.isNoEmptyString()) {
                // A null price is read as 0.0, so any online order with an address and a
                // non-negative postage, including zero, returns true.
                return (it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble() ?: 0.0) >= 0
            } else {
                return false
            }
        } ?: return false
    }

    //在线支付且价格为0、包邮、到付或未填收货地址
    private fun showNotOnLine(): Boolean {
        orderInfo?.let {

            // For example, ONLINE with an original postage of 0 counts as free transport. A null
            // price does not, since null is not equal to 0.0.
            val freeTransport = it.isOnLinePayWay() && it.drugOrderPriceBo?.originalLogisticsPrice?.toDouble() == 0.0

            // Any one condition is enough, so a missing address alone makes this true whatever the
            // pay way.
            return freeTransport || it.isPostageIncludedPayWay() || it.isAfterMailPayWay() || it.orderLogistics.isEmptyString()
        } ?: return false
    }

    //是否是在线支付
    private fun showOnLine(): Boolean {
        orderInfo?.let {
            // Requires ONLINE, an address, a price object, no save-mail following and postage
            // above zero. For example, postage 10 with followAccountSaveMail true gives false.
            return if (it.isOnLinePayWay()) {
                if (it.orderLogistics.isNoEmptyString()) {
                    val drugOrderPriceBo = it.drugOrderPriceBo
                    drugOrderPriceBo?.let { bo ->
                        if (!bo.followAccountSaveMail) {
                            (drugOrderPriceBo.originalLogisticsPrice?.toDouble() ?: 0.0) > 0
                        } else false
                    } ?: false
                } else false
            } else false
        } ?: return false
    }

    //是否跟随省邮
    private fun showSaveMail(): Boolean {
        orderInfo?.let {
            // A missing order or price object counts as not following.
            return it.drugOrderPriceBo?.followAccountSaveMail ?: false
        } ?: return false
    }

    /**
     * Each bind first resets all four postage sections by setting their visibility from
     * false.show, then updates the price area and the activity tip.
     */
    fun bindData(orderInfo: PrescriptionOrderInfo) {
        this.orderInfo = orderInfo
        cyPostageOnLine.visibility = false.show
        cyPostageSaveMail.visibility = false.show
        cyPostageNotOnLine.visibility = false.show
        clPostageDiscount.visibility = false.show
        // The payable total and the cancel button are refreshed only while clOrderPay is visible;
        // nothing in this class changes that visibility.
        if (clOrderPay.visibility == View.VISIBLE) {
            tvNeedPayPrice.text = getNeedOrderPayPrice()
            tvOrderCancel.visibility = if (showCancelOrder()) View.VISIBLE else View.GONE
        }

        // Hiding the tip first means a later bind with empty recommendation text clears a tip
        // shown by an earlier bind.
        tvActivityTip.visibility = View.GONE
        if (StringUtil.isNoEmpty(orderInfo.coupon_package_recommend_text)) {
            tvActivityTip.visibility = View.VISIBLE
            tvActivityTip.text = orderInfo.coupon_package_recommend_text
        }

    }
}
