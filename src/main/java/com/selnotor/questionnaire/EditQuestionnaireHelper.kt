/*
 * Coordinates questionnaire saving and drug-shortage handling for one bound host at a time,
 * through mutable state in a single shared object. bind stores the host's activity, view model and
 * model, and onDestroy clears them only when it is called with that same host object. submit runs
 * its checks in order: patient chosen, top info view valid, required questions answered, duplicate
 * drugs for non-doctors, then a picture-upload reminder. Every passing path ends in saveSignInfo,
 * which saves weight and signature or falls back to saveQuestion. The shortage flow asks the
 * server for alternatives and shows either the alternatives dialog or the no-alternative dialog,
 * and applyShortageReplacements writes chosen alternatives into the local prescriptions. Questions
 * and prescriptions are found by walking the model RecyclerView's root SortedListAdapter and
 * reading each QuestionOptionList's nested adapter under the keys "0" and "98".
 */
package com.selnotor.questionnaire

import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.ShortageSameInfoDialog
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DrugShortageAlternativeDto
import com.elrivia.sun.entity.MedicineDrugAlternativeParam
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.immutables.SubmitPrescriptionInfo
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.adapter.core.BaseListAdapter
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.showToast
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * A process-wide object, so each member works against whichever host called bind last; nothing
 * here synchronizes access to these fields.
 */
object EditQuestionnaireHelper {

    /**
     * Used for dialogs, data reporting and as the fallback in refreshDrugCheckStatus; set by bind
     * and nulled by the matching onDestroy, so any use may find it null.
     */
    var activity: FragmentActivity? = null

    // 保存编辑前的数据
    var beforeEditData: String = ""
    /**
     * Returned by getTopInfoView when the top info view is not found inside the RecyclerView's
     * first child; onDestroy clears it.
     */
    var infoView: QuestionnaireTopRecordInfoView? = null
    /**
     * Group 1 captures the text inside one pair of 【 and 】 that holds no other bracket and has at
     * least one character; for example, '【A,B】缺货' gives 'A,B'.
     */
    private val BRACKET_NAME_REGEX = Regex("【([^【】]+)】")
    /**
     * submit needs this; when it is null, submit logs and returns without doing anything.
     */
    var mFragmentViewModel: QuestionnaireViewModel? = null

    /**
     * The model is held by a static-lived object, so the lint warning is suppressed; onDestroy
     * nulls it to drop the reference.
     */
    @SuppressLint("StaticFieldLeak")
    var questionModel: QuestionnaireModel? = null

    var isFamilyShopIn: Boolean = false

    /** 绑定宿主的 identityHashCode，onDestroy 时只有与之匹配的宿主才会触发清理 */
    private var ownerFragmentId: Int = 0

    /**
     * 将一个带 onDestroy 生命周期的调用方 [fragment] 绑定到本单例，
     * 以便 onDestroy 时能配对触发 [onDestroy]。
     *
     * @param fragment 带生命周期的宿主（Fragment/Activity），用于 onDestroy 配对清理
     */
    fun bind(
        fragment: Any,
        activity: FragmentActivity?,
        viewModel: QuestionnaireViewModel?,
        model: QuestionnaireModel?
    ) {
        // The identity hash is used instead of hashCode, so a host that overrides hashCode still
        // matches only itself in onDestroy.
        ownerFragmentId = System.identityHashCode(fragment)
        this.activity = activity
        this.mFragmentViewModel = viewModel
        this.questionModel = model
    }

    /** 与编辑前的数据比较，判断用户是否编辑过
     */
    fun hasEditData(adapter: SortedListAdapter<*>): Boolean {
        // Without a model there is nothing to compare, so no edit is reported.
        val model = questionModel ?: return false
        // Serializes the current answers the same way each call and compares strings; any
        // difference in content or field order reports an edit.
        return beforeEditData != JacksonUtils.toJson(
            model.getAnswer(
                false,
                adapter,
                false
            )
        )
    }

    /**
     * 宿主 Fragment 销毁时调用。
     * 必须与 [bind] 配对使用；**只允许匹配的宿主调用**，避免 A 的 onDestroy 误清理 B 正在使用的引用。
     */
    fun onDestroy(fragment: Any) {
        // A host replaced by a later bind falls into the ignore branch, so its teardown can't null
        // the newer host's references.
        val ownerId = System.identityHashCode(fragment)
        if (ownerId != ownerFragmentId) {
            ZyLog.d("kCommonInfoDataTag", "questionnaire helper onDestroy ignore, caller=$ownerId")
            return
        }
        // Hides any loading shown by saveSignInfo or the shortage request so it does not outlive
        // the host.
        LoadingHelper.hideMaterLoading()

        // beforeEditData and isFamilyShopIn are not reset here and keep their values into the next
        // bind.
        activity = null
        infoView = null
        mFragmentViewModel = null
        questionModel = null
        ownerFragmentId = 0
    }

