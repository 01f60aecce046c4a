/*
 * Gson-mapped pay status reply. The JSON "status" key fills the free property, and outside callers
 * can only read either boolean.
 */
package com.selnotor.pay

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PayStatusResult: IProguardKeep {
    @SerializedName("data")
    var data: Boolean = false
        private set

    @SerializedName("message")
    val message: String = ""

    @SerializedName("status")
    var free: Boolean = false
        private set
}
