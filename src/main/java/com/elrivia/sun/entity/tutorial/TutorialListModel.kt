/*
 * A tutorial list entry with text, video fields and access flags, exposing its id and a view type
 * through ItemIdentity.
 */
package com.elrivia.sun.entity.tutorial

import com.selnotor.common.base.IProguardKeep
import com.selnotor.common.base.recyclerview.ItemIdentity

import java.io.Serializable

class TutorialListModel : IProguardKeep, Serializable, ItemIdentity {

    var id = 0L

    val name = ""

    val platformWay = ""

    val title = ""

    val halfTitle = ""

    val type = ""

    val content = ""

    val videoName = ""

    val videoOriginUrl = ""

    val videoUrl = ""

    var sectionId = 0
        private set

    var sort = 0
        private set

    var viewAuth = false
        private set

    var doctorAuth = false
        private set

    override fun getItemId() = id

    /**
     * Id -1000 gives item type 1; every other id gives 0.
     */
    override fun getItemType() = if (id == -1000L) {
        1
    } else {
        0
    }

}
