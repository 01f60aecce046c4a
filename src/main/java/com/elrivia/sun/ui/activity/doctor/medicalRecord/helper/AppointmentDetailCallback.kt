/*
 * Handles the loaded appointment order detail by opening AppointmentDetailActivity on whichever
 * activity is currently on top, then running the optional `unit` callback. A null `map` opens the
 * screen with no imported questions. A non-null `map` serialises `importResponse` to JSON for the
 * intent. When `importDrugOrderFlag` is also set, it may add an extra asking the screen to show a
 * no-old-drug tip. Both failure and success hide the loading indicator.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.ui.LoadingHelper

/*
 *复诊续方单预览
 *@param importResponse 参数不为空则 展示导入项
 * */
class AppointmentDetailCallback(
        private val copyId: Long,
        private val map: HashMap<String, Any>?,
        private val inType: String,
        private val helper: RdContinueHelper,
        private val unit: (() -> Unit)?,
        private val importResponse: List<ImportQuestions>?,
        private val importDrugOrderFlag: Boolean
) : SimpleApiCallback<AppointmentOrderDetail>() {
    /**
     * Failures still hide the loading indicator, so it doesn't stay on screen after an error.
     */
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
    }


    /**
     * A null detail hides the loading indicator and returns before any screen opens.
     */
    override fun handleResponse(detailData: AppointmentOrderDetail?) {
        if (detailData == null) {
            LoadingHelper.hideMaterLoading()
            return
        }
        // The copy id is stored on the detail before it goes into the intent, so the opened screen
        // receives it.
        detailData.setmCacheCopyId(copyId)
        // Stays empty when `map` is null, when `importResponse` is null or empty, or when
        // serialising throws.
        var jsonStr = ""
        if (map == null) {  //没有 导入数据
            LoadingHelper.hideMaterLoading()
            // If there is no top activity, the method returns before `unit`, so the callback runs
            // only after a screen was actually started.
            AppStateManager.getTopActivityRef()?.get()?.let {
                it.startActivity(AppointmentDetailActivity.makeIntent(it, detailData, "", inType, helper.viewFrom))
            } ?: return
            unit?.invoke()
            return
        } else {
            LoadingHelper.hideMaterLoading()
            try {
                // A serialisation error is only printed; the screen still opens, with an empty
                // JSON string.
                if (importResponse?.isNotEmpty() == true) {
                    jsonStr = JacksonUtils.toJson(importResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppStateManager.getTopActivityRef()?.get()?.let {
                val intent = AppointmentDetailActivity.makeIntent(it, detailData, jsonStr, inType, helper.viewFrom)
                if (importDrugOrderFlag) {//导入  判断是否有药
                    // addTip stays true unless `importResponse` is non-empty and every
                    // DOCTOR_PRESCRIPTION question in it has answers. For example, a prescription
                    // question with 2 answers gives false, one with none gives true, and a list
                    // with no prescription question gives false.
                    var addTip = true
                    importResponse?.let {
                        if (it.isNotEmpty()) {
                            addTip = false
                            for (questions in it) {
                                if ("DOCTOR_PRESCRIPTION" == questions.type) {
                                    if (questions.answer_list.isNullOrEmpty()) {
                                        addTip = true
                                    }
                                }
                            }
                        } else {
                            addTip = true
                        }
                    } ?: run {
                        addTip = true
                    }
                    if (addTip) {
                        intent.putExtra("addNoOldDrugDataTips", true)
                    }
                }
                it.startActivity(intent)
            } ?: return
            // Reached only when a top activity existed and was given the intent.
            unit?.invoke()
        }
    }
}
