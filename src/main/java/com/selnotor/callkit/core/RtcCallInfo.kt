/*
 * Holds one call's room, identity, SDK and time-limit data, and is Parcelable so it can be passed
 * in Intents or Bundles.
 */
package com.selnotor.callkit.core

import android.os.Parcel
import android.os.Parcelable

data class RtcCallInfo @JvmOverloads constructor(
    var roomId: String,
    /**唯一标识id*/
    val tUid: String,
    /**约课id*/
    val appointmentId: String,
    /**通话记录id*/
    val recordId: String,
    /**账号id*/
    val nimId: String,
    /**通话类型 agora or tencent*/
    val sdkType: String,
    /**语音或视频 @CallType*/
    val callType: String,
    /**最长能通话时间*/
    val duration: Int,
    //已使用通话时间
    val usedMinute:Int=0,
    //免费通话时长
    val totalMinute:Int=0
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so changing only one of the two
     * orders scrambles the values; a null string becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(tUid)
        parcel.writeString(appointmentId)
        parcel.writeString(recordId)
        parcel.writeString(nimId)
        parcel.writeString(sdkType)
        parcel.writeString(callType)
        // All three ints follow the seven strings, matching the read order above.
        parcel.writeInt(duration)
        parcel.writeInt(usedMinute)
        parcel.writeInt(totalMinute)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android unparcelling looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<RtcCallInfo> {
        override fun createFromParcel(parcel: Parcel): RtcCallInfo {
            return RtcCallInfo(parcel)
        }

        override fun newArray(size: Int): Array<RtcCallInfo?> {
            return arrayOfNulls(size)
        }
    }


}
