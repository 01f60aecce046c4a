/*
 * Recommendation payload read with Gson: an order id, a doctor id, a nullable list of
 * ScaleClientItem and a count; it is Serializable, like its items.
 */
package com.elrivia.sun.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScaleClientRecommendInfo : Serializable {

    @SerializedName("service_order_id")
    var service_order_id: Long = 0


    @SerializedName("doctor_id")
    var doctor_id: Long = 0

    /**
     * 量表列表
     */
    @SerializedName("scale_client_lists")
    var scale_client_lists: List<ScaleClientItem>? = null

    /**
     * 是否免费题数
     */
    @SerializedName("give_message_num")
    var give_message_num: Long = 0
}
