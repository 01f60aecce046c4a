/*
 * Carries the outcome of a payment as a Parcelable value. writeToParcel stores the five fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always change together.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.selnotor.pay.PayManager.PayInfo

data class PayResultEvent(
    val orderType: String,
    var doctorId: Long,
    var orderId: String,
    val success: Boolean,
    val payInfo: PayInfo? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderType)
        parcel.writeLong(doctorId)
        parcel.writeString(orderId)
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeParcelable(payInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayResultEvent> {
        override fun createFromParcel(parcel: Parcel): PayResultEvent {
            return PayResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<PayResultEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString result goes through a string template, so a null string comes back as the
     * text "null" rather than null.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        parcel.readLong(),
        "${parcel.readString()}",
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable<PayInfo>(PayInfo::class.java.classLoader)
    )
}
