/*
 * Applies usage-compliance results to prescriptions. For each prescription it scans every state
 * with the same drug id. A state with a non-empty remark has its remark and status copied, and
 * then the prescription is notified of the change. A state that also carries a sign is applied
 * only when the sign equals the prescription's checkRemarkMapString, which
 * PrescriptionCheckCallback sets to the list index.
 */
package com.selnotor.questionnaire

import android.text.TextUtils
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil

class DrugCheckResultHandler(private val prescriptionList:ArrayList<Prescription>) : (List<DrugCheckState>?) -> Unit {
    override fun invoke(checkStatus: List<DrugCheckState>?) {
        if (checkStatus.isNullOrEmpty()) {
            return
        }

        val size = prescriptionList.size
        (0 until size).forEach { i->
            checkStatus.forEach {

                val prescription = prescriptionList[i]

                val drugId = prescription.id
                if (it != null
                    && drugId == it.drugId) {
                    if (StringUtil.isNoEmpty(it.remark)) {
                        if (StringUtil.isNoEmpty(it.sign)) {
                            if (!TextUtils.equals(it.sign,prescription.checkRemarkMapString)) {
                                // This returns from the inner lambda only, so this state is
                                // skipped and the scan goes on. For example, sign "1" never
                                // updates the prescription at index 2.
                                return@forEach
                            }
                        }
                        prescription.checkStateRemark = it.remark
                        prescription.checkStateStatus = it.status
                        prescription.notifyChange()
                    }
                }
            }
        }
    }

}
