/*
 * Data event that pairs an action string and a key code with an optional Diagnosis.
 */
package com.selnotor.familyshop.action

import com.selnotor.common.base.IProguardKeep
import com.selnotor.familyshop.doctortime.Diagnosis

/**
 * Equality and hashCode cover all three constructor properties, diagnosis included.
 */
data class FamilyDiagnosisEvent(val action: String, val keyCode: Int, val diagnosis: Diagnosis?):IProguardKeep{
    companion object{
        var FINISH="finish"
        var RESULT_DATA="result_data"
    }
}
