/*
 * Holds one doctor tag read from JSON by Jackson, plus a client-side selected flag that JSON skips
 * but Parcel carries, so selection is kept when a tag is passed between Android components.
 */
package com.selnotor.main.doctor.tag.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医生详细的tag信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EntityTags(
    @JsonProperty("id") var id: Long = 0L,
    @JsonProperty("name") var name: String? = "") : Parcelable {
    /**
     * Excluded from JSON in both directions; only the Parcel constructor and writeToParcel read or
     * write it.
     */
    @JsonIgnore
    var selected: Boolean = false

    /**
     * Fields must be read in the exact order writeToParcel writes them: id, name, then selected as
     * a byte where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntityTags> {
        override fun createFromParcel(parcel: Parcel): EntityTags {
            return EntityTags(parcel)
        }

        override fun newArray(size: Int): Array<EntityTags?> {
            return arrayOfNulls(size)
        }
    }
}
