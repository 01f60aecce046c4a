/*
 * Answers lookups over a medical-record questionnaire. Several functions parse carry data, a JSON
 * array of ImportQuestions, to test whether an item was imported as a given type or to read its
 * import draft type. Others search Questions lists for the first question matching a type, module
 * or IllnessRecord tag, and match a question to its order entry. The rest build parameter maps for
 * AppointmentModule requests from ApiClient and enqueue them with callbacks that pass the response
 * to the caller. Parse errors are logged and turn into false or null, and no state is kept between
 * calls.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.DrugCalculationDosageCompliance
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.entity.GeneCheckState
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmStatic

class MedicalRecordHelper {
    companion object {


        /**
         * 拿到论证结果
         * 是否在导入医案的这个信息里面
         */
        @JvmStatic
        fun getImportFillType(carryData: String, questionnaireItemId: Long): Boolean {
            // Blank carry data means nothing was imported, so parsing is skipped and the result is
            // false.
            if (carryData.isBlank()) {
                return false
            }

            var isLegThorHeight = false
            try {
                val jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)
                for (onlyDrug in jsonArray) {
                    // Example: with entries [{PICTURE_UPLOAD, item 5}, {FILL, item 5}] and item id
                    // 5, the first entry fails on type and the second returns true.
                    if (("FILL" == onlyDrug.type || "DOCTOR_ADVICE" == onlyDrug.type) && onlyDrug.questionnaire_item_id == questionnaireItemId) {
                        isLegThorHeight = true
                        break
                    }
                }
            } catch (e: Exception) {
                // Malformed carry data lands here, and the flag stays false, so the item reads as
                // not imported.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return isLegThorHeight
        }
        //是否是导入图片

        /**
         * 拿到论证结果
         * 是否在导入医案的这个信息里面
         */
        @JvmStatic
        fun getImportPicuteType(carryData: String, questionnaireItemId: Long): Boolean {
            if (carryData.isBlank()) {
                return false
            }

            var isLegThorHeight = false
            try {
                val jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)
                for (onlyDrug in jsonArray) {
                    // Only a PICTURE_UPLOAD entry for the same questionnaire item counts; FILL or
                    // DIAGNOSIS entries for that item give false.
                    if ("PICTURE_UPLOAD" == onlyDrug.type && onlyDrug.questionnaire_item_id == questionnaireItemId) {
                        isLegThorHeight = true
                        break
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return isLegThorHeight
        }

        /**
         * 拿到论证结果
         * 是否在导入医案的这个信息里面
         */
        @JvmStatic
        fun getImportDraftTypeDiagnosis(carryData: String, questionnaireItemId: Long): Boolean {
            if (carryData.isBlank()) {
                return false
            }

            var isLegThorHeight = false
            try {
                val jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)
                for (onlyDrug in jsonArray) {
                    // Needs both the DIAGNOSIS type and a matching questionnaire_item_id.
                    if ("DIAGNOSIS" == onlyDrug.type && onlyDrug.questionnaire_item_id == questionnaireItemId) {
                        isLegThorHeight = true
                        break
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return isLegThorHeight
        }

        /**
         * 拿到论证结果
         * 不用判断模块的
         */
        @JvmStatic
        fun checkImportDraftTypeDiagnosis(carryData: String): Boolean {
            if (carryData.isBlank()) {
                return false
            }

            var isLegThorHeight = false
            try {
                val jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)
                for (onlyDrug in jsonArray) {
                    // Any DIAGNOSIS entry is enough; the questionnaire item is not compared.
                    if ("DIAGNOSIS" == onlyDrug.type) {
                        isLegThorHeight = true
                        break
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return isLegThorHeight
        }

        /**
         * 只取第一条导入数据的草稿类型
         */
        @JvmStatic
        fun getOnlyDrugImportDraftTypeForCarryData(carryData: String): String? {
            if (carryData.isBlank()) {
                return null
            }
            var onlyDrugHtml: String? = null
            try {
                val parseArray = JSON.parseArray(carryData, ImportQuestions::class.java)
                // An empty array makes index 0 throw, and the catch leaves the result null. The
                // first entry's import_draft_type may itself be null.
                onlyDrugHtml = parseArray[0].import_draft_type
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return onlyDrugHtml
        }

        /**
         * Returns the import_draft_type of the first entry whose questionnaire_item_id equals the
         * given id. It returns null when nothing matches, the data is blank or parsing fails.
         */
        @JvmStatic
        fun getImportDraftTypeForCarryData(carryData: String, questionnaireItemId: Long): String? {
            if (carryData.isBlank()) {
                return null
            }

            var onlyDrugHtml: String? = null
            try {
                val parseArray = JSON.parseArray(carryData, ImportQuestions::class.java)

                for (onlyDrug in parseArray) {
                    if (questionnaireItemId == onlyDrug.questionnaire_item_id) {
                        onlyDrugHtml = onlyDrug.import_draft_type
                        break
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
            return onlyDrugHtml
        }

        /**
         * 查询病历记录（FILL 且 extraTag 为 IllnessRecord）的题目
         */
        @JvmStatic
        fun getAllIllnessRecordItemDataList(
            questionsList: List<Questions>?
        ): Questions? {
            // The result starts null so that a list with no match falls through to null.
            var onlyDrug: Questions? = null
            if (questionsList == null) {
                return null
            }
            if (questionsList.isEmpty()) {
                return null
            }
            // Stops at the first FILL question tagged IllnessRecord and returns that single
            // question. The search is the same as in getIllnessRecordItemData.
            questionsList.forEach {
                if ("FILL" == it.question_type && "IllnessRecord" == it.extraTag) {
                    onlyDrug = it
                    return onlyDrug
                }
            }

            return onlyDrug
        }

        /**
         * 查询病历记录（FILL 且 extraTag 为 IllnessRecord）的题目
         */
        @JvmStatic
        fun getIllnessRecordItemData(
            questionsList: List<Questions>?
        ): Questions? {
            var onlyDrug: Questions? = null
            if (questionsList == null) {
                return null
            }
            if (questionsList.isEmpty()) {
                return null
            }
            // Order matters: if several questions qualify, the earliest in the list wins.
            questionsList.forEach {
                if ("FILL" == it.question_type && "IllnessRecord" == it.extraTag) {
                    onlyDrug = it
                    return onlyDrug
                }
            }

            return onlyDrug
        }

        /**
         * Two-argument form for callers without a module type. It delegates with an empty module
         * type, which the three-argument form treats as no module filter.
         */
        @JvmStatic
        fun getQuestionTypeItemData(
            questionsList: List<Questions>?,
            questionType: String
        ): Questions? {
            return getQuestionTypeItemData(questionsList, questionType, "")
        }

        /**
         * 按问题类型查询题目
         * 模块类型不为空时再按模块类型区分
         */
        @JvmStatic
        fun getQuestionTypeItemData(
            questionsList: List<Questions>?,
            questionType: String, moduleType: String = ""
        ): Questions? {
            var onlyDrug: Questions? = null
            if (questionsList == null) {
                return null
            }
            if (questionsList.isEmpty()) {
                return null
            }
            questionsList.forEach {
                if (questionType == it.question_type) {
                    // When StringUtil.isNoEmpty accepts moduleType, a question of the right type
                    // in another module is skipped and the search continues. Example: type FILL
                    // and module A over [FILL/B, FILL/A] returns the second question.
                    if (StringUtil.isNoEmpty(moduleType)) {
                        if (moduleType == it.module_type) {
                            onlyDrug = it
                            return onlyDrug
                        }
                    } else {
                        onlyDrug = it
                        return onlyDrug
                    }
                }
            }

            return onlyDrug
        }

        /**
         * 按题目id查询对应的排序数据
         */
        @JvmStatic
        fun getQuestionTypeOrderData(lisQuestionsOrder: List<QuestionOrderList>?, questions: Questions?): QuestionOrderList? {
            // A null order list or a null question gives null before any comparison is made.
            var onlyDrug: QuestionOrderList? = null
            if (lisQuestionsOrder == null) {
                return null
            }
            if (questions == null) {
                return null
            }
            lisQuestionsOrder.forEach {
                // An order entry belongs to a question when its questionnaire_item_id equals the
                // question's id, and the first such entry is returned.
                if (questions.id == it.questionnaire_item_id) {
                    onlyDrug = it
                    return onlyDrug
                }
            }
            return onlyDrug
        }

        /*
        * @param ids 服务id列表
        * @param callback 接收刷新后的服务状态
        * */
        @JvmStatic
        public fun refreshGenePriceService(
            ids: LongArray,
            callback: ((List<GeneCheckState>?) -> Unit)? = null
        ) {

            // Sends the ids under service_id_list to getGenesPrice. GenePriceCallback passes the
            // returned states to the optional callback.
            val service = ApiClient.of(AppointmentModule::class.java)
            val params = HashMap<String, Any>()
            params.put("service_id_list", ids)

            service.getGenesPrice(params)
                .enqueue(GenePriceCallback(callback))
        }


        /**
         * @param ids 该处方下的所有药品id
         * @param patientId 病人id
         * @param recordId 表示该处方id
         * @param drugItemList 该处方下的 表示用法用量时 每个用法用量时间跨度列表
         */
        @JvmStatic
        public fun checkStatus(
            ids: IntArray,
            patientId: Long = 0, recordId: Long = 0,
            drugItemList: ArrayList<Map<String, Any?>>? = null,
            callback: ((List<DrugCheckState>?) -> Unit)? = null
        ) {

            // The drug_ids key is always sent. Without a callback the request still runs, but its
            // result is dropped.
            val service = ApiClient.of(AppointmentModule::class.java)
            val params = HashMap<String, Any>()
            params.put("drug_ids", ids)
            // patient_id and record_id are added only when positive, so the 0 defaults leave them
            // out; for example, patientId 12 with no record id sends drug_ids and patient_id only.
            if (patientId > 0) {
                params.put("patient_id", patientId)
            }
            if (recordId > 0) {
                params.put("record_id", recordId)
            }
            // drug_items is added only when a list is given; an empty list is still sent.
            if (drugItemList != null) {
                params.put("drug_items", drugItemList)
            }

            // A successful response goes to the caller's callback. On a failure code only
            // SimpleApiCallback's own handling runs, and the caller's callback is not invoked.
            val callb = object : SimpleApiCallback<List<DrugCheckState>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                }

                override fun handleResponse(response: List<DrugCheckState>?) {
                    callback?.invoke(response)
                }
            }

            service.checkStatus(params)
                .enqueue(callb)
        }

        /**
         * 检查药品用法是否合规
         */
        @JvmStatic
        fun checkDrugUsageCompliance(list: HashMap<String, Any>, callback: ((List<DrugCheckState>?) -> Unit)? = null) {
            // The map is sent as given, so the caller builds all request fields.
            ApiClient.of(AppointmentModule::class.java).checkDrugUsageCompliance(list)
                .enqueue(DrugUsageComplianceCallback(callback))
        }

        /**
         * 剂量合规规则
         */
        @JvmStatic
        fun checkDrugCalculationDosageCompliance(map: HashMap<String, Any>, callback: ((DrugCalculationDosageCompliance?) -> Unit)? = null) {
            // The map is sent unchanged, and the outcome comes back through
            // DrugDosageComplianceCallback.
            ApiClient.of(AppointmentModule::class.java).checkDrugCalculationDosageCompliance(map)
                .enqueue(DrugDosageComplianceCallback(callback))
        }


        /**
         * Unlike the other callbacks here, it invokes the caller's callback with null on a failure
         * code. The caller therefore sees a failure the same way as a null response.
         */
        class DrugDosageComplianceCallback(val callback: ((DrugCalculationDosageCompliance?) -> Unit)?) :
            SimpleApiCallback<DrugCalculationDosageCompliance>() {
            override fun onFailureCode(code: Int, message: String?) {
                callback?.invoke(null)
            }

            override fun handleResponse(response: DrugCalculationDosageCompliance?) {
                callback?.invoke(response)
            }
        }

        /**
         * Only the success path reaches the caller's callback. On a failure code, handling is left
         * to SimpleApiCallback, and the callback is not called.
         */
        class GenePriceCallback(val callback: ((List<GeneCheckState>?) -> Unit)?) :
            SimpleApiCallback<List<GeneCheckState>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(response: List<GeneCheckState>?) {
                callback?.invoke(response)
            }
        }

        /**
         * Used by checkDrugUsageCompliance. It passes the returned check states on, but on a
         * failure code only the base class handling runs.
         */
        class DrugUsageComplianceCallback(val callback: ((List<DrugCheckState>?) -> Unit)?) :
            SimpleApiCallback<List<DrugCheckState>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(response: List<DrugCheckState>?) {
                callback?.invoke(response)
            }
        }

    }
}
