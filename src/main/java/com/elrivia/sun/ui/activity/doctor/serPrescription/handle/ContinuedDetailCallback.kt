/*
 * Routes a repeat purchase once the order detail arrives. A drug-count or drug-risk flag on the
 * check record leads to a question import, after which ImportQuestionsCallback opens the
 * appointment detail. Otherwise RapidFeeFragment opens in a SingleFragmentActivity for direct
 * purchase.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.RapidFeeFragment
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class ContinuedDetailCallback(private val checkRecord: JBCheckRecord, private val id: Long, private val copyId: Long, private val templateId: Long, private val context: Context) : SimpleApiCallback<AppointmentOrderDetail?>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastTips.show(msg)
        }
    }

    override fun handleResponse(t: AppointmentOrderDetail?) {
        // Either flag alone sends the flow through the question import instead of direct purchase.
        if (checkRecord.isDrug_num_wrong || checkRecord.isDrug_risk) {
            val jsonStr: String? = ""
            // The import covers all questions ("ALL") for this id, copy and template. The empty
            // string is the payload only if nothing is imported.
            ApiClient.of(QuestionModule::class.java).import_questions_and_addition(QuestionnaireModelUtils.createImportQuestionsBody(id, copyId, "ALL", templateId, true, true)).enqueue(ImportQuestionsCallback(jsonStr,context,t))
        } else {
            // 复诊 没问题可以直接购买
            var showFlag: String = ""
            if (t != null) {
                // If reading the nested record info throws, the error is only logged and showFlag
                // stays empty.
                try {
                    showFlag = t.record.handler.recordInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val intent = SingleFragmentActivity.intentFor(context, showFlag, RapidFeeFragment.getArgs(id, copyId, templateId, t))
            intent.putExtra("onBackPressed", true)
            context.startActivity(intent)
        }
    }
}
