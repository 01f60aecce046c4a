/*
 * Holds one material group entry with defaulted fields; the observable selected flag drives
 * data-bound UI and is left out of JSON by @JsonIgnore.
 */
package com.elrivia.sun.entity.material

import androidx.databinding.ObservableBoolean
import com.fasterxml.jackson.annotation.JsonIgnore

data class MaterialGroupDetail(
        val id: Int = 0,
        val name: String? = "",
        val type: String? = "",
        val level: String? = "",
        val sort: Long = 0,
        val group_code: String? = "",
        @JsonIgnore
        var selected: ObservableBoolean = ObservableBoolean(false))
