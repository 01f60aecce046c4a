/*
 * Runs when the adjustment in dialog A is confirmed: it finds the first shortage drug in the
 * prescription list that matches the given drug names, then replaces it. With an adapter, it calls
 * PrescriptionHandler.replaceDrug. Without one, it passes the drug to onAdjustFallback. With
 * neither, or with no matching drug, it only logs an error.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.adapter.core.BaseListAdapter
import com.selnotor.common.log.ZyLog

/** A 弹窗确认调剂，通过 PrescriptionHandler.replaceDrug 替换缺药 */
internal class ShortageNoAlternativeAdjustAction(
    private val prescription: List<Prescription>,
    private val drugs: List<String>,
    private val adapter: BaseListAdapter<*, *>?,
    private val activity: FragmentActivity,
    private val onAdjustFallback: PrescriptionAdjustListener?
) : () -> Unit {
    override fun invoke() {
        val target = EditQuestionnaireHelper.findFirstShortageDrug(prescription, drugs)
        // A null target means no prescription matched the names, so nothing is replaced.
        if (target != null) {
            ZyLog.d("kDrugShortageTag", "drugShortage adjust, drugId=${target.id}, hasAdapter=${adapter != null}")
            val adapterSnapshot = adapter
            if (adapterSnapshot != null) {
                PrescriptionHandler.replaceDrug(activity, adapterSnapshot, target, true)
            } else {
                // 无 BaseListAdapter 时交由外部回调处理
                val fallback = onAdjustFallback
                if (fallback != null) {
                    fallback.onAdjust(target)
                } else {
                    ZyLog.e("kDrugShortageTag", "drugShortage adjustDrop, drugId=${target.id}, reason=noAdapterAndNoFallback")
                }
            }
        } else {
            ZyLog.e("kDrugShortageTag", "drugShortage adjust, noTargetDrug")
        }
    }
}
