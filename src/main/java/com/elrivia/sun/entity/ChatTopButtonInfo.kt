/*
 * Describes one chat top button: its type, related id, text, extra data, icon and colour theme,
 * decoded by Jackson and passed through an Android Parcel. The Parcel constructor restores fields
 * in the order writeToParcel writes them.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class ChatTopButtonInfo() : Parcelable  {

    @JsonProperty("button_type")
    var buttonType: String? = null

    @JsonProperty("relate_id")
    var relateId: String? = null

    var content: String? = null

    var ext: String? = null

    var icon: String? = null

    @JsonProperty("color_theme")
    var contentColor: String? = ""

    /**
     * Six strings in a fixed order; the Parcel constructor below must read them in this same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonType)
        parcel.writeString(relateId)
        parcel.writeString(content)
        parcel.writeString(ext)
        parcel.writeString(icon)
        parcel.writeString(contentColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        buttonType = parcel.readString()
        relateId = parcel.readString()
        content = parcel.readString()
        ext = parcel.readString()
        icon = parcel.readString()
        contentColor = parcel.readString()
    }

    /**
     * Named CREATOR so the platform can locate the factory that rebuilds buttons from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatTopButtonInfo> {
        override fun createFromParcel(parcel: Parcel): ChatTopButtonInfo {
            return ChatTopButtonInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatTopButtonInfo?> {
            return arrayOfNulls(size)
        }
    }


}
