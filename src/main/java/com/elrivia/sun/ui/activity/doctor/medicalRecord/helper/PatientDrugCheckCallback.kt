/*
 * Writes compliance-check remarks onto a plain prescription list. It has no version or staleness
 * check and uses the same drugId and sign matching as DrugCheckVersionCallback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.text.TextUtils
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil

internal class PatientDrugCheckCallback(
    private val prescriptionList: ArrayList<Prescription>
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(states: List<DrugCheckState?>?) {
        // A null or empty reply changes nothing.
        if (states == null || states.isEmpty()) return
        for (i in prescriptionList.indices) {
            for (state in states) {
                if (state == null || prescriptionList[i].id != state.drugId) continue
                if (StringUtil.isNoEmpty(state.remark)
                    && (!StringUtil.isNoEmpty(state.sign)
                        || (StringUtil.isNoEmpty(state.sign)
                            && TextUtils.equals(state.sign, prescriptionList[i].checkRemarkMapString)))
                ) {
                    // Only the remark is written here; checkStateStatus keeps whatever value it
                    // already had.
                    prescriptionList[i].checkStateRemark = state.remark
                    prescriptionList[i].notifyChange()
                }
            }
        }
    }
}
