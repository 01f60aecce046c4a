/*
 * Event carrying a resource id, a resource string and a subscribe result, made Parcelable by hand.
 * writeToParcel writes a long, a string and a byte in that order, and CREATOR rebuilds the event
 * through the Parcel constructor.
 */
package com.elrivia.sun.live.event

import android.os.Parcel
import android.os.Parcelable

data class ResourcesSubscribeResultEvent(var resourcesId: Long, var resources: String, val subscribeStauts: Boolean) : Parcelable {
    /**
     * Reads must follow the write order; a null string comes back as the text "null" through
     * toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(resourcesId)
        parcel.writeString(resources)
        // Stored as 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (subscribeStauts) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Creator through this static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ResourcesSubscribeResultEvent> {
        override fun createFromParcel(parcel: Parcel): ResourcesSubscribeResultEvent {
            return ResourcesSubscribeResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<ResourcesSubscribeResultEvent?> {
            return arrayOfNulls(size)
        }
    }

}
