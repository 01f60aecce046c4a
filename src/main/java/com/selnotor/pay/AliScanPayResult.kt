/*
 * Holds a scan-to-pay response read by Jackson; every field is nullable and defaulted, so absent
 * JSON keys simply stay null.
 */
package com.selnotor.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Paired field and getter annotations bind snake_case JSON keys to the camelCase properties for
 * both reading and writing.
 */
data class AliScanPayResult(
    val body: String? = null,
    val code: String? = null,
    val msg: String? = null,
    @field:JsonProperty("order_id")
    @get:JsonProperty("order_id")
    val orderID: String? = null,
    @field:JsonProperty("out_trade_no")
    @get:JsonProperty("out_trade_no")
    val outTradeNo: String? = null,
    val params: MapString? = null,
    @field:JsonProperty("qr_code")
    @get:JsonProperty("qr_code")
    val qrCode: String? = null,
    @field:JsonProperty("sub_code")
    @get:JsonProperty("sub_code")
    val subCode: String? = null,
    @field:JsonProperty("sub_msg")
    @get:JsonProperty("sub_msg")
    val subMsg: String? = null
)
