/*
 * Passes a yes/no choice to RdImportHelper.importPatientDrug as "1" for true and "0" for false or
 * null.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment

// 病历导入患者用药
class ImportPatientDrugCallback(private val fillFragment: FillQuestionnaireFragment) : (Boolean?) -> Unit {
    override fun invoke(isCareful: Boolean?) {
        RdImportHelper.importPatientDrug(fillFragment, if (isCareful == true) "1" else "0")
    }
}
