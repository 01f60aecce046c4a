/*
 * A tutorial tab with id, name, platformWay and sort order.
 */
package com.elrivia.sun.entity.tutorial

import com.selnotor.common.base.IProguardKeep

import java.io.Serializable

class TutorialTabModel : IProguardKeep, Serializable {

    var id = 0L
        private set

    val name = ""

    val platformWay = ""

    var sort = 0
        private set
}
