/*
 * Price result for one drug, which fastjson maps from the snake_case key named in each JSONField.
 * Defaults on every property allow a no-argument constructor, and the prices are kept as strings
 * that are empty by default.
 */
package com.elrivia.sun.module

import com.alibaba.fastjson.annotation.JSONField

data class DrugPriceInfo(@JSONField(name = "drug_id") var drugId: Int = 0,
                         @JSONField(name = "num") var num: Int = 0,
                         @JSONField(name = "estimate_price") var estimatePrice: String? = "",
                         @JSONField(name = "favourable_price") var favourablePrice: String? = "",
                         @JSONField(name = "original_price") var originalPrice: String? = "",
                         @JSONField(name = "custom_price") var customPrice: String? = "")
