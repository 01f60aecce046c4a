/*
 * Applies drug check results to the prescriptions shown in a questionnaire's sorted list, then
 * reorders them. A reply is ignored unless its request version still matches the fragment, the
 * fragment is alive and the adapter still holds the same prescription instances. Matching states
 * update each prescription's status, remarks, colours and replacement flags, and may rename it;
 * renames are collected for display. For doctors, every prescription is then sent for a
 * usage-compliance check, and its reply goes to DrugCheckVersionCallback under the same version.
 * Last, the prescriptions are taken out of the adapter, sorted with PrescriptionReplaceComparator
 * and reinserted with fresh consecutive positions.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.EditPrescriptionModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.elrivia.sun.vm.list.BaseListItem
import com.fasterxml.jackson.databind.ObjectMapper
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.ConvertUtils
import kotlin.jvm.internal.Ref

/**
 * prescriptionList is shared through a Ref, and its elements are the adapter's own items, so every
 * change made here shows in the list. medicineNameCheckList belongs to the caller and is only
 * appended to.
 */
internal class DrugCheckStatusCallback(
    private val requestVersion: Int,
    private val fragment: FillQuestionnaireFragment,
    private val prescriptionList: Ref.ObjectRef<ArrayList<Prescription>>,
    private val medicineNameCheckList: ArrayList<BaseListItem>,
    private val fillFragment: FillQuestionnaireFragment?,
    private val sortedItem: AdapterItem,
    private val itemAddPrescription: ItemAddPrescription2
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(states: List<DrugCheckState?>?) {
        // Any failed check means the drug data changed after the request was made, so nothing is
        // written and the adapter is left as it is.
        if (requestVersion != fragment.drugDataVersion || fragment.activity == null || fragment.isFinish || !isCurrentDrugData(itemAddPrescription, sortedItem, prescriptionList)) {
            ZyLog.e("RecordImportHelper discard stale drug check, version=$requestVersion/${fragment.drugDataVersion}")
            return
        }
        // Each prescription is compared with every state. When several states carry the same
        // drugId, each is applied in turn and the last one's values stay.
        if (states != null && states.isNotEmpty()) {
            for (i in prescriptionList.element.indices) {
                for (state in states) {
                    if (state != null && prescriptionList.element[i].id == state.drugId) {
                        prescriptionList.element[i].checkStateRemark = state.remark
                        prescriptionList.element[i].checkStateStatus = state.status
                        prescriptionList.element[i].drugActivityRemark = prescriptionList.element[i].totalToFloatShow(state)
                        // The state's own drugRemark is used only when totalToFloatShow gave a
                        // null or blank text. Its colour codes are copied only when non-empty, so
                        // earlier colours otherwise remain.
                        if ((prescriptionList.element[i].drugActivityRemark.isNullOrBlank()) && StringUtil.isNoEmpty(state.drugRemark)) {
                            prescriptionList.element[i].drugActivityRemark = state.drugRemark
                            if (StringUtil.isNoEmpty(state.drugRemarkColorCode)) {
                                prescriptionList.element[i].drugActivityRemarkColorCode = state.drugRemarkColorCode
                            }
                            if (StringUtil.isNoEmpty(state.drugBackgroundColorCode)) {
                                prescriptionList.element[i].drugActivityRemarkBackgroundColorCode = state.drugBackgroundColorCode
                            }
                        }
                        // These two are copied even when null, which clears earlier values.
                        prescriptionList.element[i].drugReplaceSetting = state.drugReplaceSetting
                        prescriptionList.element[i].needChangeDrug = state.needChangeDrug
                        prescriptionList.element[i].notifyChange()
                        safeInvoke {
                            // A rename is recorded only when the state gives a non-empty name that
                            // differs. With drug_name "A" and drugName "B", the item gets drugName
                            // "B" and newOldDrugName "A", and the prescription becomes "B".
                            if (StringUtil.isNoEmpty(state.drugName)
                                && prescriptionList.element[i].drug_name != state.drugName) {
                                BaseListItem().apply {
                                    drugName = state.drugName ?: ""
                                    newOldDrugName = prescriptionList.element[i].drug_name
                                    prescriptionList.element[i].drug_name = state.drugName ?: ""
                                    medicineNameCheckList.add(this)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only doctors send the compliance request and see the rename list. Other users go
        // straight to the reordering.
        if (UserSession.isDoctor()) {
            val drugList = ArrayList<Map<String, Any>>(prescriptionList.element.size)
            val mapper = ObjectMapper()
            for (i in prescriptionList.element.indices) {
                val prescription = prescriptionList.element[i]
                JacksonUtils.toJson(prescription)
                // The list index becomes the sign sent to the server. It stays on the prescription
                // object after sorting, so DrugCheckVersionCallback can tell apart entries with
                // the same drug id; the third prescription gets "2".
                prescription.checkRemarkMapString = i.toString()
                safeInvoke {
                    // Jackson turns the prescription's properties into a map. The server-facing
                    // keys are then overwritten with the id, unit, formatted frequency and sign.
                    drugList.add(
                        (mapper.convertValue<HashMap<String, Any>>(
                            prescription,
                            DrugCheckMapTypeReference()
                        )).apply {
                            put("drug_id", prescriptionList.element[i].id)
                            put("unit", prescriptionList.element[i].drug_unit)
                            put(
                                "frequency",
                                EditPrescriptionModel.formatSelectedItemTextToServiceValue(prescription.frequency)
                            )
                            put("sign", prescription.checkRemarkMapString)
                        }
                    )
                }
            }
            val params = HashMap<String, Any>()
            params["drug_list"] = drugList
            // The callback carries this same requestVersion, so its reply is dropped if the drug
            // data changes in the meantime.
            MedicalRecordHelper.checkDrugUsageCompliance(
                params,
                DrugCheckVersionCallback(
                    requestVersion,
                    fragment,
                    prescriptionList,
                    itemAddPrescription,
                    sortedItem
                )
            )
            if (medicineNameCheckList.size > 0) {
                fillFragment?.showMedicineNameCheckList(medicineNameCheckList)
            }
        }
        // Adapter position of the first prescription; reinsertion starts from here. If first() is
        // null or missing, 1 is used. A value below 1 stops before any item is removed.
        val drugFirstIndex = prescriptionList.element.firstOrNull()?.let { (sortedItem as QuestionOptionList).sortedListAdapter.indexOfImpl(it) } ?: 1
        if (drugFirstIndex < 1) {
            ZyLog.e("RecordImportHelper invalid drugFirstIndex=$drugFirstIndex, version=$requestVersion")
            return
        }
        // All prescriptions leave the adapter before sorting, so each one can be inserted again at
        // its new position.
        for (d in prescriptionList.element) {
            (sortedItem as QuestionOptionList).sortedListAdapter.removeItem(d)
        }
        prescriptionList.element.sortWith(PrescriptionReplaceComparator())
        prescriptionList.element.forEachIndexed { index, d ->
            d.position = ConvertUtils.toLong(index + drugFirstIndex)
            d.itemId = "${d.position}"
            d.number_index = index + 1
            (sortedItem as QuestionOptionList).sortedListAdapter.insert(d)
            (sortedItem as QuestionOptionList).notifyChange()
        }
    }

    companion object {
        // True while the adapter still holds exactly these prescription instances in the same order.
        internal fun isCurrentDrugData(
            itemAddPrescription: ItemAddPrescription2,
            sortedItem: AdapterItem,
            prescriptionList: Ref.ObjectRef<ArrayList<Prescription>>
        ): Boolean {
            val currentPrescriptions = itemAddPrescription.getPrescriptionList((sortedItem as QuestionOptionList).sortedListAdapter)
            return currentPrescriptions.size == prescriptionList.element.size &&
                    prescriptionList.element.indices.all { prescriptionList.element[it] === currentPrescriptions[it] }
        }
    }
}
