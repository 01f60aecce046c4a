/*
 * Gson-mapped record of uploaded question pictures, with a date and a record id. Every field is
 * nullable and defaults to null.
 */
package com.selnotor.questionnaire

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class UploadedQuestionPics(
        @SerializedName("pic_list")
        val picList: List<String>? = null,
        val date: String? = null,
        @SerializedName("record_id")
        val recordId: String? = null
) : IProguardKeep
