/*
 * Runs when there is nothing to import. It dismisses the import dialog, then passes an empty
 * prescription list to the given callback, or to EntryHandleHelper.selectDrugToFillPage when there
 * is no callback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog
import kotlin.jvm.internal.Ref

internal class PatientDrugDismissLambda(private val rdImportDialog: Ref.ObjectRef<RecordDataImportConfirmDialog>, private val unit: ((List<Prescription>) -> Unit)?, private val appointmentId: Long, private val from: Int) : Function0<Unit> {

    override fun invoke() {
        rdImportDialog.element.dismiss()
        if (unit == null) {
            EntryHandleHelper.selectDrugToFillPage(appointmentId, ArrayList<Prescription>(), from)
        } else {
            unit(ArrayList<Prescription>())
        }
    }

}
