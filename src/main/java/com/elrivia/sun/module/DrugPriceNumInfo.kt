/*
 * Holds one drug's price and dosage details as fastjson reads them from JSON. Each Kotlin property
 * is bound to a snake_case key through a field-level JSONField annotation.
 */
package com.elrivia.sun.module

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every parameter has a default, so on the JVM the parser has a no-argument constructor to use.
 * Absent keys leave prices as empty strings and counts as zero.
 */
data class DrugPriceNumInfo(@field:JSONField(name = "drug_id") var drugId: Int = 0,
                            @field:JSONField(name = "estimate_price") var estimatePrice: String? = "",
                            @field:JSONField(name = "favourable_price") var favourablePrice: String? = "",
                            @field:JSONField(name = "original_price") var originalPrice: String? = "",
                            @field:JSONField(name = "custom_price") var customPrice: String? = "",
                            @field:JSONField(name = "min_take_medicine_days") var minTakeNedicineDays: Int = 0,
                            @field:JSONField(name = "max_take_medicine_days") var maxTakeMedicineDays: Int = 0,
                            @field:JSONField(name = "dose_num") var doseNum: Int = 0,
                            @field:JSONField(name = "prescription_type") var prescriptionType: String = "",
                            @field:JSONField(name = "dose_unit_num") var doseUnitNum: String = "",
                            @field:JSONField(name = "dose_unit") var doseUnit: String = "")