    /**
     * Stops at the first check that fails, scrolling or prompting as needed; every passing path
     * ends in saveSignInfo, in some cases only after the user taps the reminder dialog's left
     * button.
     */
    fun submit() {

        // Copied to a local so the later checks use one non-null reference even if the field is
        // cleared meanwhile.
        val fragmentViewModel = mFragmentViewModel
        if (fragmentViewModel == null) {
            ZyLog.e("kCommonInfoDataTag", "questionnaire submit skip: mFragmentViewModel == null（Helper 被其它 Fragment 的 onDestroyView 清空后未重新赋值）")
            return
        }

        // 须已选就诊人，否则勿校验必填、勿保存
        if (fragmentViewModel.from == 10 && questionModel?.mAppointmentRecord == null) {
            showToast("请选择患者！")
            questionModel?.getRecyclerView()?.scrollToPosition(0)
            return
        }

        // The top info view validates itself first; on failure the list returns to position 0,
        // where getTopInfoView finds that view.
        val topInfoView = getTopInfoView()
        if (topInfoView != null && !topInfoView.canSave()) {
            questionModel?.getRecyclerView()?.scrollToPosition(0)
            return
        }
        // 检查必填项
        val index = checkIsFillMustQuestions()
        // index is the root position of the first unanswered required question, or -1; it is 0
        // when the top info view reports its required items unedited, which sends the scroll to
        // the top.
        if (index >= 0) {
            val appointmentOrderDetail = fragmentViewModel.appointmentDetailData
            // Consult orders get a dialog that scrolls only after confirmation; all other cases
            // toast and scroll at once.
            if (appointmentOrderDetail != null && appointmentOrderDetail.isConsultOrder()) {
                showConsultTipsDialog(index)
            } else {
                showToast("请填写必填题目")
                questionModel?.getRecyclerView()?.scrollToPosition(index)
            }
            return
        }

        // Reported only after the required-field checks pass, so attempts that fail them are not
        // reported.
        activity?.let { DataReportHelper.dataReport(it, "Br02") }

        if (!UserSession.isDoctor()) {
            // 非医生端需要检查重复用药
            val error = patientSubmitDrugRepeatCheckIsNeedLimit()
            if (error.isNotEmpty()) {
                showDrugRepeatLimitTipsDialog(activity, error)
                return
            }
        }

        // 判断问卷是否传了图片，如果没有传图片，提交的时候需要给予提示
        if (!checkQuestionIsFill("PICTURE_UPLOAD")) {
            // The loaded record takes precedence over the selected appointment record; recordId
            // below is used only when both are null.
            val record = questionModel?.data?.record ?: questionModel?.mAppointmentRecord
            if (record != null) {
                activity?.let { act ->
                    RecordCheckHelper.checkRecordRemindUploadPic(
                        act,
                        record.id
                    ) { needRemind, _, _ ->
                        if (needRemind) {
                            val alertDialog = CommonDialog(act)
                            alertDialog.setContent("检测到本次就诊无图片上传，需医生开具检查检验单时，\n您仍需按照医生指示拍照上传")
                            alertDialog.leftBtnText = "不用上传"
                            alertDialog.rightBtnText = "去上传"
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.leftBtnClickListener = {
                                alertDialog.dismiss()
                                saveSignInfo()
                            }

                            alertDialog.rightBtnClickListener = {
                                alertDialog.dismiss()
                            }
                            alertDialog.show()
                        } else {
                            saveSignInfo()
                        }
                    }
                }
            } else {
                // Same reminder flow keyed by questionModel.recordId; 0 results from a missing
                // model or id, and in that case it saves without asking.
                val recordId = questionModel?.recordId ?: 0L
                if (recordId != 0L) {
                    activity?.let { act ->
                        RecordCheckHelper.checkRecordRemindUploadPic(
                            act,
                            recordId
                        ) { needRemind, _, _ ->
                            if (needRemind) {
                                val alertDialog = CommonDialog(act)
                                alertDialog.setContent("检测到本次就诊无图片上传，需医生开具检查检验单时，\n您仍需按照医生指示拍照上传")
                                alertDialog.leftBtnText = "不用上传"
                                alertDialog.rightBtnText = "去上传"
                                alertDialog.setCanceledOnTouchOutside(false)
                                alertDialog.leftBtnClickListener = {
                                    alertDialog.dismiss()
                                    saveSignInfo()
                                }

                                alertDialog.rightBtnClickListener = {
                                    alertDialog.dismiss()
                                }
                                alertDialog.show()
                            } else {
                                saveSignInfo()
                            }
                        }
                    }
                } else {
                    saveSignInfo()
                }
            }
        } else {
            // A picture question is answered, so it saves directly.
            saveSignInfo()
        }
    }

