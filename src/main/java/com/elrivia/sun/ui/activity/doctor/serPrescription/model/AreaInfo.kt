/*
 * Holds one area record that Jackson maps from snake_case JSON keys; the numeric fields stay 0
 * when a key is absent.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.model

import com.fasterxml.jackson.annotation.JsonProperty

class AreaInfo {
    @JsonProperty("area_code")
    var areaCode: String? = null

    @JsonProperty("area_name")
    var areaName: String? = null

    @JsonProperty("city_code")
    var cityCode: String? = null

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("level")
    var level: Int = 0

    @JsonProperty("parent_id")
    var parentId: Int = 0
}
