/*
 * Applies the usage-compliance reply for the doctor's questionnaire list, writing remarks and
 * status onto matching prescriptions. It uses the same version test and
 * DrugCheckStatusCallback.isCurrentDrugData, so a reply for outdated data changes nothing.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.text.TextUtils
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ItemAddPrescription2
import com.selnotor.common.log.ZyLog
import kotlin.jvm.internal.Ref

internal class DrugCheckVersionCallback(
    private val requestVersion: Int,
    private val fragment: FillQuestionnaireFragment,
    private val prescriptionList: Ref.ObjectRef<ArrayList<Prescription>>,
    private val itemAddPrescription: ItemAddPrescription2,
    private val sortedItem: AdapterItem
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(states: List<DrugCheckState?>?) {
        if (requestVersion != fragment.drugDataVersion || fragment.activity == null || fragment.isFinish || !DrugCheckStatusCallback.isCurrentDrugData(itemAddPrescription, sortedItem, prescriptionList)) {
            ZyLog.e("RecordImportHelper discard stale drug usage check, version=$requestVersion/${fragment.drugDataVersion}")
            return
        }
        // A null or empty reply leaves the prescriptions unchanged.
        if (states == null || states.isEmpty()) return
        for (i in prescriptionList.element.indices) {
            for (state in states) {
                if (state == null || prescriptionList.element[i].id != state.drugId) continue
                // A non-empty remark applies when the state has no sign, or when its sign equals
                // the prescription's checkRemarkMapString. A state with sign "1" thus reaches only
                // the prescription tagged "1", even if another shares its drug id.
                if (StringUtil.isNoEmpty(state.remark)
                    && (!StringUtil.isNoEmpty(state.sign)
                        || (StringUtil.isNoEmpty(state.sign)
                            && TextUtils.equals(state.sign, prescriptionList.element[i].checkRemarkMapString)))
                ) {
                    // Status is copied together with the remark, unlike in
                    // PatientDrugCheckCallback.
                    prescriptionList.element[i].checkStateRemark = state.remark
                    prescriptionList.element[i].checkStateStatus = state.status
                    prescriptionList.element[i].notifyChange()
                }
            }
        }
    }
}
