/*
 * Holds JS payment parameters read by Jackson; each field is nullable and stays null when its key
 * is absent.
 */
package com.selnotor.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The annotations keep the JSON names appId, order_id and package, which differ from the property
 * names.
 */
data class WxJSPayResult(
    @field:JsonProperty("appId")
    @get:JsonProperty("appId")
    val appID: String? = null,
    val nonceStr: String? = null,
    @field:JsonProperty("order_id")
    @get:JsonProperty("order_id")
    val orderID: String? = null,
    @field:JsonProperty("package")
    @get:JsonProperty("package")
    val wxJSPayResultPackage: String? = null,
    val paySign: String? = null,
    val signType: String? = null,
    val timeStamp: String? = null
)
