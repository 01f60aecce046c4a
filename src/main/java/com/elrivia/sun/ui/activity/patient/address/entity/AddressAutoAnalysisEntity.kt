/*
 * Mutable holder for one auto-analysis result. It starts as byNone with empty text and selected
 * (selectStatus true).
 */
package com.elrivia.sun.ui.activity.patient.address.entity

import com.selnotor.common.base.IProguardKeep

class AddressAutoAnalysisEntity : IProguardKeep {
    var type = AddressAutoAnalysisType.byNone
    var title: String = ""
    var content: String = ""
    var areaShowString: String = ""
    var isAreaNeedShowTip: Boolean = false
    var selectStatus = true
}
