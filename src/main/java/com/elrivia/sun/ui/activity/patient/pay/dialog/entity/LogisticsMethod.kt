/*
 * Describes one delivery method of a LogisticsCompany using JSON-mapped fields. It also has
 * mutable @JsonIgnore fields; the method adapter reads selected, hidePrice and priceTitle from
 * these.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * The method adapter prints price, not preferentialPrice. freeShipping replaces that price with a
 * label, and hidePrice hides it.
 */
data class LogisticsMethod(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("key")
        val key: String = "",
        @SerializedName("value")
        val value: String = "",
        @SerializedName("price")
        val price: Double = 0.00,
        @SerializedName("preferential_price")
        val preferentialPrice: Double = 0.00,
        @SerializedName("free_shipping")
        val freeShipping: Boolean = false,
        @JsonIgnore
        var selected: Boolean = false,
        @JsonIgnore
        var hidePrice: Boolean = false,
        @JsonIgnore
        var priceTitle: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("meal_money")
        val meal_money: Double = 0.00,
        @JsonIgnore
        var showDelayTip: Boolean = false
) : IProguardKeep
