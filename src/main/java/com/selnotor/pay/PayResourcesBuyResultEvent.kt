/*
 * Holds the result of a resource purchase: an id, an order number, a resource string and a payment
 * flag. The class passes between Android components as a Parcelable. The constructor and
 * writeToParcel must read and write the same fields in the same order.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable

data class PayResourcesBuyResultEvent(var resourcesId:Long, var resourcesOrderNum: Long, var resources:String, val payStauts: Boolean):Parcelable{

    /**
     * readString may return null, and toString turns that into the text "null", so resources is
     * never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel .writeLong(resourcesId)
        parcel . writeLong (resourcesOrderNum)
        parcel . writeString (resources)
        // The flag is stored as one byte, 1 or 0; the reading constructor treats any nonzero byte
        // as true.
        parcel . writeByte (if(payStauts) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    class PayResourcesBuyResultCreator : Parcelable.Creator<PayResourcesBuyResultEvent> {
        override fun createFromParcel(parcel: Parcel): PayResourcesBuyResultEvent {
            return PayResourcesBuyResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<PayResourcesBuyResultEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = PayResourcesBuyResultCreator()
    }

}
