/*
 * Holds one resource's display status, live type, playback flag, URL and status, read by Gson from
 * snake_case JSON names; Serializable.
 */
package com.selnotor.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class resourcesParam(
    @SerializedName("status_display")
    val statusDisplay: String?,
    @SerializedName("live_type")
    val liveType: String?,
    @SerializedName("playback")
    val playback: Boolean,
    @SerializedName("url")
    val url: String?,
    @SerializedName("status")
    val status:String?,
) : Serializable
