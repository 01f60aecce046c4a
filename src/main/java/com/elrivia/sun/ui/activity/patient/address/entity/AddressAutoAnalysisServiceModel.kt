/*
 * Carries one address-parse response, mapped from JSON by Gson through @SerializedName, and lets
 * it pass between Android components as a Parcelable. The secondary constructor reads the fields
 * in exactly the order writeToParcel writes them: fifteen strings, then the telephone flag. Both
 * lists must therefore change together. CREATOR is exposed as a static field through @JvmField so
 * the Android framework can find it when rebuilding the object.
 */
package com.elrivia.sun.ui.activity.patient.address.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * Every property is nullable, so readers must handle null even though each default is an empty
 * string or false.
 */
class AddressAutoAnalysisServiceModel(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("detail")
    val detail: String? = "",

    @SerializedName("text")
    val text: String? = "",

    @SerializedName("lng")
    val lng: String? = "",

    @SerializedName("city")
    val city: String? = "",

    @SerializedName("city_code")
    val cityCode: String? = "",

    @SerializedName("ret_code")
    val retCode: String? = "",

    @SerializedName("county")
    val county: String? = "",

    @SerializedName("county_code")
    val countyCode: String? = "",

    @SerializedName("province")
    val province: String? = "",

    @SerializedName("province_code")
    val provinceCode: String? = "",

    @SerializedName("town")
    val town: String? = "",

    @SerializedName("town_code")
    val townCode: String? = "",

    @SerializedName("phone")
    val phone: String? = "",

    @SerializedName("lat")
    val lat: String? = "",

    @SerializedName("telephone")
    val telephone: Boolean? = false
) : Parcelable, IProguardKeep {

    /**
     * readString can return null, which the nullable properties accept. The flag goes through
     * readValue and as? Boolean, so a null written for telephone comes back as null rather than
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(text)
        parcel.writeString(lng)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(retCode)
        parcel.writeString(county)
        parcel.writeString(countyCode)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(town)
        parcel.writeString(townCode)
        parcel.writeString(phone)
        parcel.writeString(lat)
        // writeValue is used instead of a plain boolean write so that a null flag survives the
        // round trip.
        parcel.writeValue(telephone)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ServiceModelCreator : Parcelable.Creator<AddressAutoAnalysisServiceModel> {
        override fun createFromParcel(parcel: Parcel): AddressAutoAnalysisServiceModel {
            return AddressAutoAnalysisServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressAutoAnalysisServiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ServiceModelCreator()
    }
}
