/*
 * Carries one unified payment request, mapped to snake_case JSON keys by Jackson and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order. The two enums travel as their value strings and are rebuilt through
 * fromValue. Nested parameters travel as parcelables or maps.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.IProguardKeep

/**
 * Every property is nullable and defaults to null, so the class also gets a no-argument
 * constructor. Properties without JsonProperty use their Kotlin name as the JSON key.
 */
data class ZyPayUnifiedRequestEntity(
        @JsonProperty("auth_code") var authCode: String? = null,
        @JsonProperty("business_id") var businessID: String? = null,
        @JsonProperty("coupon_id") var couponID: Long? = null,
        var id: Long? = null,
        var ip: String? = null,
        @JsonProperty("not_login") var notLogin: Boolean? = null,
        @JsonProperty("open_id") var openID: String? = null,
        @JsonProperty("pay_way") var payWay: PayWay? = null,
        var type: Type? = null,
        @JsonProperty("user_id") var userID: Long? = null,
        var version: String? = null,
        @JsonProperty("appointment_param") var appointmentParam: UnifiedPayAppointmentParam? = null,
        @JsonProperty("coupon_package_param") var couponPackageParam: Map<String, Any>? = null,
        @JsonProperty("drug_order_param") var drugOrderParam: UnifiedPayDrugOrderParam? = null,
        @JsonProperty("gene_param") var geneParam: UnifiedPayGeneParam? = null,
        @JsonProperty("scale_param") var scaleParam: Map<String, Any>? = null
) : IProguardKeep, Parcelable {

    // Reads the fields in the order writeToParcel writes them; a null pay way or type stays null.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString()?.let { PayWay.fromValue(it) },
            parcel.readString()?.let { Type.fromValue(it) },
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readParcelable(UnifiedPayAppointmentParam::class.java.classLoader),
            parcel.readHashMap(Map::class.java.classLoader) as? Map<String, Any>,
            parcel.readParcelable(UnifiedPayDrugOrderParam::class.java.classLoader),
            parcel.readParcelable(UnifiedPayGeneParam::class.java.classLoader),
            parcel.readHashMap(Map::class.java.classLoader) as? Map<String, Any>
    )

    /**
     * To add a field, put it at the same position here and in the Parcel constructor; otherwise
     * every later read takes the wrong bytes. writeValue stores a type tag, so a null Long or
     * Boolean reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCode)
        parcel.writeString(businessID)
        parcel.writeValue(couponID)
        parcel.writeValue(id)
        parcel.writeString(ip)
        parcel.writeValue(notLogin)
        parcel.writeString(openID)
        // A null enum is written as a null string, which readString returns as null, so fromValue
        // is then skipped.
        parcel.writeString(payWay?.value)
        parcel.writeString(type?.value)
        parcel.writeValue(userID)
        parcel.writeString(version)
        parcel.writeParcelable(appointmentParam, flags)
        // writeMap writes each value with writeValue, so map values must be parcel-writable types.
        parcel.writeMap(couponPackageParam)
        parcel.writeParcelable(drugOrderParam, flags)
        parcel.writeParcelable(geneParam, flags)
        parcel.writeMap(scaleParam)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * lookups expect.
     */
    companion object CREATOR : Parcelable.Creator<ZyPayUnifiedRequestEntity> {
        override fun createFromParcel(parcel: Parcel): ZyPayUnifiedRequestEntity {
            return ZyPayUnifiedRequestEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ZyPayUnifiedRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

}
