/*
 * Holds one purchased knowledge resource decoded from JSON, mostly through Gson keys; only
 * resourcesParam also carries a Jackson key. The class has a no-argument constructor, so any key
 * missing from the payload leaves its property initializer in place: zero ids, empty strings and
 * false flags.
 */
package com.elrivia.sun.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

private const val ARG_RESOURCETABKEY = "resourceTabKey"

class KnowledgeResourcesBuyItemInfo : IProguardKeep{

    @SerializedName("id")
    var id: Long = 0
        /**
         * Because the setter is private, outside code can only read id; its value comes from
         * deserialization.
         */
        private set

    /*资源名称*/
    @SerializedName("name")
    val name: String = ""

    /*主讲人*/
    @SerializedName("lecturer_name")
    val lecturer_name: String = ""

    /*直播间课程数量*/
    @SerializedName("class_num")
    var class_num: Long = 0
        private set

    /*主讲人id*/
    @SerializedName("lecturer_id")
    var lecturer_id: Long = 0
        private set

    @SerializedName("free")
    var free: Boolean = false
        /**
         * free stays false when its key is absent, so a missing flag reads as not free.
         */
        private set

    /**
     * cover, like the other String fields, falls back to an empty string, except price, whose
     * fallback is "-.--".
     */
    @SerializedName("cover")
    val cover: String = ""

    /*价格*/
    @SerializedName("price")
    val price: String = "-.--"

    /* 购买时间 */
    @SerializedName("pay_time")
    val pay_time: String = ""

    /* 订单id */
    @SerializedName("order_id")
    var order_id: Long = 0
        private set

    /* 直播平台回访地址 */
    @SerializedName("content_url")
    val content_url: String = ""

    /* 是否是年度疗程 */
    @SerializedName("course_package")
    var course_package: Boolean = false
        private set

    /* 年度疗程的订单的主键id */
    @SerializedName("course_package_order_id")
    var course_package_order_id: Long = 0
        /**
         * This id and order_id both stay 0 when their keys are missing.
         */
        private set

    /**
     * The key "resources_param" is bound through both Jackson's and Gson's annotations. The field
     * stays null if that key is missing.
     */
    @SerializedName("resources_param")
    @JsonProperty("resources_param")
    var resourcesParam: KnowledgeResourcesBuyItemResourcesParam? = null
        private set
}
