/*
 * Collects the prescriptions from a questionnaire screen and sends them for a drug-day check. It
 * merges the returned drugs back into the list and shows the floating edit dialog.
 * getPrescriptionJsonToCheckDrug stores the fragment's activity and calls checkDrug, whose
 * DrugCheckCallback later reads the dialog reference that showDialog sets. Both references are
 * weak. When the activity reference is empty or cleared, the top activity from AppStateManager is
 * used instead.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.dialog.EditPrescriptionDayDialog
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.ui.LoadingHelper
import java.lang.ref.WeakReference

/**
 * 用药检测
 */
object DrugCheckHelper {


    /**
     * This is set only in getPrescriptionJsonToCheckDrug, and checkDrug and showDialog read it
     * first.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * DrugCheckCallback reads this to show error text or to dismiss the dialog. It holds the
     * dialog most recently created by showDialog.
     */
    internal var dialog: WeakReference<EditPrescriptionDayDialog>? = null//悬浮框

    //获取全部用药检测的结果
    fun checkDrug(doctorRecordId: Long, makeDays: String, prescriptionJson: String, isNoRecord: Boolean = false) {
        val topActivity = activityRef?.get() ?: AppStateManager.getTopActivityRef()?.get() as? AppCompatActivity
        // If the extension check on the chosen activity fails, no loading view is shown and no
        // request is sent.
        if (!topActivity.isActivityInActive()) {
            return
        }
        val apiService: AppointmentModule = ApiClient.of(AppointmentModule::class.java)
        LoadingHelper.showSunLoading(topActivity)
        val params = hashMapOf<String, Any>()
        // In the no-record case, the record id is left out of the params and a separate endpoint
        // is called.
        if (!isNoRecord) {
            params["doctor_record_id"] = doctorRecordId
        }
        params["make_days"] = makeDays
        params["prescription_json"] = prescriptionJson
        val callback = DrugCheckCallback(topActivity)
        if (!isNoRecord) {
            apiService.unifiedMakeDays(params).enqueue(callback)
        } else {
            apiService.unifiedMakeDaysNoRecord(params).enqueue(callback)
        }
    }

    fun getPrescriptionJsonToCheckDrug(fillFragment: FillQuestionnaireFragment, event: ActionEvent, data: AppointmentOrderDetail) {
        val adapter = fillFragment.adapter
        val size: Int = adapter.size()
        // Each QuestionOptionList that holds an ItemAddPrescription2 under key "98" triggers its
        // own checkDrug call, so several such items mean several requests.
        for (i in 0 until size) {
            val baseItem = adapter[i]
            if (baseItem is QuestionOptionList) {
                if (baseItem.sortedListAdapter["98"] is ItemAddPrescription2) {
                    val itemAddPrescription2 = baseItem.sortedListAdapter["98"] as ItemAddPrescription2
                    val prescriptionList = itemAddPrescription2.getPrescriptionList(baseItem.sortedListAdapter)
                    val list: MutableList<String> = ArrayList()
                    // An empty prescription list sends an empty string rather than an empty JSON
                    // array.
                    val prescriptionJson: String = if (prescriptionList.isNotEmpty()) {
                        for (prescription in prescriptionList.indices) {
                            // Only drugs whose type is not "STINT" and that pass
                            // visibleTakeMedicineDays are sent. Each drug is serialized on its
                            // own, so two drugs give a JSON array of two JSON strings.
                            if ("STINT" != prescriptionList[prescription].drug_type && itemAddPrescription2.visibleTakeMedicineDays(prescriptionList[prescription])) {
                                list.add(JSON.toJSONString(prescriptionList[prescription]))
                            }
                        }
                        JSON.toJSONString(list)
                    } else {
                        ""
                    }
                    // This is stored before checkDrug so the request uses this fragment's
                    // activity.
                    activityRef = WeakReference(fillFragment.activity)
                    checkDrug(data.doctor_record_id, event.data, prescriptionJson, data.isDoctorNoRecordScanShare)
                }
            }
        }
    }

    fun refreshDrugList(fillFragment: FillQuestionnaireFragment, event: ActionEvent) {
        val adapter = fillFragment.adapter
        val size: Int = adapter.size()
        for (i in 0 until size) {
            val baseItem = adapter[i]
            if (baseItem is QuestionOptionList) {
                if (baseItem.sortedListAdapter["98"] is ItemAddPrescription2) {
                    val itemAddPrescription2 = baseItem.sortedListAdapter["98"] as ItemAddPrescription2
                    val prescriptionList = itemAddPrescription2.getPrescriptionList(baseItem.sortedListAdapter)

                    //推荐天数
                    val recommendDay = event.data
                    // An empty recommendation leaves the list unchanged and returns from the whole
                    // loop.
                    if (TextUtils.isEmpty(recommendDay)) {
                        return
                    }
                    val recommendList: MutableList<Prescription> = java.util.ArrayList()
                    // event.data is parsed as a JSON array of strings, and each string is parsed
                    // as one Prescription.
                    val list = JSON.parseArray(recommendDay, String::class.java)

                    for (dayMedicine in list) {
                        recommendList.add(JSON.parseObject(dayMedicine, Prescription::class.java))
                    }
                    // 先放接口返回的药品，再补上名称不重复的原有药品
                    val drugList: MutableList<Prescription> = java.util.ArrayList(recommendList)
                    // Names must match exactly. For example, existing A and B with returned B
                    // gives the returned B followed by the existing A.
                    for (prescription in prescriptionList) {
                        val drugName = prescription.drug_name
                        var isContain = false
                        for (item in recommendList) {
                            if (drugName == item.drug_name) {
                                isContain = true
                                break
                            }
                        }
                        if (!isContain) {
                            drugList.add(prescription)
                        }
                    }

                    //补充时请先清掉原来的
                    itemAddPrescription2.clear(baseItem.sortedListAdapter)

                    for (prescription in drugList) {
                        itemAddPrescription2.addPrescription(prescription, baseItem.sortedListAdapter, true)
                    }
                }
            }
        }
    }

    //显示悬浮框
    fun showDialog() {
        var topActivity = activityRef?.get() ?: AppStateManager.getTopActivityRef()?.get() as? AppCompatActivity
        if (!topActivity.isActivityInActive()) {
            return
        }
        val dialog: EditPrescriptionDayDialog = EditPrescriptionDayDialog()
        // This replaces any earlier reference, so a previous dialog that is still showing can no
        // longer be reached by the callback.
        DrugCheckHelper.dialog = WeakReference(dialog)
        dialog.show(topActivity!!.supportFragmentManager)
    }


}
