/*
 * Holds a value-added service's status text, status code, id and on/off flag. Jackson decodes it,
 * and it travels through an Android Parcel. The id and flag are written first, then the two texts.
 */
package com.elrivia.sun.entity

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmField

class IncrementStatus() : Parcelable {

    @JsonProperty("status_copy_writer")
    var statusCopyWriter: String = ""; /*增值服务状态文案*/

    @JsonProperty("increment_status")
    var incrementStatus: String = ""; /*增值服务状态*/

    @JsonProperty("increment_id")
    var incrementId: Long = 0; /*增值服务id*/

    /**
     * Written to a Parcel as one byte: 1 for true, 0 for false.
     */
    @JsonProperty("status")
    var status:Boolean = false;/*是否开启增值服务*/


    /**
     * Order is id, flag byte, status text, status code; the protected constructor reads back in
     * this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(incrementId)
        dest.writeByte((if (status) 1 else 0).toByte())
        dest.writeString(statusCopyWriter)
        dest.writeString(incrementStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Called by CREATOR to rebuild an instance.
     */
    protected constructor(`in`: Parcel) : this() {
        incrementId = `in`.readLong()
        status = `in`.readByte().toInt() != 0
        statusCopyWriter = `in`.readString()+""
        incrementStatus = `in`.readString()+""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IncrementStatus> = object : Parcelable.Creator<IncrementStatus> {
            override fun createFromParcel(`in`: Parcel): IncrementStatus {
                return IncrementStatus(`in`)
            }

            override fun newArray(size: Int): Array<IncrementStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
