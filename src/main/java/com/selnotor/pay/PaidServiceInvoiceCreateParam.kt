/*
 * Carries an optional invoice title between Android components as a Parcelable. The secondary
 * constructor reads back the one string that writeToParcel writes, so any new field must be
 * written and read in the same order.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.selnotor.common.base.IProguardKeep

data class PaidServiceInvoiceCreateParam(var title: String? = null) : IProguardKeep,Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaidServiceInvoiceCreateParam> {
        override fun createFromParcel(parcel: Parcel): PaidServiceInvoiceCreateParam {
            return PaidServiceInvoiceCreateParam(parcel)
        }

        override fun newArray(size: Int): Array<PaidServiceInvoiceCreateParam?> {
            return arrayOfNulls(size)
        }
    }
}
