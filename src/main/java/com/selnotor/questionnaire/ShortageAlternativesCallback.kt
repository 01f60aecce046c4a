/*
 * Handles the drug-shortage alternatives request. Both outcomes first hide the loading overlay,
 * and a dialog is chosen only if the activity is still alive. A failure, a null list or an empty
 * list shows dialog A through EditQuestionnaireHelper.showShortageNoAlternativeDialog, using the
 * captured tip, prescription, adapter and fallback. A non-empty list shows ShortageSameInfoDialog,
 * whose choice goes to onConfirm.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.DrugShortageAlternativeDto
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.ShortageSameInfoDialog
import com.elrivia.sun.ui.adapter.core.BaseListAdapter
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper

/**
 * 请求缺药替代方案的回调
 * - onFailureCode：接口失败 -> A 弹窗
 * - handleResponse：null 或空列表 -> A 弹窗；有数据 -> B 弹窗
 */
internal class ShortageAlternativesCallback(
    private val activity: FragmentActivity,
    private val tip: String,
    private val prescription: List<Prescription>,
    private val adapter: BaseListAdapter<*, *>?,
    private val onAdjustFallback: PrescriptionAdjustListener?,
    private val onConfirm: AnswerConfirmListener
) : SimpleApiCallback<List<DrugShortageAlternativeDto>>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
        ZyLog.e("kDrugShortageTag", "drugShortage requestFail, code=$code, msg=$msg")
        // Loading is hidden before this check, so the overlay never stays up after the activity is
        // gone.
        if (activity.isFinishing || activity.isDestroyed) return
        EditQuestionnaireHelper.showShortageNoAlternativeDialog(
            activity, tip, prescription, adapter, onAdjustFallback
        )
    }

    override fun handleResponse(response: List<DrugShortageAlternativeDto>?) {
        LoadingHelper.hideMaterLoading()
        if (activity.isFinishing || activity.isDestroyed) return
        if (response.isNullOrEmpty()) {
            ZyLog.d("kDrugShortageTag", "drugShortage result=empty, dialog=A")
            EditQuestionnaireHelper.showShortageNoAlternativeDialog(
                activity, tip, prescription, adapter, onAdjustFallback
            )
        } else {
            // 命中候选方：dialog B
            val groupSummary = response.joinToString(",") {
                "${it.drug_id}:${it.prescription?.size ?: 0}"
            }
            ZyLog.d(
                "kDrugShortageTag",
                "drugShortage result=hasCandidate, groupSize=${response.size}, " +
                    "group[drugId:candidateCount]=$groupSummary, dialog=B"
            )
            ShortageSameInfoDialog(activity, response, onConfirm::onConfirm).show()
        }
    }

    /**
     * Answers false for every code; failures are reported through dialog A instead.
     */
    override fun canShowToastFailureCode(code: Int, msg: String?): Boolean {
        return false
    }
}
