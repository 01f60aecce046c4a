/*
 * Carries a doctor's peizhen service entry: its name, explanation, image and QR code urls, two ids
 * and an open flag. Jackson decodes it, and it travels through an Android Parcel. Unlike the gene
 * entry, the flag byte goes first, followed by six strings.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class DoctorServicePeizhenInfo() : Parcelable  {
    @JsonProperty("name")
    var name: String ? = ""

    @JsonProperty("explain")
    var explain: String ?= ""

    @JsonProperty("image_url")
    var image_url: String ?= ""

    @JsonProperty("qr_code_url")
    var qr_code_url: String ?= ""

    /**
     * String ids, not numbers, and empty by default instead of null.
     */
    @JsonProperty("app_id")
    var app_id: String ?= ""

    @JsonProperty("mini_id")
    var mini_id: String ?= ""

    @JsonProperty("peizhen_open")
    var peizhen_open: Boolean = false

    /**
     * The flag byte leads, then six strings; the constructor must consume them in this order,
     * because reading a string where the byte sits misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeByte(if (peizhen_open) 1 else 0)
            writeString(name)
            writeString(explain)
            writeString(image_url)
            writeString(qr_code_url)
            writeString(app_id)
            writeString(mini_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            // Decodes the leading byte, with 0 meaning closed and any other value meaning open.
            peizhen_open = readByte().toInt() != 0
            name = readString()
            explain = readString()
            image_url = readString()
            qr_code_url = readString()
            app_id = readString()
            mini_id = readString()
        }
    }

    /**
     * CREATOR is the factory the platform uses to rebuild entries from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DoctorServicePeizhenInfo> {
        override fun createFromParcel(parcel: Parcel): DoctorServicePeizhenInfo {
            return DoctorServicePeizhenInfo(parcel)
        }

        override fun newArray(size: Int): Array<DoctorServicePeizhenInfo?> {
            return arrayOfNulls(size)
        }
    }


}
