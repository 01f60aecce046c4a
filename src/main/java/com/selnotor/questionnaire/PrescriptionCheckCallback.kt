/*
 * Applies drug check statuses to the prescription list and, for doctors, follows with a
 * usage-compliance check. Each prescription takes remark, status, needChangeDrug and a display
 * remark from every state that shares its drug id, and is then notified of the change. For
 * doctors, each prescription becomes a map carrying drug_id, unit, a server-format frequency and a
 * sign equal to its list index. That list goes to checkDrugUsageCompliance, and
 * DrugCheckResultHandler matches the results back by sign.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.EditPrescriptionModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordHelper
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.fasterxml.jackson.databind.ObjectMapper
import com.selnotor.common.base.safeInvoke

internal class PrescriptionCheckCallback(private val prescriptionList:ArrayList<Prescription>) : (List<DrugCheckState>?) -> Unit {

    override fun invoke(checkStatus: List<DrugCheckState>?) {

        // A null or empty status list skips this update, but the doctor compliance check below
        // still runs.
        if (!checkStatus.isNullOrEmpty()) {
            val size = prescriptionList.size
            (0 until size).forEach { i ->
                checkStatus.forEach {
                    val prescription = prescriptionList[i]
                    val drugId = prescription.id
                    if (it != null && drugId == it.drugId) {
                        prescription.checkStateRemark = it.remark
                        prescription.checkStateStatus = it.status
                        // The remark from totalToFloatShow wins. The server's drugRemark and its
                        // two colour codes are used only when that result is null or blank; if the
                        // result is non-blank, the colours stay unchanged.
                        prescription.drugActivityRemark = prescription.totalToFloatShow(it)
                        var  noTotalFormatA = false
                        if (prescription.drugActivityRemark.isNullOrBlank() && StringUtil.isNoEmpty(it.drugRemark)) {
                            prescription.drugActivityRemark = it.drugRemark
                            noTotalFormatA = true
                        }

                        if (noTotalFormatA &&  StringUtil.isNoEmpty(it.drugRemarkColorCode)) {
                            prescription.drugActivityRemarkColorCode = it.drugRemarkColorCode
                        }

                        if (noTotalFormatA && StringUtil.isNoEmpty(it.drugBackgroundColorCode)) {
                            prescription.drugActivityRemarkBackgroundColorCode = it.drugBackgroundColorCode
                        }
                        prescription.needChangeDrug = it.needChangeDrug
                        prescription.notifyChange()
                    }
                }
            }
        }
        if (UserSession.isDoctor()) {
            val mapper = ObjectMapper()
            val mapListData = ArrayList<Map<String, Any?>>(prescriptionList.size)
            (0 until prescriptionList.size).forEach { index ->
                val prescription = prescriptionList[index]
                JacksonUtils.toJson(prescription)
                // The index becomes the sign; for example, the third prescription gets "2".
                // DrugCheckResultHandler compares a result's sign with this value.
                prescription.checkRemarkMapString = index.toString()
                safeInvoke {
                    // drug_id, unit, frequency and sign are written after conversion, so they
                    // replace any same-named keys Jackson produced.
                    val m = mapper.convertValue(prescription, PrescriptionMapType())
                    m["drug_id"] = prescriptionList[index].id
                    m["unit"] = prescriptionList[index].drug_unit
                    m["frequency"] =
                        EditPrescriptionModel.formatSelectedItemTextToServiceValue(prescription.frequency)
                    m["sign"] = prescription.checkRemarkMapString

                    mapListData.add(m)
                }
            }
            val param: HashMap<String, Any?> = HashMap()
            param["drug_list"] = mapListData
            MedicalRecordHelper.checkDrugUsageCompliance(param as HashMap<String, Any>, DrugCheckResultHandler(prescriptionList))
        }
    }
}