    /**
     * The left button finishes the activity without saving; the right button only closes the
     * dialog.
     */
    fun showConfirmQuitDialog(activity: FragmentActivity) {
        val commonDialog = CommonDialog(activity)
        commonDialog.setContent("返回默认放弃申请，您填写的信息将会清空，是否确定放弃")
        commonDialog.leftBtnText = "确定放弃"
        commonDialog.rightBtnText = "继续申请"
        commonDialog.singleStyle = AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
        commonDialog.leftBtnClickListener = {
            commonDialog.dismiss()
            activity.finish()
        }
        commonDialog.rightBtnClickListener = {
            commonDialog.dismiss()
        }
        commonDialog.show()
    }

    private fun showConsultTipsDialog(index: Int) {
        // Without a bound activity no dialog appears and the submit attempt ends with no feedback.
        val act = activity ?: return
        val commonDialog = CommonDialog(act)
        commonDialog.setContent("请填写必填问题,方便咨询师了解情况，更好地进行咨询服务")
        commonDialog.leftBtnText = "取消"
        commonDialog.singleText = "确认"
        commonDialog.singleButton = true
        commonDialog.singleBtnClickListener = {
            questionModel?.getRecyclerView()?.scrollToPosition(index)
        }
        commonDialog.show()
    }

    /**
     * 重复用药提示；提示以【开头时按药品逐行展示
     */
    fun showDrugRepeatLimitTipsDialog(context: Context?, tip: String, callback: (() -> Unit)? = null) {
        // Uses the passed context, else the bound activity; with neither, or with an empty tip,
        // nothing is shown.
        val ctx: Context = context ?: activity ?: return
        val commonDialog = CommonDialog(ctx) {}
        val sb = StringBuilder()
        if (tip.isEmpty()) return
        // A tip that starts with 【 is split into numbered lines: the text between the first 【 and
        // the last 】 is split on ASCII commas only, and the text after the last 】 is added to each
        // line. '【A,B】缺货' becomes '1、【A】缺货' and '2、【B】缺货'.
        val index = if (tip.contains("【")) tip.indexOf("【") else -1
        if (index == 0) {
            // index is 0 in this branch, so start is 1 and drop removes the leading 【.
            val start = if (index < tip.length) index + 1 else index
            val names = tip.trim().substringBeforeLast("】").drop(start)
            val suffix = tip.substringAfterLast("】").trim()
            names.split(",").withIndex()
                .map { (i, name) -> "${i + 1}、【${name.trim()}】$suffix" }
                .forEach { line ->
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append(line)
                }
            commonDialog.setContent(sb.toString())
        } else {
            commonDialog.setContent(tip)
        }
        commonDialog.singleText = "去修改"
        commonDialog.singleButton = true
        commonDialog.setCanceledOnTouchOutside(false)
        // The optional callback runs on the button tap; without one the tap adds nothing here.
        commonDialog.singleBtnClickListener = {
            callback?.invoke()
        }
        commonDialog.show()
    }

    /**
     * 构建缺货备选查询的 answer 列表
     */
    private fun buildShortageAnswerList(list: List<Prescription>): List<AnswerList> {
        // Each Prescription is serialized with Jackson, parsed into SubmitPrescriptionInfo with
        // fastjson and serialized again, so answer_content has that class's shape and answer_id is
        // the prescription id. An entry whose parse throws or gives null is logged and skipped, so
        // the result can be shorter than the input or empty.
        val answerList = mutableListOf<AnswerList>()
        list.forEach {
            val contentJson = JacksonUtils.toJson(it)
            val info = try {
                JSON.parseObject(contentJson, SubmitPrescriptionInfo::class.java)
            } catch (e: Throwable) {
                null
            } ?: run {
                ZyLog.e(
                    "kDrugShortageTag",
                    "drugShortage buildAnswerSkip, drugId=${it.id}, reason=parseFail"
                )
                // Acts as continue: only this prescription is skipped.
                return@forEach
            }
            answerList.add(
                AnswerList().apply {
                    answer_id = it.id.toLong()
                    answer_content = JSON.toJSONString(info)
                }
            )
        }
        return answerList
    }

