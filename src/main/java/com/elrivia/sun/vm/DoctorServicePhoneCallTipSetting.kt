/*
 * Holds one phone-call setting for a doctor, read from JSON through Jackson property names and
 * passed between Android components as a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them: doctorId, type, open as one byte, then reason.
 */
package com.elrivia.sun.vm

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class DoctorServicePhoneCallTipSetting() : Parcelable {

    @JsonProperty("type")
    var type = "" // 互联网电话 INTERNET_PHONE 私人号码 PRIVATE_PHONE
    @JsonProperty("doctor_id")
    var doctorId: Long = 0
    @JsonProperty("open")
    var open = false
    @JsonProperty("reason")
    var reason: String? = null

    constructor(parcel: Parcel) : this() {
        doctorId = parcel.readLong()
        // A null string read here becomes the text "null" through toString(), because type is
        // non-null.
        type = parcel.readString().toString()
        open = parcel.readByte() != 0.toByte()
        reason = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(doctorId)
        parcel.writeString(type)
        parcel.writeByte(if (open) 1 else 0)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorServicePhoneCallTipSetting> {
        override fun createFromParcel(parcel: Parcel): DoctorServicePhoneCallTipSetting {
            return DoctorServicePhoneCallTipSetting(parcel)
        }

        override fun newArray(size: Int): Array<DoctorServicePhoneCallTipSetting?> {
            return arrayOfNulls(size)
        }
    }
}
