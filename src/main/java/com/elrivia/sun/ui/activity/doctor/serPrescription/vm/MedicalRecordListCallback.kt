/*
 * Handles the questionnaire response from getMedicalRecordList. After hideMaterLoading it makes
 * sure question_order_list on the received object is non-null and empty, and it ignores a null
 * response.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

/**
 * 问诊单数据回调: 确保问题列表存在并清空
 */
class MedicalRecordListCallback : SimpleApiCallback<QuestionnaireModule>() {
    override fun handleResponse(response: QuestionnaireModule?) {
        LoadingHelper.hideMaterLoading()
        response?.let {
            if (it.question_order_list == null) {
                it.question_order_list = ArrayList()
            }
            if (it.question_order_list.size > 0) {
                it.question_order_list.clear()
            }
        }
    }
}
