/*
 * Holds one coupon record read from JSON and presents it to a recycler view list through
 * ItemIdentity. The numeric id serves as the item id, and the type field chooses the row kind.
 */
package com.selnotor.main.doctor.detail.content

import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.recyclerview.ItemIdentity

class DoctorCoupon : ItemIdentity {

    /**
     * Each annotation targets the backing field, so the JSON key binds to the field itself, while
     * the private setter stops Kotlin callers from changing the value afterwards.
     */
    @field:JsonProperty("id")
    var id: Int = 0
        private set
    @field:JsonProperty("coupon_name")
    val couponName: String? = ""
    @field:JsonProperty("type")
    var type: Int = 0
        private set
    @field:JsonProperty("is_currency")
    var isCurrency: Boolean = false
        private set
    @field:JsonProperty("coupon_money")
    var couponMoney: Float = 0.toFloat()
        private set
    @field:JsonProperty("discount")
    var discount: Float = 0.toFloat()
        private set
    @field:JsonProperty("minimum_cost")
    var minimumCost: Float = 0.toFloat()
        private set
    @field:JsonProperty("toplimit")
    var toplimit: Float = 0.toFloat()
        private set

    @field:JsonProperty("coupon_id")
    val couponId: String? = ""
    @field:JsonProperty("valid_start_time")
    val validStartTime: String? = ""
    @field:JsonProperty("valid_end_time")
    val validEndTime: String? = ""

    @field:JsonProperty("valid_days")
    val validDays: String? = ""

    @field:JsonProperty("valid_type")
    val validType: String? = ""
    @field:JsonProperty("coupon_type")
    val couponType: String? = ""
    @field:JsonProperty("code")
    val code: String? = ""
    @field:JsonProperty("face_value")
    val faceValue: String? = ""

    @field:JsonProperty("card_image_url")
    val cardImageUrl: String? = ""
    @field:JsonProperty("receive")
    var receive: Boolean = false
        private set

    /**
     * Widens the Int id to Long, and a record whose JSON had no id keeps the default 0.
     */
    override fun getItemId(): Long {
        return this.id.toLong()
    }

    override fun getItemType(): Int {
        // Only types 0 and 1 pass through unchanged, and any other value, for example 2, becomes
        // -1.
        when (this.type) {
            0 -> return 0
            1 -> return 1
            else -> return -1
        }
    }
}
