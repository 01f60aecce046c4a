/*
 * Holds app payment parameters read by Jackson, with every field nullable and null by default.
 */
package com.selnotor.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key package needs a different property name because package is a Kotlin keyword, and
 * order_id maps to orderID.
 */
data class WxAppPayResult(
    val appid: String? = null,
    val noncestr: String? = null,
    @field:JsonProperty("order_id")
    @get:JsonProperty("order_id")
    val orderID: String? = null,
    @field:JsonProperty("package")
    @get:JsonProperty("package")
    val wxAppPayResultPackage: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: String? = null
)
