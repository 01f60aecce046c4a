/*
 * Resource link under resources_param; Gson binds live_type and url, each defaulting to an empty
 * string.
 */
package com.elrivia.sun.entity

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class KnowledgeResourcesBuyItemResourcesParam : IProguardKeep {

    /* live：直播、replay：回放 */
    @SerializedName("live_type")
    val liveType: String = ""

    @SerializedName("url")
    val url: String = ""
}
