/*
 * Carries a doctor's gene service entry: its name, explanation, icon url and whether it is open.
 * Jackson decodes it, and it travels through an Android Parcel. The boolean is stored as a byte
 * placed between the texts and the icon url.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class DoctorServiceGeneInfo() : Parcelable  {
    @JsonProperty("name")
    var name: String ? = ""

    @JsonProperty("explain")
    var explain: String ?= ""

    /**
     * The JSON key icon_image_url maps onto this property.
     */
    @JsonProperty("icon_image_url")
    var icon_url: String ?= ""

    @JsonProperty("gene_open")
    var gene_open: Boolean = false

    /**
     * Order is name, explain, flag byte, icon url; the constructor reads exactly this sequence, so
     * any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(explain)
            writeByte(if (gene_open) 1 else 0)
            writeString(icon_url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            name = readString()
            explain = readString()
            // Any nonzero byte reads as true; the writer only emits 1 or 0.
            gene_open = readByte().toInt() != 0
            icon_url = readString()
        }
    }

    /**
     * CREATOR lets Android rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DoctorServiceGeneInfo> {
        override fun createFromParcel(parcel: Parcel): DoctorServiceGeneInfo {
            return DoctorServiceGeneInfo(parcel)
        }

        override fun newArray(size: Int): Array<DoctorServiceGeneInfo?> {
            return arrayOfNulls(size)
        }
    }


}
