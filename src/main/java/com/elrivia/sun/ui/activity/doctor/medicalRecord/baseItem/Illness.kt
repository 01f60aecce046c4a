/*
 * Holds the symptom-tag answer for one questionnaire item, converting between a JSON array whose
 * first object has type "SymptomTag" and an editable tag list shown through a flex-wrapped
 * adapter. setAnswerList either builds a read-only joined string when isRead is set, or replaces
 * tagList and pushes it to the adapter and questions. saveAnswerList and getTags write and read
 * the same JSON shape, and the selector dialog in addTags feeds its result back through
 * setAnswerList. toIM either finishes an EditQuestionActivity opened with FROM equal to 1, or
 * fetches the appointment detail and, in the callback, opens chat and reports an event.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter.SymptomAdapter
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.BaseItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.log.ZyLog
import com.selnotor.questionnaire.SymptomTagSelectorDialog
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ui.LoadingHelper
import org.json.JSONArray
import org.json.JSONObject

class Illness : BaseItem() {
    companion object TagParser {
        fun getTags(tagsInfo: String?): List<String> {
            // Null, empty or literally "[]" input returns an empty list without any JSON parsing.
            if (!StringUtil.isNoEmpty(tagsInfo) || tagsInfo == "[]") {
                return ArrayList()
            }

            return try {
                val info = JSONArray(tagsInfo)
                // Only the first array element is read, and only when its type is "SymptomTag";
                // otherwise symptom is null and the loop runs zero times. Example:
                // [{"type":"SymptomTag","data":["a"," ",""]}] yields ["a"], because blank entries
                // are skipped.
                val symptom = info.optJSONObject(0)
                        ?.takeIf { it.optString("type") == "SymptomTag" }
                        ?.optJSONArray("data")
                val symptomInfo = mutableListOf<String>()
                val symptomTotalNum = symptom?.length() ?: 0
                for (i in 0 until symptomTotalNum) {
                    val s = symptom?.optString(i)
                    if (!s.isNullOrBlank()) {
                        symptomInfo.add(s)
                    }
                }

                symptomInfo
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                ZyLog.e(TAG, "getTags error!${e.message}, tagsInfo: $tagsInfo")
                ArrayList()
            }
        }
    }
    
    /**
     * When set, setAnswerList and isAnswered use readOnlyContent instead of tagList.
     */
    var isRead: Boolean = false
    var questions: Questions? = null
    /**
     * Set only when a reminded question gets an answer that was not passed in with isAnswer true.
     */
    var isRefill: Boolean = false

    
    /**
     * The editable answer: saveAnswerList serializes it and addTags hands it to the dialog as the
     * current selection.
     */
    var tagList : MutableList<String> = mutableListOf<String>()

    fun createLayoutManager(mContext: Context?): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        return layoutManager
    }

    var adapter: SymptomAdapter? = null

    /**
     * Builds a new adapter on every call and stores it in the field, so later setAnswerList calls
     * update the most recently created one.
     */
    fun adapter(): SymptomAdapter {
        adapter = SymptomAdapter()
        if (tagList.size > 0){
            adapter?.setNewData(tagList)
        }
        adapter?.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<String> {
            override fun onItemClick(view: View, model: String, position: Int) {
                when (view.id) {
                    R.id.tvSymptomContent, R.id.close -> {
                        // Tapping either the tag text or its close view removes that tag;
                        // questions is notified only when the adapter becomes empty.
                        adapter?.removePosition(position)
                        if (adapter?.itemCount == 0){
                            questions?.notifyChange()
                        }
                    }
                }
            }
        }
        return adapter as SymptomAdapter
    }

    override fun getItemLayoutId(): Int {
        return R.layout.question_item
    }

    var readOnlyContent: String = ""

    /**
     * The result is always a one-element array; with no tags the "data" key is omitted, giving
     * [{"type":"SymptomTag"}], which getTags reads back as an empty list.
     */
    fun saveAnswerList(): String {
        val info = JSONObject().apply {
            put("type", "SymptomTag")
            if (tagList.isNotEmpty()) {
                put("data", JSONArray(tagList))
            }
        }
        return JSONArray(mutableListOf(info)).toString()
    }

    /**
     * When isAnswer is false, a question whose remind flag is set has that flag cleared and
     * isRefill set.
     */
    fun setAnswerList(list: List<String>, isAnswer: Boolean = false) {
        if (isRead) {
            // Read-only mode joins tags as "a | b | c" and leaves tagList and the adapter
            // untouched.
            val builder = StringBuilder()
            list.forEachIndexed { index, symptomInfo ->
                builder.append(symptomInfo)
                if (index != list.size - 1) {
                    builder.append(" | ")
                }
            }
            readOnlyContent = builder.toString()
            return
        }

        tagList.clear()
        tagList.addAll(list)
        adapter?.setNewData(tagList)
        questions?.apply {
            if (isRemind && !isAnswer) {
                setIs_remind(false)
                this@Illness.isRefill = true
            }
            notifyChange()
        }
    }

    fun isAnswered(): Boolean {
        // Read-only items count as answered by non-empty joined text; editable ones by having at
        // least one tag.
        return (isRead && !TextUtils.isEmpty(readOnlyContent)) || tagList.isNotEmpty()
    }

    fun addTags(context: Context) {
        val dialog = SymptomTagSelectorDialog()
        dialog.setConfirmCallBack {
            setAnswerList(it)
        }
        // Requires a FragmentActivity context; the cast throws for any other context.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        dialog.showDialog(fragmentManager, tagList)
    }

    fun showToImImg(context: Context): Boolean {
        val questions = questions ?: return false
        // True only for a non-doctor session, an appointment id above zero, and a
        // BaseFragmentActivity2 whose "DATA" extra has assistant status "ACTIVE".
        if (!UserSession.isDoctor() && questions.appointmentID > 0 && context is BaseFragmentActivity2) {
            val appointmentOrderDetail: AppointmentOrderDetail? = context.intent.getParcelableExtra<AppointmentOrderDetail>("DATA")
            return if (appointmentOrderDetail != null && TextUtils.equals(appointmentOrderDetail.getAssistant_status(), "ACTIVE")) {
                true
            } else false
        }
        return false
    }

    fun refresh() {
        notifyChange()
    }

    fun toIM(context: Context, appointmentID: Long) {
        if (context is EditQuestionActivity) {
            // An EditQuestionActivity launched with FROM equal to 1 is finished instead of opening
            // chat.
            if ((context as EditQuestionActivity).intent.getIntExtra("FROM", 0) == 1) {
                context.finish()
                return
            }
        }
        //跳IM
        if (appointmentID > 0) {
            // A non-positive id does nothing; otherwise a loading indicator shows until the
            // callback hides it.
            val appointmentModule = ApiClient.of(AppointmentModule::class.java)
            LoadingHelper.showSunLoading(context)
            val call = appointmentModule.appointmentOrderDetail(appointmentID)
            call.enqueue(AppointmentDetailCallback(context))
        }
    }


    /**
     * Keeps the calling context so the chat screen can be started once the detail request returns.
     */
    private class AppointmentDetailCallback constructor(private val context: Context) : SimpleApiCallback<AppointmentOrderDetail?>() {
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            LoadingHelper.hideMaterLoading()
        }

        override fun handleResponse(appointmentOrderDetail: AppointmentOrderDetail?) {
            LoadingHelper.hideMaterLoading()
            if (appointmentOrderDetail != null) {
                ChattingActivity.makeIntent(context, appointmentOrderDetail.getTid(), "question")
                val params = HashMap<String, String>()
                // The doctor id is added only when a doctor with a positive id is present; the
                // report is still sent with empty params otherwise.
                if (appointmentOrderDetail.doctor != null && appointmentOrderDetail.doctor.id > 0) {
                    params["doctor_id"] = appointmentOrderDetail.doctor.id.toString()
                }
                DataReportHelper.dataReport("YSZS0002", "click", "wjy_001", params)
            }
        }
    }

}
