/*
 * Holds one recognition result for an identity document, and Gson fills it from the snake_case
 * JSON keys given in SerializedName. UserIDCardUtil reads name, idCard, gender, birthday and
 * validDate for display.
 */
package com.elrivia.sun.util.newupload

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class IdCardInfo(
        @SerializedName("pass") var pass: Boolean = false,
        @SerializedName("pic_url") var picUrl: String? = "",
        @SerializedName("gender") var gender: String? = "",
        @SerializedName("birthday") var birthday: String? = "",
        @SerializedName("id_card") var idCard: String? = "",
        @SerializedName("name") var name: String? = "",
        @SerializedName("valid_date") var validDate: String? = "",
        @SerializedName("side") var side: String? = "",
        @SerializedName("msg_code") var msgCode: String? = "",
        @SerializedName("msg") var msg: String? = "",
        @SerializedName("address") var address: String? = ""
)