    /**
     * 将备选处方 answerList 应用到当前处方表单：按 id 找到本地 Prescription，
     * 用 JSON 的 from(other) 整体覆盖，再恢复本地维护的字段。
     * @return 是否发生了替换
     */
    fun applyShortageReplacements(
        list: List<Prescription>?,
        selections: Map<Long, AnswerList>
    ): Boolean {
        // selections maps an original prescription id to the chosen alternative; each entry is
        // handled separately, and any exception is logged, so one bad entry does not stop the
        // others.
        if (list.isNullOrEmpty() || selections.isEmpty()) return false
        var changed = false
        selections.forEach { (originalId, answer) ->
            try {
                // 空 answerContent 在解析前就拦了，避免「解析失败」日志混淆根因
                val contentJson = answer.answer_content
                if (contentJson.isNullOrEmpty()) {
                    ZyLog.e(
                        "kDrugShortageTag",
                        "drugShortage replaceSkip, drugId=$originalId, reason=emptyAnswerContent"
                    )
                    return@forEach
                }
                // Matches the local prescription by id widened to Long; a miss logs every local id
                // for comparison.
                val prescription = list.firstOrNull { p -> p.id.toLong() == originalId } ?: run {
                    ZyLog.e(
                        "kDrugShortageTag",
                        "drugShortage replaceMiss, drugId=$originalId, localIds=${list.joinToString(",") { p -> p.id.toString() }}"
                    )
                    return@forEach
                }
                // A parse that throws or returns null skips this entry only.
                val newInfo = try {
                    JacksonUtils.fromJson(contentJson, Prescription::class.java)
                } catch (e: Throwable) {
                    null
                } ?: run {
                    ZyLog.e(
                        "kDrugShortageTag",
                        "drugShortage replaceSkip, drugId=$originalId, reason=parseFail"
                    )
                    return@forEach
                }
                ZyLog.d(
                    "kDrugShortageTag",
                    "drugShortage replaceOne, drugId=$originalId, newDrugId=${newInfo.id}, name=${prescription.drug_name}"
                )
                // 备份当前就诊态字段，from 后恢复
                val tmpAppointmentId = prescription.appointment_id
                val tmpRecordId = prescription.record_id
                val tmpQuestionType = prescription.question_type
                val tmpIsStrange = prescription.is_strange
                val tmpAppointmentType = prescription.appointment_type
                val tmpDrugUpdateType = prescription.drug_update_type
                val tmpScientificName = prescription.scientific_name_custom
                val tmpCustomSpec = prescription.isCustom_spec
                val tmpIsSpecNotMatched = prescription.isIs_spec_not_matched
                val tmpTakeDays = prescription.take_medicine_days
                val tmpDoseNum = prescription.dose_num
                val tmpPrescriptionType = prescription.prescription_type

                // Overwrites the local object in place, so it stays the same element of the list.
                prescription.from(newInfo)

                // The visit-state fields are always restored. Days, dose and type are restored
                // only when the alternative left them null or empty: an alternative with dose_num
                // '' keeps the old dose, while one with '2' keeps '2'.
                prescription.appointment_id = tmpAppointmentId
                prescription.record_id = tmpRecordId
                prescription.question_type = tmpQuestionType
                prescription.is_strange = tmpIsStrange
                prescription.appointment_type = tmpAppointmentType
                prescription.drug_update_type = tmpDrugUpdateType
                prescription.scientific_name_custom = tmpScientificName
                prescription.isCustom_spec = tmpCustomSpec
                prescription.isIs_spec_not_matched = tmpIsSpecNotMatched
                if (prescription.take_medicine_days.isNullOrEmpty()) {
                    prescription.take_medicine_days = tmpTakeDays
                }
                if (prescription.dose_num.isNullOrEmpty()) {
                    prescription.dose_num = tmpDoseNum
                }
                if (prescription.prescription_type.isNullOrEmpty()) {
                    prescription.prescription_type = tmpPrescriptionType
                }
                // Clears the flag that the no-alternative dialog's adjust action sets, then
                // notifies listeners of the change.
                prescription.needChangeDrug = false
                prescription.notifyChange()
                // The result is true when at least one entry was replaced.
                changed = true
            } catch (e: Exception) {
                ZyLog.e("kDrugShortageTag", "drugShortage replaceError, drugId=$originalId, error=${e.message}")
            }
        }
        ZyLog.d(
            "kDrugShortageTag",
            "drugShortage replaceResult, changed=$changed, selectSize=${selections.size}, prescriptionSize=${list.size}"
        )
        return changed
    }

