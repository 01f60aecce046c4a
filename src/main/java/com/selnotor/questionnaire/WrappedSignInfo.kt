/*
 * Holds weigh, sign and update-time strings. Jackson can fill it from JSON, and it can be passed
 * between Android components as a Parcelable.
 */
package com.selnotor.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class WrappedSignInfo() : Parcelable {

    var weigh: String? = null

    var sign: String? = null

    /**
     * In JSON the property is named update_time.
     */
    @JsonProperty("update_time")
    var updateTime: String? = null

    /**
     * Fields must be read in the same order that writeToParcel writes them: weigh, then sign, then
     * updateTime. Any mismatch would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        weigh = parcel.readString()
        sign = parcel.readString()
        updateTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weigh)
        parcel.writeString(sign)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WrappedSignInfo> {
        override fun createFromParcel(parcel: Parcel): WrappedSignInfo {
            return WrappedSignInfo(parcel)
        }

        override fun newArray(size: Int): Array<WrappedSignInfo?> {
            return arrayOfNulls(size)
        }
    }
}
