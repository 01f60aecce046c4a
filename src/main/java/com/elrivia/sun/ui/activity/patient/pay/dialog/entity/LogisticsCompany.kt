/*
 * Holds one shipping company from JSON, together with the delivery methods it offers. Its selected
 * flag is what ChooseLogisticsCompanyAdapter reads to mark the company's tag.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * All parameters have defaults, so the class can be built with no arguments.
 */
data class LogisticsCompany(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("value")
        val value: String = "",
        @SerializedName("method_list")
        var method_list: List<LogisticsMethod> = emptyList(),
        @JsonIgnore
        var selected: Boolean = false
) : IProguardKeep
