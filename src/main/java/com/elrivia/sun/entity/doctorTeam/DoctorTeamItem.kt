/*
 * Holds one doctor-team member's avatar, name and user id, filled from JSON by Jackson and passed
 * between Android components as a Parcelable.
 */
package com.elrivia.sun.entity.doctorTeam

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class DoctorTeamItem() : Parcelable {

    @JsonProperty("avatar")
    var avatar: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("user_id")
    var userId: Long = 0

    /**
     * Reads fields in the same order writeToParcel writes them (userId, avatar, name); changing
     * either order alone would mix up the values.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        avatar = parcel.readString()
        name = parcel.readString()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(avatar)
        parcel.writeString(name)
    }

    /**
     * Android uses this creator to rebuild items and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DoctorTeamItem> {
        override fun createFromParcel(parcel: Parcel): DoctorTeamItem {
            return DoctorTeamItem(parcel)
        }

        override fun newArray(size: Int): Array<DoctorTeamItem?> {
            return arrayOfNulls(size)
        }
    }

}
