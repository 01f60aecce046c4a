/*
 * Describes one entry in a doctor's official content list, which may be an article, a live
 * session, a video or a question with answers, all parsed from one JSON shape. The kind of entry
 * follows from which id field is positive, or else from whether question text is present.
 * getItemId and getItemType both derive their results from those same fields, but they check them
 * in different orders. The id fields default to -1, so an absent key reads as not set.
 */
package com.selnotor.main.doctor.detail.content

import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.doctor.DoctorPersonQAItemEntity
import com.elrivia.sun.util.StringUtil
import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.common.base.recyclerview.ItemIdentity
import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class DoctorOfficialItem(
        @JsonProperty("video_id") var video_id: Long = -1,
        @JsonProperty("name") var name: String? = "",
        @JsonProperty("cover") var cover: String? = "",
        @JsonProperty("duration") var duration: String? = "",
        @JsonProperty("doctor_name") var doctor_name: String? = "",
        @JsonProperty("publish_time") var publish_time: String? = "",
        @JsonProperty("live_time") var live_time: String? = "",
        @JsonProperty("watch_num") var watch_num: String? = "",
        @JsonProperty("like_num") var like_num: String? = "",
        @JsonProperty("collection_num") var collection_num: String? = "",
        @JsonProperty("stick") var stick: Boolean = false,
        @JsonProperty("status") var status: String? = "",
        @JsonProperty("playback") var playback: Boolean = false,
        @JsonProperty("hfive_url") private var hfive_url: String? = "",
        @JsonProperty("live_id") var live_id: Long = -1,
        @JsonProperty("subscribe_num") var subscribe_num: String? = "0",
        @JsonProperty("message_num") var message_num: String? = "0",
        @JsonProperty("article_id") var article_id: Long = -1,
        @JsonProperty("view_num") var view_num: String? = "0",
        @JsonProperty("label") var label: String? = "",
        @JsonProperty("question") var question: String? = "",
        @JsonProperty("answer_list") var answer_list: ArrayList<DoctorPersonQAItemEntity>? = null)
    : ItemIdentity {

    /**
     * Returns the first id that isNoEmptyString accepts, checking article, then live, then video,
     * and returns 0 if it accepts none of them.
     */
    override fun getItemId(): Long {
        return when {
            isNoEmptyString(article_id) -> article_id
            isNoEmptyString(live_id) -> live_id
            isNoEmptyString(video_id) -> video_id
            else -> 0L
        }
    }

    // 2 = live, 0 = article, 1 = video, 3 = question
    override fun getItemType(): Int {
        // Checks live before article, the reverse of getItemId's order, so an entry with live_id 5
        // and article_id 9 reports type 2, yet its item id is 9 if isNoEmptyString accepts 9.
        return when {
            live_id > 0L -> 2
            article_id > 0L -> 0
            video_id > 0L -> 1
            // Reached only when no id is positive, which is the case for the -1 defaults.
            StringUtil.isNoEmpty(question) -> 3
            else -> -100
        }
    }

    /**
     * Lists every constructor property in declaration order, including the private hfive_url.
     */
    override fun toString(): String {
        return "DoctorOfficial(video_id=$video_id" +
                ", name=$name, cover=$cover" +
                ", duration=$duration" +
                ", doctor_name=$doctor_name" +
                ", publish_time=$publish_time" +
                ", live_time=$live_time" +
                ", watch_num=$watch_num" +
                ", like_num=$like_num" +
                ", collection_num=$collection_num" +
                ", stick=$stick" +
                ", status=$status" +
                ", playback=$playback" +
                ", hfive_url=$hfive_url" +
                ", live_id=$live_id" +
                ", subscribe_num=$subscribe_num" +
                ", message_num=$message_num" +
                ", article_id=$article_id" +
                ", view_num=$view_num" +
                ", label=$label" +
                ", question=$question" +
                ", answer_list=$answer_list" +
                ")"
    }

}
