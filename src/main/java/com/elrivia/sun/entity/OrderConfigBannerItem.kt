/*
 * Banner entry whose three fields Jackson fills through constructor parameters, and which Android
 * passes between components as a Parcelable.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class OrderConfigBannerItem(
        @JsonProperty("pic_url") var pic_url: String? = "",

        @JsonProperty("jump_url") var jump_url: String? = "",

        @JsonProperty("enable") var enable: Boolean? = true
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them: pic_url, jump_url, then
     * enable. If only one of the two orders changes, the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic_url)
        parcel.writeString(jump_url)
        // writeValue accepts a null enable, and the reader's safe cast restores it as null rather
        // than the default true.
        parcel.writeValue(enable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderConfigBannerItem> {
        override fun createFromParcel(parcel: Parcel): OrderConfigBannerItem {
            return OrderConfigBannerItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderConfigBannerItem?> {
            return arrayOfNulls(size)
        }
    }
}
