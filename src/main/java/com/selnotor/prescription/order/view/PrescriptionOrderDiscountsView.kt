/*
 * Shows an order's drug price, fee changes, coupon state and order total in one vertical layout.
 * bindData stores the PrescriptionOrderInfo, and every private helper reads that stored field, so
 * the helpers return empty or zero fallbacks until bindData has run. Taps on the coupon row and on
 * the coupon-package row are passed on through two optional callbacks that the host sets.
 */
package com.selnotor.prescription.order.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.ui.widget.LastInputEditText
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.prescription.order.view.adapter.PrescriptionOrderDiscountsAdapter
import com.selnotor.prescription.order.vo.PrescriptionOrderChangeInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

/**
 * 处方单订单详情处方费用/优惠
 */
class PrescriptionOrderDiscountsView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Invoked on a tap of the coupon-package recommendation row; while null, the tap does nothing.
     */
    var clickBuyCouponPackage: (() -> Unit)? = null
    /**
     * Invoked on a tap of the coupon row; while null, the tap does nothing.
     */
    var clickChooseCoupon: (() -> Unit)? = null

    /**
     * Set only in bindData; while it is null, every helper falls back to an empty string, zero or
     * false.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    /**
     * Each lookup runs on first access, which comes after the inflate call in init; the !! throws
     * if the layout has no view with this id.
     */
    private val clDrugTotalPrice by lazy { findViewById<ConstraintLayout>(R.id.cl_drug_total_price)!! }
    private val tvDrugTotalPrice by lazy { findViewById<TextView>(R.id.tv_drug_total_price)!! }
    private val tvDrugTotalPriceDetail by lazy { findViewById<TextView>(R.id.tv_drug_total_price_detail)!! }

    private val clDiscounts by lazy { findViewById<ConstraintLayout>(R.id.cl_discounts)!! }
    private val ryDiscounts by lazy { findViewById<RecyclerView>(R.id.ry_discounts)!! }

    private val clCoupon by lazy { findViewById<ConstraintLayout>(R.id.cl_coupon)!! }
    private val clCouponPackageRecommend by lazy { findViewById<ConstraintLayout>(R.id.cl_coupon_package_recommend)!! }
    private val tvCouponSelectTag by lazy { findViewById<TextView>(R.id.tv_coupon_select_tag)!! }
    private val tvCouponPriceAndTip by lazy { findViewById<TextView>(R.id.tv_coupon_price_and_tip)!! }
    private val tvOrderTotalPrice by lazy { findViewById<TextView>(R.id.tv_order_total_price)!! }
    private val ivCouponEnter by lazy { findViewById<ImageView>(R.id.iv_coupon_enter)!! }

    private val tvOrderMarkContent by lazy { findViewById<LastInputEditText>(R.id.tv_order_mark_content)!! }

    private val discountsAdapter by lazy { PrescriptionOrderDiscountsAdapter() }


    init {
        orientation = VERTICAL
        // Inflation has to come before any lazy view below is touched, or findViewById finds
        // nothing.
        inflate(context, R.layout.prescription_order_discounts_layout, this)
        ryDiscounts.layoutManager = LinearLayoutManager(context)
        ryDiscounts.adapter = discountsAdapter

        clCoupon.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickChooseCoupon?.invoke()
            }
        })

        clCouponPackageRecommend.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickBuyCouponPackage?.invoke()
            }
        })
    }

    //订单是否可购买优惠券包
    private fun showCanChooseRecommendCouponPackage() =
        orderInfo?.can_buy_coupon_package ?: false

    //是否展示进入优惠券选择的箭头
    private fun showEnterChooseCoupon(): Boolean {
        val drugOrderPriceBo = orderInfo?.drugOrderPriceBo
        //已绑定优惠券时不可进入优惠券选择界面
        return drugOrderPriceBo?.let {
            !it.hasBoundCoupon
        } ?: false
    }

    /**
     * A missing couponId counts as 0, so the tag shows only for a positive id.
     */
    private fun showUserCouponTag() = (orderInfo?.drugOrderPriceBo?.couponId ?: 0L) > 0

    //使用优惠券/优惠券使用数量
    private fun getCouponPriceOrTip(): String {
        // With no price info, the coupon text is empty.
        val drugOrderPriceBo = orderInfo?.drugOrderPriceBo ?: return ""
        // A bound coupon with a positive amount takes priority: couponId 12 and couponMoney "5.00"
        // give "-￥5.00", while a bound coupon with amount "0" falls through to the count-based
        // tip.
        val couponPriceStr = if (drugOrderPriceBo.couponId > 0) {
            if (!drugOrderPriceBo.couponMoney.isNullOrEmpty() && drugOrderPriceBo.couponMoney?.toFloat()!! > 0) {
                "-￥" + drugOrderPriceBo.couponMoney
            } else {
                null
            }
        } else {
            null
        }
        // When coupons are usable, a missing address (id null or at most 0) replaces the count
        // with a prompt, unless logisticsPayWay is SELF_PICKUP; for example, 3 coupons and a saved
        // address give "3张可用".
        return couponPriceStr ?: if (drugOrderPriceBo.canUseCouponCount > 0) {
            if ((orderInfo?.orderLogistics?.addressId ?: 0L) <= 0 && !TextUtils.equals("SELF_PICKUP",
                    orderInfo?.logisticsPayWay)
            ) {
                "请先填写地址信息"
            } else {
                "${drugOrderPriceBo.canUseCouponCount}张可用"
            }
        } else {
            "没有可用优惠券"
        }
    }

    //获取变更的费用
    private fun getDiscountsItem(): List<PrescriptionOrderChangeInfo> {
        // Null charges give an empty list, which hides clDiscounts in bindData.
        return orderInfo?.drugOrderPriceBo?.orderCharges ?: ArrayList()
    }

    //处方单费用
    private fun getDrugTotalPrice() = "￥${orderInfo?.drugOrderPriceBo?.originalDrugPrice ?: 0}"

    //处方单费用明细
    private fun getDrugTotalPriceDetail() = orderInfo?.drugOrderPriceBo?.drugMoneyDetail ?: ""

    //订单总额
    private fun getOrderTotalMoney() = "￥${orderInfo?.drugOrderPriceBo?.totalOrderMoney ?: 0}"

    /**
     * Stores the info first because every helper below reads the field, then refreshes all rows in
     * one pass; a later call replaces the earlier data.
     */
    fun bindData(orderInfo: PrescriptionOrderInfo) {
        this.orderInfo = orderInfo
        tvDrugTotalPrice.text = getDrugTotalPrice()
        tvDrugTotalPriceDetail.text = getDrugTotalPriceDetail()
        val discountsItem = getDiscountsItem()
        discountsAdapter.setNewData(discountsItem)
        // The fee-change section shows only when at least one charge exists.
        clDiscounts.visibility = if (discountsItem.isNotEmpty()) View.VISIBLE else View.GONE
        tvDrugTotalPriceDetail.visibility =
            if (getDrugTotalPriceDetail().isNotEmpty()) View.VISIBLE else View.GONE
        tvCouponSelectTag.visibility = if (showUserCouponTag()) View.VISIBLE else View.GONE
        tvCouponPriceAndTip.text = getCouponPriceOrTip()
        // Hidden both when a coupon is already bound and when there is no price info.
        ivCouponEnter.visibility = if (showEnterChooseCoupon()) View.VISIBLE else View.GONE
        tvOrderTotalPrice.text = getOrderTotalMoney()
        // The Boolean is turned into a visibility value by the show extension.
        clCouponPackageRecommend.visibility = showCanChooseRecommendCouponPackage().show
    }
}
