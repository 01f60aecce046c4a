/*
 * Carries an action name and a string payload; FINISH and RESULT_DATA are the action values it
 * defines.
 */
package com.selnotor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class DiagnosisEvent(val action: String, val data: String) : IProguardKeep {
    companion object {
        var FINISH = "finish"
        var RESULT_DATA = "result_data"

    }
}
