/*
 * Gson model for a JSON object whose "webPage" array lists offline web packages.
 */
package com.selnotor.common.web

import com.google.gson.annotations.SerializedName

class WebOfflineEntity {

    @SerializedName("webPage")
    var webPage: List<WebOfflineItem>? = null

    override fun toString(): String {
        return "WebOfflineEntity(webPage=${webPage})"
    }

}
