/*
 * Holds the string parameters of one payment result, every one nullable and null by default.
 */
package com.selnotor.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys appId, order_id, package and payUrl map to differently named properties; package is a
 * Kotlin keyword, so it cannot serve as the property name.
 */
data class WxMipPayResult(
    @field:JsonProperty("appId")
    @get:JsonProperty("appId")
    val appID: String? = null,
    val nonceStr: String? = null,
    @field:JsonProperty("order_id")
    @get:JsonProperty("order_id")
    val orderID: String? = null,
    @field:JsonProperty("package")
    @get:JsonProperty("package")
    val wxMipPayResultPackage: String? = null,
    val payAppid: String? = null,
    val paySign: String? = null,
    @field:JsonProperty("payUrl")
    @get:JsonProperty("payUrl")
    val payURL: String? = null,
    val signType: String? = null,
    val timeStamp: String? = null
)
