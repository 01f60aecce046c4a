/*
 * Renders doctor coupons in a RecyclerView as either a discount or cash coupon card or a gift
 * coupon card. The init block registers each item type with its layout, createContentViewHolder
 * turns the view type into the matching holder, and each holder's bindData fills its text views
 * from one DoctorCoupon. Both holders are inner classes so they can share the adapter's
 * getTwoDotPrice. Coupon kinds are recognised by fixed strings in couponType and validType.
 */
package com.selnotor.main.doctor.detail.dialog.adapter

import com.elrivia.sun.R
import android.view.View
import android.widget.TextView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.detail.content.DoctorCoupon
import java.text.DecimalFormat

class PatientSignInCouponAdapter : BaseRecyclerAdapter<DoctorCoupon>() {

    /**
     * View-type keys; the same values are passed to addItemType in init and matched in
     * createContentViewHolder, so the two places must stay in step.
     */
    companion object {

        /**
         * 优惠券
         */
        const val TYPE_COUPON = 0

        /**
         * 赠品券
         */
        const val TYPE_COUPON_GIFT = 1

    }

    /**
     * Formats an amount string with two decimals: null or blank becomes 0.00, and "8.5" becomes
     * 8.50. A non-numeric string makes toFloat throw NumberFormatException. DecimalFormat rounds
     * half-even and uses the default locale's decimal separator.
     */
    private fun getTwoDotPrice(price: String?): String {
        val tempPrice = if (price.isNullOrBlank()) {
            0.0f
        } else {
            price.toFloat()
        }
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(tempPrice).toString()
    }

    /**
     * Binds each type to its layout; the holder created for that type then looks up the view ids
     * this layout provides.
     */
    init {
        addItemType(TYPE_COUPON, R.layout.item_patient_sign_in_coupon)
        addItemType(TYPE_COUPON_GIFT, R.layout.item_patient_sign_in_coupon_gift)
    }

    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder<DoctorCoupon> {
        return when (viewType) {
            TYPE_COUPON -> {
                PatientSignInCouponViewHolder(view)
            }
            TYPE_COUPON_GIFT -> {
                PatientSignInCouponGiftViewHolder(view)
            }
            else -> {
                // Any other view type gets a bare base holder with no coupon-specific binding.
                BaseRecyclerViewHolder(view)
            }
        }
    }

    inner class PatientSignInCouponViewHolder(view: View) :
        BaseRecyclerViewHolder<DoctorCoupon>(view) {

        /**
         * Each view is looked up on first access and then cached for the life of the holder; the
         * !! fails fast if the layout lacks the id.
         */
        val tvPrice: TextView by lazy {
            view.findViewById(R.id.tv_price)!!
        }

        val tvUnit: TextView by lazy {
            view.findViewById(R.id.tv_unit)!!
        }

        val tvDirection: TextView by lazy {
            view.findViewById(R.id.tv_direction)!!
        }

        val tvTitle: TextView by lazy {
            view.findViewById(R.id.tv_title)!!
        }

        val tvScope: TextView by lazy {
            view.findViewById(R.id.tv_scope)!!
        }

        val tvPeriod: TextView by lazy {
            view.findViewById(R.id.tv_period)!!
        }

        /**
         * Amount for the big price field: the discount value for DISCOUNT, the money value for
         * CUT_BACK and MONEY, and an empty string for unknown types.
         */
        private fun getDiscount(coupon: DoctorCoupon): String {
            return when (coupon.couponType) {

                "DISCOUNT" -> {
                    getTwoDotPrice(coupon.discount.toString())
                }

                "CUT_BACK", "MONEY" -> {
                    getTwoDotPrice(coupon.couponMoney.toString())
                }

                else -> ""
            }
        }

        /**
         * Bracketed prefix for the title, so a CUT_BACK coupon named X shows as [满减卷]X.
         */
        private fun getDiscountType(coupon: DoctorCoupon): String {
            return when (coupon.couponType) {

                "DISCOUNT" -> {
                    "折扣卷"
                }

                "CUT_BACK" -> {
                    "满减卷"
                }

                "MONEY" -> {
                    "现金券"
                }

                else -> ""
            }
        }

        /**
         * Paired with getDiscount, so the three when blocks must list the same couponType values.
         */
        private fun getDiscountUnit(coupon: DoctorCoupon): String {
            return when (coupon.couponType) {
                "DISCOUNT" -> {
                    "折"
                }

                "CUT_BACK", "MONEY" -> {
                    "元"
                }

                else -> ""
            }
        }

        override fun bindData(position: Int, bean: DoctorCoupon?) {
            super.bindData(position, bean)

            // A null item returns early and leaves every view as it was.
            bean ?: return

            tvPrice.text = getDiscount(bean)
            tvUnit.text = getDiscountUnit(bean)

            tvTitle.text = "[${getDiscountType(bean)}]${bean.couponName}"

            tvScope.text = if (bean.isCurrency) {
                "全场通用"
            } else {
                "指定可用"
            }

            // A minimum spend of zero or less shows the no-threshold label; 100 gives 满100元可用.
            tvDirection.text = if (bean.minimumCost.toInt() <= 0) {
                "[无门槛]"
            } else {
                "满${bean.minimumCost}元可用"
            }

            // A positive validDays means validity is counted from claiming; a blank or
            // non-positive value falls back to the fixed start–end window.
            tvPeriod.text = if (bean.validDays.isNullOrBlank() || bean.validDays.toInt() <= 0) {
                "券有效期：${bean.validStartTime}-${bean.validEndTime}"
            } else {
                "券有效期：领取后${bean.validDays}天有效"
            }
        }
    }

    inner class PatientSignInCouponGiftViewHolder(view: View) :
        BaseRecyclerViewHolder<DoctorCoupon>(view) {

        val tvPrice: TextView by lazy {
            view.findViewById(R.id.tv_price)!!
        }

        val tvTitle: TextView by lazy {
            view.findViewById(R.id.tv_title)!!
        }

        val tvScope: TextView by lazy {
            view.findViewById(R.id.tv_scope)!!
        }

        val tvPeriod: TextView by lazy {
            view.findViewById(R.id.tv_period)!!
        }

        override fun bindData(position: Int, bean: DoctorCoupon?) {
            super.bindData(position, bean)

            bean ?: return

            // Gift value comes from faceValue, so "20" shows as 20.00元.
            tvPrice.text = "${getTwoDotPrice(bean.faceValue)}元"

            tvScope.text = bean.couponName

            // Gift coupons choose the period text by validType instead: FIX shows the fixed
            // exchange window, and any other value shows the days-after-claiming text.
            tvPeriod.text = if (bean.validType == "FIX") {
                "兑换截止日期：${bean.validStartTime}-${bean.validEndTime}"
            } else {
                "券有效期：领取后${bean.validDays}天有效"
            }
        }
    }
}
