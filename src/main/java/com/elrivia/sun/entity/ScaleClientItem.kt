/*
 * Scale entry read with Gson; it is Serializable, as is the ScaleClientRecommendInfo that lists
 * it. Nullable strings stay null when their keys are missing.
 */
package com.elrivia.sun.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScaleClientItem : Serializable {
    /**
     * id is a separate key from questionnaire_addition_id below.
     */
    @SerializedName("id")
    var id: Long = 0

    /**
     * 量表名称
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * gender is kept as a raw string, and no values for it are checked here.
     */
    @SerializedName("gender")
    var gender: String? = null

    /**
     * 量表价格
     */
    @SerializedName("price")
    var price: String? = null

    /**
     * 最低价格
     */
    @SerializedName("price_min")
    var price_min: String? = null

    /**
     * 最高价格
     */
    @SerializedName("price_max")
    var price_max: String? = null

    /**
     * age_start and age_end are read as a pair of Long values, and both are 0 when their keys are
     * absent.
     */
    @SerializedName("age_start")
    var age_start: Long = 0

    @SerializedName("age_end")
    var age_end: Long = 0

    /**
     * 是否是免费 true-免费 false-收费
     */
    @SerializedName("status")
    var status: String? = null

    /**
     * type is a plain string with no fixed set of values here.
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * 量表id
     */
    @SerializedName("questionnaire_addition_id")
    var questionnaire_addition_id: Long = 0

    /**
     * true-价格输入弹框只读，不能输入 false-价格输入弹框可editext输入
     */
    @SerializedName("price_read_only")
    var price_read_only: Boolean = false

    /**
     * 是否允许查看結果，如果量表不允許查看結果，则不显示
     */
    @SerializedName("allow_view_result")
    var allow_view_result: Boolean = false

    /**
     * 是否选中
     */
    @SerializedName("selected")
    var selected: Boolean = false
}
