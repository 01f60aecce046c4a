/*
 * Holds a status flag and a count for each of four content kinds (live, article, video, qa), read
 * from snake_case JSON keys through Jackson.
 */
package com.selnotor.main.doctor.detail.content

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; any JSON key
 * that is absent leaves its flag false and its count 0.
 */
data class DoctorMultiData(
    @JsonProperty("live_status")
    var live_status: Boolean = false,
    @JsonProperty("live_num")
    var live_num: Int = 0,
    @JsonProperty("article_status")
    var article_status: Boolean = false,
    @JsonProperty("article_num")
    var article_num :Int= 0,
    @JsonProperty("video_status")
    var video_status: Boolean = false,
    @JsonProperty("video_num")
    var video_num : Int= 0,
    @JsonProperty("qa_status")
    var qa_status: Boolean = false,
    @JsonProperty("qa_num")
    var qa_num : Int= 0,
) {

}
