package com.elrivia.sun.live.common.entity

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * 直播推荐商品单个数据，包含本地数据
 * @property id Int
 * @property name String
 * @property display Boolean
 * @property sort Int
 * @property desc String
 * @property suit_range String
 * @property price Double
 * @property draft_id String
 * @property access String
 * @property type String
 * @property ori_price Double
 * @property age_start String
 * @property age_end String
 * @property gender String
 * @property price_min Double
 * @property price_max Double
 * @property allow_view_result Boolean 是否允许查看测试结果
 * @property test_num String  测试人数
 * @property price_read_only Boolean 价格是否只读
 * @property live_scale_price Double
 * @property scale_id Int
 * @property chart_type String
 * @property live_id Int
 * @property size Int
 * @property localSelectStatus Boolean
 * @property recommend_product String
 */
class LiveRecommendGoodsItemInfo : IProguardKeep {

    /**
     * Missing keys keep these defaults because Gson fills the object built by the no-argument
     * constructor.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""

    /**
     * Filled from the JSON key order_id, not display.
     */
    @SerializedName("order_id")
    var display: Boolean = false

    @SerializedName("sort")
    var sort: Int = 0

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("suit_range")
    var suit_range: String = ""

    /**
     * A missing price keeps 0.00, which the adapter shows as "￥0".
     */
    @SerializedName("price")
    var price: Double = 0.00

    @SerializedName("draft_id")
    var draft_id: String = ""

    @SerializedName("access")
    var access: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("ori_price")
    var ori_price: Double = 0.00

    @SerializedName("age_start")
    var age_start: String = ""

    @SerializedName("age_end")
    var age_end: String = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("price_min")
    var price_min: Double = 0.00

    @SerializedName("price_max")
    var price_max: Double = 0.00

    /**
     * 是否允许查看测试结果
     */
    @SerializedName("allow_view_result")
    var allow_view_result: Boolean = false

    @SerializedName("test_num")
    var test_num: String = ""

    @SerializedName("price_read_only")
    var price_read_only: Boolean = false

    @SerializedName("live_scale_price")
    var live_scale_price: Double = 0.0

    @SerializedName("scale_id")
    var scale_id: Int = 0

    @SerializedName("chart_type")
    var chart_type: String = ""

    @SerializedName("live_id")
    var live_id : Int = 0

    @SerializedName("size")
    var size : Int = 0

    var localSelectStatus: Boolean = false

    @SerializedName("recommend_product")
    var recommend_product: String = ""

}
