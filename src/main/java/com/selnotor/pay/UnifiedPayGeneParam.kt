/*
 * Holds the fields of a unified payment request, mapped to snake_case JSON keys by Jackson
 * annotations where the names differ, and passed between Android components as a Parcelable. The
 * parcel constructor must read the fields in exactly the order writeToParcel writes them, so a new
 * field has to go in at the same position in both.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.IProguardKeep

data class UnifiedPayGeneParam(
        //信息填写
        @JsonProperty("address_id")
        var addressID: Long? = null, // 收货地址ID
        var barcode: String? = null,// 扫码支付情况下扫出来的条形码
        @JsonProperty("birth_day")
        var birthDay: String? = null,// 用户出生年月日 yyyy-mm-dd
        @JsonProperty("channel_id")
        var channelID: String? = null,// 此字段是购买微信的时候，销售的编码
        @JsonProperty("commend_type")
        var commendType: String? = null,
        @JsonProperty("create_type")
        var createType: String? = null,
        var invoice: PaidServiceInvoiceCreateParam? = null,// 发票信息
        var key: Long? = null,// 商品id
        @JsonProperty("qrcode_code")
        var qrcodeCode: String? = null, // 线下支付情况，返回的二维码code
        @JsonProperty("qrcode_type")
        var qrcodeType: String? = null, // 线下支付情况，返回的二维码type
        @JsonProperty("re_pay")
        var rePay: Boolean? = null, // 待支付情况需要重新支付，填写true
        @JsonProperty("recommend_doctor")
        var recommendDoctor: Long? = null,// 此字段是购买中心的时候，会有推荐人信息
        @JsonProperty("record_id")
        var recordID: Long? = null,// 化验单
        var remark: String? = null// 支付备注
) : Parcelable, IProguardKeep {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }

    /**
     * Nullable Long and Boolean fields go through readValue, so a written null comes back as null,
     * and the safe cast also gives null for an unexpected type.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PaidServiceInvoiceCreateParam::class.java.classLoader),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value, which lets null round-trip where
        // writeLong could not.
        parcel.writeValue(addressID)
        parcel.writeString(barcode)
        parcel.writeString(birthDay)
        parcel.writeString(channelID)
        parcel.writeString(commendType)
        parcel.writeString(createType)
        // A null invoice is written as a null marker, and readParcelable in the constructor
        // returns null for it.
        parcel.writeParcelable(invoice, flags)
        parcel.writeValue(key)
        parcel.writeString(qrcodeCode)
        parcel.writeString(qrcodeType)
        parcel.writeValue(rePay)
        parcel.writeValue(recommendDoctor)
        parcel.writeValue(recordID)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the parcel constructor, and newArray returns an array whose slots
     * are all null.
     */
    class ParcelCreator : Parcelable.Creator<UnifiedPayGeneParam> {
        override fun createFromParcel(parcel: Parcel): UnifiedPayGeneParam {
            return UnifiedPayGeneParam(parcel)
        }

        override fun newArray(size: Int): Array<UnifiedPayGeneParam?> {
            return arrayOfNulls(size)
        }
    }
}