    /** 检查是否填写了必填项目 */
    private fun checkIsFillMustQuestions(): Int {
        // Returns 0 before any question is checked when the top info view exists and its required
        // items are unedited; otherwise it returns the root position of the first required,
        // unanswered Questions under nested key "0", or -1.
        val topInfoView = getTopInfoView()
        if (topInfoView != null && !topInfoView.isMustItemEdited()) return 0

        val recyclerView = questionModel?.recyclerView
        var result = -1
        var adapter = recyclerView?.adapter as? SortedListAdapter<*>
        if (adapter == null) return result

        val size = adapter.size()
        if (size <= 0) return result

        for (i in 0..<size) {
            val questionOptionLists = adapter[i] as? QuestionOptionList
            if (questionOptionLists != null) {
                val sortedListAdapter = questionOptionLists.sortedListAdapter
                if (sortedListAdapter != null) {
                    val question = sortedListAdapter["0"]
                    if (question is Questions) {
                        if (question.isMust && !question.isAnswered) {
                            result = i
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 检查某个题目是否填写
     */
    private fun checkQuestionIsFill(type: String): Boolean {
        // True as soon as any question whose question_type equals type is answered;
        // TextUtils.equals treats two nulls as equal.
        var result = false
        val recyclerView = questionModel?.recyclerView
        var adapter = recyclerView?.adapter as? SortedListAdapter<*>
        if (adapter == null) return result

        val size = adapter.size()
        if (size <= 0) return result

        for (i in 0..<size) {
            val questionOptionLists = adapter[i] as? QuestionOptionList
            if (questionOptionLists != null) {
                val sortedListAdapter = questionOptionLists.sortedListAdapter
                if (sortedListAdapter != null) {
                    val question = sortedListAdapter["0"]
                    if (question is Questions) {
                        if (TextUtils.equals(question.question_type, type)) {
                            if (question.isAnswered) {
                                result = true
                                break
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 检查处方是否重复
     */
    private fun checkDrugRepeatTip(prescriptionArrayList: ArrayList<Prescription>): String {
        // Compares each prescription with every other one, so the work grows with the square of
        // the list size. Two entries match when drug_name is equal and spec is equal, with null
        // and '-1' both counted as empty. The second of a pair is stored under drug_name plus raw
        // spec; the reverse pass finds the key already present. For two entries 'A' with spec
        // '10mg', only one is stored, under key 'A10mg'.
        val tip = StringBuilder()
        val temp = HashMap<String, Prescription>()
        prescriptionArrayList.forEach { p1 ->
            val available =
                ArrayList<Prescription>().apply { addAll(prescriptionArrayList) }
                    .apply { remove(p1) }
            available.forEach { p2 ->
                val p1Spec = p1.spec?.let {
                    if (it == "-1") "" else it
                } ?: ""
                val p2Spec = p2.spec?.let {
                    if (it == "-1") "" else it
                } ?: ""
                if (p1.drug_name == p2.drug_name && p1Spec == p2Spec) {
                    val key = p2.getDrug_name() + p2.getSpec()
                    if (!temp.containsKey(key)) {
                        temp[key] = p2
                    }
                }
            }
        }
        if (temp.isNotEmpty()) {
            // Removes the stored entries from the caller's list, so that list changes as a side
            // effect.
            prescriptionArrayList.removeAll(temp.values)
            tip.append("")
            // HashMap iteration order is unspecified, so the order of names in the tip can differ
            // from the list order.
            temp.keys.forEach {
                tip.append("【").append(PrescriptionHandler.getName(temp[it])).append("】、")
            }
            // Drops the trailing 、 left by the loop, giving for example '【A】、【B】重复药品，请修改后保存' plus
            // a newline.
            tip.deleteCharAt(tip.length - 1)
            tip.append("重复药品，请修改后保存\n")
        }
        return tip.toString()
    }

    /**
     * 从提示文案中解析缺货药品名：优先取【】内的名称，否则按逗号拆分
     */
    private fun parseShortageNoAlternativeDrugs(tip: String): List<String> {
        // '【A,B】缺货' gives [A, B] because bracket content is split on both comma forms. '【】' has no
        // match, so the whole message falls back to comma splitting, and 'A，B' gives [A, B].
        if (tip.isEmpty()) return emptyList()
        val message = tip.trim()
        return if (message.contains("【")) {
            BRACKET_NAME_REGEX.findAll(message)
                .flatMap { match ->
                    match.groupValues[1].split(",", "，")
                        .map { name -> name.trim() }
                        .filter { name -> name.isNotEmpty() }
                }
                .toList()
                .ifEmpty { splitDrugNames(message) }
        } else {
            splitDrugNames(message)
        }
    }

    private fun patientSubmitDrugRepeatCheckIsNeedLimit(): String {
        // Only the first root item whose nested adapter holds an ItemAddPrescription2 under "98"
        // is checked; without one the result is empty.
        val rootAdapter = questionModel?.recyclerView?.adapter as? SortedListAdapter<*> ?: return ""

        val size = rootAdapter.size()
        if (size <= 0) return ""

        for (i in 0 until size) {
            val questionOptionLists = rootAdapter[i] as? QuestionOptionList ?: continue
            val sortedListAdapter = questionOptionLists.sortedListAdapter ?: continue
            val questionTypeObj = sortedListAdapter["98"]
            if (questionTypeObj is ItemAddPrescription2) {
                val prescriptionList = questionTypeObj.getPrescriptionList(questionOptionLists.sortedListAdapter)
                return checkDrugRepeatTip(prescriptionList)
            }
        }
        return ""
    }

    /**
     * 缺货药品：请求备选药品，无备选时展示缺货提示弹窗
     */
    @JvmOverloads
    fun showShortageAlternativesDialog(
        context: Context,
        tip: String,
        prescription: List<Prescription>?,
        recordId: Long,
        patientId: Long,
        onConfirm: AnswerConfirmListener,
        adjustFallback: PrescriptionAdjustListener? = null,
        /**
         * true：即使从 RecyclerView 取得 BaseListAdapter 也不传入
         */
        preferLocalAlternativeDialogB: Boolean = false
    ) {
        // Gives up when the context is not a FragmentActivity, shows the plain tip dialog to
        // doctors, and shows nothing when the activity is finishing or destroyed.
        val act = context as? FragmentActivity
        if (act == null) {
            ZyLog.e("kDrugShortageTag", "drugShortage skip, reason=contextNotActivity, context=${context.javaClass.simpleName}")
            return
        }
        if (UserSession.isDoctor()) {
            ZyLog.d("kDrugShortageTag", "drugShortage skip, reason=doctor, dialog=legacy")
            showDrugRepeatLimitTipsDialog(act, tip)
            return
        }
        if (act.isFinishing || act.isDestroyed) {
            ZyLog.e("kDrugShortageTag", "drugShortage skip, reason=activityDestroyed")
            return
        }
        // Resolved before the request, so the no-alternative dialog uses the prescription block
        // present at call time; a null adapter sends the adjust action to adjustFallback.
        val shortageUiAdapter: BaseListAdapter<*, *>? =
            if (preferLocalAlternativeDialogB) null else getCurrentPrescriptionAdapter()
        if (prescription.isNullOrEmpty()) {
            ZyLog.d(
                "kDrugShortageTag",
                "drugShortage localFallback, reason=emptyPrescription, alwaysFallback=$preferLocalAlternativeDialogB, dialog=A"
            )
            showShortageNoAlternativeDialog(act, tip, prescription, shortageUiAdapter, adjustFallback)
            return
        }
        val answerList = buildShortageAnswerList(prescription)
        if (answerList.isEmpty()) {
            ZyLog.e(
                "kDrugShortageTag",
                "drugShortage localFallback, reason=emptyAnswerList, prescriptionSize=${prescription.size}, dialog=A"
            )
            showShortageNoAlternativeDialog(act, tip, prescription, shortageUiAdapter, adjustFallback)
            return
        }
        // A recordId of 0 or below is sent as null.
        val body = MedicineDrugAlternativeParam(answerList, recordId.takeIf { it > 0 })
        ZyLog.d("kDrugShortageTag", "drugShortage request, prescriptionSize=${prescription.size}, answerSize=${answerList.size}, recordId=$recordId, patientId=$patientId")
        // This loading is hidden in both Retrofit callbacks, which run on the main thread.
        LoadingHelper.showMaterLoading(act, "加载中…")
        ApiClient.of(IQuestionApiService::class.java)
            .getShortageAlternative(patientId, "patient".uppercase(Locale.ROOT), body)
            .enqueue(
                object : Callback<ApiDTO<List<DrugShortageAlternativeDto>>> {
                    override fun onResponse(
                        call: Call<ApiDTO<List<DrugShortageAlternativeDto>>>,
                        response: Response<ApiDTO<List<DrugShortageAlternativeDto>>>
                    ) {
                        // Hidden before the activity check so the indicator goes away even when
                        // the activity is gone.
                        LoadingHelper.hideMaterLoading()
                        if (act.isFinishing || act.isDestroyed) return
                        // A non-2xx response has a null body and, like empty data, leads to the
                        // no-alternative dialog.
                        val alternatives = response.body()?.data
                        if (alternatives.isNullOrEmpty())
                            showShortageNoAlternativeDialog(act, tip, prescription, shortageUiAdapter, adjustFallback)
                        else ShortageSameInfoDialog(act, alternatives, onConfirm::onConfirm).show()
                    }

                    // A network failure falls back to the same no-alternative dialog as an empty
                    // reply.
                    override fun onFailure(call: Call<ApiDTO<List<DrugShortageAlternativeDto>>>, t: Throwable) { // 接口失败与业务失败同一路径
                        LoadingHelper.hideMaterLoading()
                        if (act.isFinishing || act.isDestroyed) return
                        ZyLog.e("kDrugShortageTag", "drugShortage requestFail, error=${t.message}")
                        showShortageNoAlternativeDialog(act, tip, prescription, shortageUiAdapter, adjustFallback)
                    }
                }
            )
    }

    internal fun showShortageNoAlternativeDialog(
        context: Context?,
        message: String,
        prescription: List<Prescription>?,
        shortageUiAdapter: BaseListAdapter<*, *>?,
        /** 无 adapter 时由调用方提供调整逻辑 */
        adjustFallback: PrescriptionAdjustListener? = null
    ) {
        // Nothing is shown unless the context is a FragmentActivity.
        val act = context as? FragmentActivity ?: return
        val drugs = parseShortageNoAlternativeDrugs(message)
        ZyLog.d(
            "kDrugShortageTag",
            "drugShortage dialogA, drugCount=${drugs.size}, drugs=$drugs, tipLen=${message.length}, hasAdapter=${shortageUiAdapter != null}, hasFallback=${adjustFallback != null}"
        )

        // The second lambda picks the target with findFirstShortageDrug. With both an adapter and
        // a target it flags the drug for change and posts a status refresh; otherwise it passes
        // the target, which may be null, to adjustFallback, if one was given.
        ShortageNoAlternativeDialog(
            act,
            drugs,
            {},
            {
                val target = findFirstShortageDrug(prescription, drugs)
                if (shortageUiAdapter != null && target != null) {
                    target.needChangeDrug = true
                    target.notifyChange()
                    refreshDrugCheckStatus(act)
                } else {
                    adjustFallback?.onAdjust(target)
                }
            }
        ).show()
    }

    /**
     * Splits on ASCII and full-width commas, trims and drops blanks: 'A， ,B' gives [A, B].
     */
    internal fun splitDrugNames(message: String): List<String> =
        message
            .split(",", "，")
            .map { name -> name.trim() }
            .filter { name -> name.isNotEmpty() }

    /**
     * Returns null when no nested adapter holds an ItemAddPrescription2 under "98".
     */
    fun getCurrentPrescriptionList(): List<Prescription>? {
        val listAdapter = findPrescriptionAdapter() ?: return null
        val addPrescription = listAdapter["98"] as? ItemAddPrescription2
            ?: return null
        return addPrescription.getPrescriptionList(listAdapter)
    }

    /**
     * A prescription adapter that is not a BaseListAdapter also gives null.
     */
    fun getCurrentPrescriptionAdapter(): BaseListAdapter<*, *>? = findPrescriptionAdapter() as? BaseListAdapter<*, *>

    /**
     * Scans root items in order and returns the first nested adapter with an ItemAddPrescription2
     * under "98".
     */
    private fun findPrescriptionAdapter(): SortedListAdapter<*>? {
        val recyclerView = questionModel?.recyclerView ?: return null
        val rootAdapter = recyclerView.adapter as? SortedListAdapter<*> ?: return null
        val size = rootAdapter.size()
        if (size <= 0) return null
        for (i in 0 until size) {
            val questionOptionLists = rootAdapter[i] as? QuestionOptionList ?: continue
            val sortedListAdapter = questionOptionLists.sortedListAdapter ?: continue
            if (sortedListAdapter["98"] is ItemAddPrescription2) {
                return sortedListAdapter
            }
        }
        return null
    }

    /**
     * Tries the parsed names in order and returns the first hit; if none match, it falls back to
     * the first prescription, so a non-empty list always yields a target.
     */
    internal fun findFirstShortageDrug(
        prescription: List<Prescription>?,
        drugNames: List<String>
    ): Prescription? {
        if (prescription.isNullOrEmpty()) {
            ZyLog.e("kDrugShortageTag", "drugShortage adjustMatch fail, reason=prescriptionEmpty")
            return null
        }
        for (name in drugNames) {
            val hit = findByDrugName(prescription, name) ?: continue
            ZyLog.d(
                "kDrugShortageTag",
                "drugShortage adjustMatch hit, msgDrugName=$name, drugId=${hit.id}, drugName=${hit.drug_name}"
            )
            return hit
        }
        val fallback = prescription.firstOrNull()
        ZyLog.e(
            "kDrugShortageTag",
            "drugShortage adjustMatch missAll, msgDrugNames=$drugNames, fallbackDrugId=${fallback?.id ?: -1}, fallbackName=${fallback?.drug_name ?: ""}"
        )
        return fallback
    }

    /**
     * 先完全相等，再用括号前主名，再用「drugName 以处方 drug_name 为前缀」兜底
     */
    private fun findByDrugName(prescription: List<Prescription>, rawName: String): Prescription? {
        // 'X(10mg)' is tried exactly, then as 'X' (ASCII parenthesis only), then against any
        // drug_name it starts with.
        if (rawName.isEmpty()) return null
        prescription.firstOrNull { it.drug_name == rawName }?.let { return it }
        val mainName = rawName.substringBefore("(").trim()
        if (mainName.isNotEmpty() && mainName != rawName) {
            prescription.firstOrNull { it.drug_name == mainName }?.let { return it }
        }
        return prescription.firstOrNull { p ->
            val dn = p.drug_name
            // An empty drug_name is excluded because every string starts with it.
            !dn.isNullOrEmpty() && rawName.startsWith(dn)
        }
    }

    fun refreshDrugCheckStatus(contextOrActivity: Context?) {
        // A non-activity context falls back to the bound activity; the posted event carries that
        // activity's hashCode as its key.
        val activity = (contextOrActivity as? Activity) ?: activity
        if (activity == null) {
            ZyLog.e("kDrugShortageTag", "drugShortage refreshStatus skip, reason=noActivity")
            return
        }
        ZyLog.d("kDrugShortageTag", "drugShortage refreshStatus, key=${activity.hashCode()}, action=GetAllDrugCheckStatus")
        EventBus.post(ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""))
    }

    /** 保存问卷 */
    fun saveQuestion() {
        // GlobalScope is not tied to the host's lifecycle; the view model and model are read when
        // the coroutine runs, so if onDestroy has cleared them by then nothing is saved.
        val bgScope = GlobalScope
        bgScope.launch(ThreadPools.ioCoroutineDispatcher) {
            mFragmentViewModel?.saveAnswerMessage(questionModel)
        }
    }

    /**
     * 保存体重与签名信息；无顶部信息栏时直接保存问卷
     */
    internal fun saveSignInfo() {
        val view = getTopInfoView()
        // This method never hides the loading it shows; onDestroy hides it.
        LoadingHelper.showMaterLoading(activity, "正在保存...")
        if (view == null) {
            saveQuestion()
            return
        }
        // recordId falls back to 0 when the model or its id is missing.
        mFragmentViewModel?.saveSignInfo(questionModel?.recordId ?: 0L, view.getWeight(), view.getSign())
    }

    private fun getTopInfoView(): QuestionnaireTopRecordInfoView? {
        // Looks three levels down: the RecyclerView's first child, that view's first child, and
        // then its first child. Once the top row scrolls away, getChildAt(0) is a different row,
        // the cast fails, and infoView is returned.
        val listView = questionModel?.recyclerView?.getChildAt(0) as? ViewGroup
        val nestedScrollView = listView?.getChildAt(0) as? ViewGroup
        val child = nestedScrollView?.getChildAt(0) as? QuestionnaireTopRecordInfoView
        return child ?: infoView
    }
}
