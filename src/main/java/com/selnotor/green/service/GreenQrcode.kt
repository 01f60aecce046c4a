/*
 * Gson-mapped share QR code value and its expiry time, as nullable strings defaulting to empty.
 */
package com.selnotor.green.service

import com.google.gson.annotations.SerializedName

data class GreenQrcode(
        @SerializedName("qrcode_code")
        var qrcodeCode:String? = "",
        @SerializedName("expire_time")
        var expireTime:String? = ""
)
