/*
 * Parcelable holder of two nullable strings, share_url and mini_code_link, so the pair can travel
 * between Android components.
 */
package com.selnotor.medicalRecord.baseItem

import android.os.Parcel
import android.os.Parcelable

class DrugSuggestShare() : Parcelable{

    var share_url: String? = ""
    var mini_code_link: String? = ""

    constructor(parcel: Parcel) : this() {
        share_url = parcel.readString()
        mini_code_link = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor; otherwise the two
        // values would swap.
        parcel.writeString(share_url)
        parcel.writeString(mini_code_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DrugSuggestShareCreator : Parcelable.Creator<DrugSuggestShare> {
        override fun createFromParcel(parcel: Parcel): DrugSuggestShare {
            return DrugSuggestShare(parcel)
        }

        override fun newArray(size: Int): Array<DrugSuggestShare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DrugSuggestShareCreator()
    }

}
