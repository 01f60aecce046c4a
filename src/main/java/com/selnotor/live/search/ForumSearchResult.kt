/*
 * Holds the four LiveItem lists of a search reply, mapped by Jackson from their JSON keys; a list
 * whose key is absent stays empty.
 */
package com.selnotor.live.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.live.main.LiveItem

class ForumSearchResult {

    @JsonProperty("finish_horizontal")
    val horizontalFinishList: List<LiveItem> = emptyList()

    @JsonProperty("finish_not_horizontal")
    val finishList: List<LiveItem> = emptyList()

    @JsonProperty("living")
    val livingList: List<LiveItem> = emptyList()

    @JsonProperty("will")
    val noticeList: List<LiveItem> = emptyList()
}
