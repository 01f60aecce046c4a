/*
 * Groups the optional text fields sent for a drug-order payment. Jackson maps three of them to
 * snake_case keys while phone keeps its property name, and all four travel between Android
 * components as a Parcelable.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.IProguardKeep

/**
 *
 * @param orderRemark 订单备注
 * @param phone 手机号
 * @param prescriptionSuggestionID 处方建议编号
 * @param verificationCode 验证码
 */
data class UnifiedPayDrugOrderParam(
        @JsonProperty("order_remark")
        var orderRemark: String? = null,
        var phone: String? = null,
        @JsonProperty("prescription_suggestion_id")
        var prescriptionSuggestionID: String? = null,
        @JsonProperty("verification_code")
        var verificationCode: String? = null
) : Parcelable, IProguardKeep {

    /**
     * Reads must follow the exact order of writeToParcel; since all four are strings, swapping two
     * would not fail but would silently put one field's value into another.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * writeString accepts null and readString returns it, so unset fields stay null after the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderRemark)
        parcel.writeString(phone)
        parcel.writeString(prescriptionSuggestionID)
        parcel.writeString(verificationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnifiedPayDrugOrderParam> {
        override fun createFromParcel(parcel: Parcel): UnifiedPayDrugOrderParam {
            return UnifiedPayDrugOrderParam(parcel)
        }

        override fun newArray(size: Int): Array<UnifiedPayDrugOrderParam?> {
            return arrayOfNulls(size)
        }
    }
}
