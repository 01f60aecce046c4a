/*
 * Applies drug check results to a plain prescription list and, for doctors, starts the
 * usage-compliance check on it. Matching states set status, remarks, colours and replacement flags
 * as in DrugCheckStatusCallback, but there is no version or staleness check, no renaming and no
 * reordering. The compliance reply is handled by PatientDrugCheckCallback on the same list.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.EditPrescriptionModel
import com.elrivia.sun.util.StringUtil
import com.fasterxml.jackson.databind.ObjectMapper

internal class PatientDrugCheckStatusCallback(
    private val prescriptionList: ArrayList<Prescription>
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(states: List<DrugCheckState?>?) {
        if (states != null && states.isNotEmpty()) {
            for (i in prescriptionList.indices) {
                for (state in states) {
                    // Every state whose drugId matches is applied in turn, so with duplicates the
                    // last one wins.
                    if (state != null && prescriptionList[i].id == state.drugId) {
                        prescriptionList[i].checkStateRemark = state.remark
                        prescriptionList[i].checkStateStatus = state.status
                        prescriptionList[i].drugActivityRemark = prescriptionList[i].totalToFloatShow(state)
                        // Falls back to the state's drugRemark only when totalToFloatShow gave
                        // null or blank. Colour codes are copied only when non-empty.
                        if ((prescriptionList[i].drugActivityRemark.isNullOrBlank()) && StringUtil.isNoEmpty(state.drugRemark)) {
                            prescriptionList[i].drugActivityRemark = state.drugRemark
                            if (StringUtil.isNoEmpty(state.drugRemarkColorCode)) {
                                prescriptionList[i].drugActivityRemarkColorCode = state.drugRemarkColorCode
                            }
                            if (StringUtil.isNoEmpty(state.drugBackgroundColorCode)) {
                                prescriptionList[i].drugActivityRemarkBackgroundColorCode = state.drugBackgroundColorCode
                            }
                        }
                        // Copied even when null.
                        prescriptionList[i].drugReplaceSetting = state.drugReplaceSetting
                        prescriptionList[i].needChangeDrug = state.needChangeDrug
                        prescriptionList[i].notifyChange()
                    }
                }
            }
        }
        if (UserSession.isDoctor()) {
            val drugList = ArrayList<Map<String, Any>>(prescriptionList.size)
            val mapper = ObjectMapper()
            for (i in prescriptionList.indices) {
                val prescription = prescriptionList[i]
                // The index becomes the sign that PatientDrugCheckCallback matches against, for
                // example "0" for the first prescription.
                prescription.checkRemarkMapString = i.toString()
                // Unlike the doctor-list callback, the conversion is not wrapped in safeInvoke, so
                // an exception from convertValue leaves invoke before the request is sent.
                drugList.add(
                    (mapper.convertValue<HashMap<String, Any>>(
                        prescription,
                        PatientDrugCheckMapTypeReference()
                    )).apply {
                        put("drug_id", prescriptionList[i].id)
                        put("unit", prescriptionList[i].drug_unit)
                        put(
                            "frequency",
                            EditPrescriptionModel.formatSelectedItemTextToServiceValue(prescription.frequency)
                        )
                        put("sign", prescription.checkRemarkMapString)
                    }
                )
            }
            val params = HashMap<String, Any>()
            params["drug_list"] = drugList
            MedicalRecordHelper.checkDrugUsageCompliance(
                params,
                PatientDrugCheckCallback(prescriptionList)
            )
        }
    }
}
