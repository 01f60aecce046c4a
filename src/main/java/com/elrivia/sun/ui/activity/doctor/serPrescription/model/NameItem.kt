/*
 * Holds an id and name pair that Jackson maps from the JSON keys id and name.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.model

import com.fasterxml.jackson.annotation.JsonProperty

class NameItem {
    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("name")
    var name: String? = null
}
