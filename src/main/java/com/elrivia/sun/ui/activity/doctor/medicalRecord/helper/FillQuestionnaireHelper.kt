/*
 * Helpers for FillQuestionnaireFragment that each walk the fragment's adapter, pick out
 * QuestionOptionList rows and act on the entry stored under a fixed key in that row's
 * sortedListAdapter. Drug selection gathers the current prescriptions and sends them as JSON to
 * SelectDrugActivity. Gene and reminder entries are triggered in place, and sign rows tagged
 * "SignTag" are saved and serialized to open EditSignInfoActivity. The methods keep no state of
 * their own and read the fragment's adapter, isFinish flag, activity and data at call time.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.RemindRespEntity
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.EditSignInfoActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ItemAddGene
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.ItemAddReminder
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.log.ZyLog
import com.selnotor.medication.SelectDrugActivity

/**
 * fill questionnaire for kotlin [FillQuestionnaireFragment.kt]
 *
 */
class FillQuestionnaireHelper {
   companion object {
       /**
        * 服用药物
        */
       @JvmStatic fun addDrug(fillFragment: FillQuestionnaireFragment, data: AppointmentOrderDetail) {
           val adapter = fillFragment.adapter
           val size = adapter.size()
           var result = arrayListOf<Prescription>()
           if (size > 0) {
               (0 until size).forEach {
                   val itemData = adapter.get(it)
                   if (itemData is QuestionOptionList) {
                       if (itemData.sortedListAdapter["98"] is ItemAddPrescription2) {
                           val prescriptionItem = itemData.sortedListAdapter["98"] as ItemAddPrescription2
                           // result is replaced, not appended. If several rows hold an
                           // ItemAddPrescription2 under key "98", only the last row's list is
                           // sent, and nothing is collected once the fragment isFinish.
                           if (!fillFragment.isFinish) result = prescriptionItem.getPrescriptionList(itemData.sortedListAdapter)
                       }
                   }
               }
           }
           if (!fillFragment.isFinish) {
               // An empty list is sent as an empty string rather than as a JSON array, so
               // SelectDrugActivity gets "" when no prescriptions exist.
               val drugData = if (result.size > 0) JSON.toJSONString(result) else ""
               val intent = Intent(fillFragment.activity, SelectDrugActivity::class.java)
               // The hashCode of the calling activity is sent, or 0 when the fragment has no
               // activity.
               intent.putExtra("evHashCode", fillFragment.activity?.hashCode()?:0)
               intent.putExtra("appointment_id", 0)
               // For isDoctorNoRecordScanShare orders, record_id is left out entirely and the
               // isDoctorNoRecordShareFilterStint flag is set further down instead.
               if (!data.isDoctorNoRecordScanShare)
                   intent.putExtra("record_id", data.record.id)
               intent.putExtra("inType", "FillToAddDrug")
               intent.putExtra("drugData", drugData)
               // Only SCAN_MEDICINE orders carry the company id and the isCompanDrug flag.
               if ("SCAN_MEDICINE" == data.type) {
                   intent.putExtra("isCompanDrug", true)
                   intent.putExtra("companyId", data.companyId)
               }
               if (data.isDoctorNoRecordScanShare) intent.putExtra("isDoctorNoRecordShareFilterStint", true)
               fillFragment.startActivity(intent)
           }
       }

       /**
        * 添加关联基因
        */
       @JvmStatic fun addGene( fillFragment: FillQuestionnaireFragment) {
           val adapter = fillFragment.adapter
           val size = adapter.size()
           if (size > 0) {
               (0 until size).forEach {
                   val itemData = adapter.get(it)
                   if (itemData is QuestionOptionList) {
                       // A failure while reading or clicking a gene entry is logged for that row
                       // only, so the loop goes on to the rest.
                       try {
                           if (itemData.sortedListAdapter["1"] is ItemAddGene) {
                               val geneItem = (itemData.sortedListAdapter["1"] as ItemAddGene)
                               geneItem.clickAdd(fillFragment.requireContext())
                           }
                       }catch (e: Exception) {
                           e.printStackTrace()
                           ZyLog.e("RecordItemAddDataHelper addGene err=${e.message}")
                       }
                   }
               }
           }
       }

       /**
        * 添加提醒
        */
       @JvmStatic fun addReminder( fillFragment: FillQuestionnaireFragment, entity: RemindRespEntity?, dayCount: Long = 0.toLong()) {
           val adapter = fillFragment.adapter
           val size = adapter.size()
           if (size > 0) {
               (0 until size).forEach {
                   val itemData = adapter.get(it)
                   if (itemData is QuestionOptionList) {
                       if (itemData.sortedListAdapter["99"] is ItemAddReminder) {
                           // addReminder on the row's entry returns the new reminder, which is
                           // then adjusted. Its title is replaced by the entity's content when
                           // that is not empty; a null entity or empty content leaves the title as
                           // addReminder set it.
                           val reminderItem = (itemData.sortedListAdapter["99"] as ItemAddReminder).addReminder(itemData.sortedListAdapter)
                           entity?.let {
                               if (StringUtil.isNoEmpty(entity?.getContent())) reminderItem.title = entity?.getContent()?:""
                           }
                           // Example: a dayCount of 3 adds getPassDayMills(2) to millis. The
                           // default of 0, or any negative value, leaves millis unchanged.
                           if (dayCount > 0) reminderItem.millis = reminderItem.millis + reminderItem.getPassDayMills(dayCount - 1)
                       }
                   }
               }
           }
       }

       /**
        * 录入者信息
        */
       @JvmStatic fun editSignInformation(fillFragment: FillQuestionnaireFragment) {
           val adapter = fillFragment.adapter
           val listQuestion = arrayListOf<QuestionOrderList>()
           val size = adapter.size()
           if (size > 0) {
               (0 until size).forEach {
                   val signData = adapter.get(it)
                   if (signData is QuestionOptionList) {
                       // Only rows whose key "0" entry is a Questions tagged SignTag are gathered,
                       // in adapter order.
                       if (signData.sortedListAdapter["0"] is Questions) {
                           val signItem = (signData.sortedListAdapter["0"] as Questions)
                           if (signItem.extraTag == "SignTag") {
                               // saveAnswer() must return non-null for such rows. A null throws
                               // here, and then no page is opened.
                               listQuestion.add(signData.saveAnswer()!!)
                           }
                       }
                   }
               }
           }
           // The list is still serialized, and EditSignInfoActivity still started, when no sign
           // rows were found.
           val signData = JacksonUtils.toJson(listQuestion)
           EditSignInfoActivity.start(fillFragment.activity, fillFragment.data, signData)
       }
   }
}
