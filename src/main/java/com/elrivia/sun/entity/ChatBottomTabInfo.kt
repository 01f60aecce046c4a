/*
 * Holds one chat bottom tab's type, url, icon and description and moves it across an Android
 * Parcel. Jackson fills the type from the bottom_tab_type key, and the other three take their
 * property names as keys.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class ChatBottomTabInfo(): Parcelable{
    @JsonProperty("bottom_tab_type")
    var type: String? = null

    var url: String? = null

    var icon: String? = null

    var desc: String? = null

    /**
     * Writes the four strings in a fixed order that the Parcel constructor reads back in the same
     * order, so changing only one side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(icon)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        url = parcel.readString()
        icon = parcel.readString()
        desc = parcel.readString()
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find the factory that
     * rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatBottomTabInfo> {
        override fun createFromParcel(parcel: Parcel): ChatBottomTabInfo {
            return ChatBottomTabInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatBottomTabInfo?> {
            return arrayOfNulls(size)
        }
    }


}
