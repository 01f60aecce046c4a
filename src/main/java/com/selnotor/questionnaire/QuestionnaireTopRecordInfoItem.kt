/*
 * A mutable holder, based on BaseItem, for the record, order and doctor context of a
 * questionnaire's top record-info item; it has no logic.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.vm.BaseItem

class QuestionnaireTopRecordInfoItem : BaseItem() {
    var record: AppointmentRecord? = null
    var orderId: String = ""

    var from: Int = 0
    var onlyRead: Boolean = false
    var isTemplate: Boolean = false

    /** 医生ID */
    var doctorId: Long = 0L
    var mReserveTransferRecordId: Long = 0L
}
