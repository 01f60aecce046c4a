/*
 * Receives a loaded prescription list and reports a Boolean through `unit`, asking first with a
 * dialog when CustomDrugHelper finds custom drugs.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.app.Activity
import com.elrivia.sun.immutables.Prescription
import io.ganguo.library.ui.LoadingHelper

class PatientImportDrugHandler(
        private val activity: Activity,
        private val unit: ((Boolean) -> Unit)?
) : (List<Prescription>?) -> Unit {
    override fun invoke(prescription: List<Prescription>?) {
        // The loading indicator is hidden before any dialog appears.
        LoadingHelper.hideMaterLoading()
        // With custom drugs, the dialog's first action reports false and its second reports true;
        // with none, false is reported right away.
        if (CustomDrugHelper.isAllHasCustomDrug(prescription)) {
            RdDialogHelper.showImportCustomDrugDialog(activity,
                    {
                        unit?.invoke(false)

                    }, {
                unit?.invoke(true)
            })
        } else {
            unit?.invoke(false)
        }
    }
}
