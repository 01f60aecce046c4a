/*
 * Handles a prescription list once it arrives: it hides the loading indicator, then either shows a
 * dialog or goes straight to getNormOrderImportData with flag false. The dialog is chosen when
 * CustomDrugHelper.isAllHasCustomDrug returns true for the response. It gets three actions built
 * from the same stored arguments: one calling with flag false, one with flag true, and one that
 * hands the callback an empty list.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.app.Activity
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.immutables.Prescription
import io.ganguo.library.ui.LoadingHelper

internal class AutoNormOrderImportCallback(
    private val activity: Activity,
    private val helper: RdContinueHelper,
    private val id: Long,
    private val copyId: Long,
    private val templateId: Long,
    private val inType: String,
    private val isSkipResponseCheck: Boolean,
    private val unit: ((List<ImportQuestions>?) -> Unit)?,
) : (List<Prescription>?) -> Unit {
    override fun invoke(response: List<Prescription>?) {
        LoadingHelper.hideMaterLoading()
        if (CustomDrugHelper.isAllHasCustomDrug(response)) {
            RdDialogHelper.showImportCustomDrugDialog(
                activity,
                AutoImportNormalAction(
                    helper,
                    id, copyId, templateId, inType, isSkipResponseCheck,
                    unit
                ),
                AutoImportSkipAction(
                    helper,
                    id, copyId, templateId, inType, isSkipResponseCheck,
                    unit
                ),
                AutoNormOrderEmptyAction(unit)
            )
        } else {
            // In this branch the flag is false, the same call AutoImportNormalAction would make.
            helper.getNormOrderImportData(
                id, copyId, templateId, inType, false, isSkipResponseCheck,
                unit
            )
        }
    }
}
