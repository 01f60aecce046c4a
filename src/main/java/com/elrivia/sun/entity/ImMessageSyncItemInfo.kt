/*
 * Gson model of one IM message sync item. The numeric fields have private setters and the time
 * strings are vals, so outside code cannot change them. Gson fills them by reflection on the
 * fields.
 */
package com.elrivia.sun.entity

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class ImMessageSyncItemInfo():IProguardKeep{
    @SerializedName("id")
    var id:Long = 0
        private set
    /**
     * The value is a Long, so it can exceed the Int range.
     */
    @SerializedName("size")
    var size:Long = 0
        private set
    @SerializedName("user_id")
    var user_id:Long = 0
        private set
    @SerializedName("create_time")
        val create_time :String = ""
    @SerializedName("update_time")
        val update_time :String = ""

}
