/*
 * Event that carries a drug data string together with its appointment and record ids.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class BackFillDrugEvent(val data: String, val appointmentId: Long, val recordId: Long) : IProguardKeep {
    companion object {
        var RESULT_DATA = "result_data"
    }
}
