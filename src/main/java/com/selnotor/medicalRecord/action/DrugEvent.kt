/*
 * Carries an action name, a string payload and a numeric singleTaskTag; the companion defines four
 * action values, among them the drug detail select and edit actions.
 */
package com.selnotor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class DrugEvent(val action: String, val data: String, val singleTaskTag: Long) : IProguardKeep {

    companion object {
        var FINISH = "finish"
        var RESULT_DATA = "result_data"

        var DRUG_DETAIL_SELECT = "drug_detail_select"

        var DRUG_DETAIL_EDIT = "drug_detail_edit"
    }
}
