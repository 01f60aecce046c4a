/*
 * Holds one questionnaire answer with its title; Gson reads answerContent from "answer_content".
 */
package com.selnotor.questionnaire

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class PatientConditionInfo(
    @SerializedName("answer_content")
    val answerContent: String? = null,
    val extra: String? = null,
    val title: String
) : IProguardKeep
