/*
 * Holds a unified payment response that can carry several per-channel result objects, the amount
 * and a zero-pay flag. Jackson maps snake_case JSON keys to the camelCase properties. The
 * annotation is placed on both the field and the getter, so reading and writing use the same key.
 * Every property defaults to null, so a missing key stays null; amount has no annotation and keeps
 * its own name as its key.
 */
package com.selnotor.pay

import com.fasterxml.jackson.annotation.JsonProperty

data class PayUnifiedResponse(
    @field:JsonProperty("ali_pay_result")
    @get:JsonProperty("ali_pay_result")
    var aliPayResult: String? = null,
    @field:JsonProperty("ali_scan_pay_result")
    @get:JsonProperty("ali_scan_pay_result")
    val aliScanPayResult: AliScanPayResult? = null,
    val amount: Long? = null,
    @field:JsonProperty("amount_for_yuan")
    @get:JsonProperty("amount_for_yuan")
    var amountForYuan: String? = null,
    @field:JsonProperty("wx_app_pay_result")
    @get:JsonProperty("wx_app_pay_result")
    val wxAppPayResult: WxAppPayResult? = null,
    @field:JsonProperty("wx_js_pay_result")
    @get:JsonProperty("wx_js_pay_result")
    val wxJSPayResult: WxJSPayResult? = null,
    @field:JsonProperty("wx_mip_pay_result")
    @get:JsonProperty("wx_mip_pay_result")
    val wxMipPayResult: WxMipPayResult? = null,
    @field:JsonProperty("zero_pay")
    @get:JsonProperty("zero_pay")
    val zeroPay: Boolean? = null
) {
    /**
     * Joins all eight properties in declaration order by string concatenation, so a null property
     * prints as "null".
     */
    override fun toString(): String =
        "ZyPayUnifiedResponseEntity(aliPayResult=" + aliPayResult + ", aliScanPayResult=" + aliScanPayResult +
            ", amount=" + amount + ", amountForYuan=" + amountForYuan + ", wxAppPayResult=" + wxAppPayResult +
            ", wxJSPayResult=" + wxJSPayResult + ", wxMipPayResult=" + wxMipPayResult + ", zeroPay=" + zeroPay +
            ")"
}
