/*
 * Holds a single optional insurance flag, written to JSON as "insurance_pre_pay" through Jackson
 * and carried between Android components as a Parcelable.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.IProguardKeep

/**
 *
 * @param insurancePrePay 是否保险预付
 */
data class UnifiedPayAppointmentParam(
        @JsonProperty("insurance_pre_pay")
        var insurancePrePay: Boolean? = null
) : Parcelable, IProguardKeep {

    /**
     * readValue returns the boxed value or null, so the three states true, false and unset survive
     * a parcel round trip; as? turns any non-Boolean into null.
     */
    constructor(parcel: Parcel) : this(parcel.readValue(Boolean::class.java.classLoader) as? Boolean)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(insurancePrePay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnifiedPayAppointmentParam> {
        override fun createFromParcel(parcel: Parcel): UnifiedPayAppointmentParam {
            return UnifiedPayAppointmentParam(parcel)
        }

        override fun newArray(size: Int): Array<UnifiedPayAppointmentParam?> {
            return arrayOfNulls(size)
        }
    }
}
