/*
 * Handles the answer map from the drug import dialog. A null map shows the empty-import
 * confirmation. Otherwise the code reads the first import question's type and drug indexes and
 * picks those entries from carList. It then dismisses the dialog and hands the picks to the
 * callback or to RdContinueHelper.drugDataImport.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog
import kotlin.jvm.internal.Ref

internal class PatientDrugMapLambda(private val context: Context, private val carList: List<Prescription>, private val rdImportDialog: Ref.ObjectRef<RecordDataImportConfirmDialog>, private val unit: ((List<Prescription>) -> Unit)?, private val from: Int, private val appointmentId: Long) : Function1<HashMap<String, Any?>?, Unit> {

    override fun invoke(map: HashMap<String, Any?>?) {
        if (map == null) {
            // Dismissal and the empty-list hand-off wait until the confirmation's action runs.
            RdDialogHelper.showImportEmptyConfirmDialog(context) {
                PatientDrugDismissLambda(rdImportDialog, unit, appointmentId, from).invoke()
            }
        } else {
            // With no question or no index list, importType stays null and prescriptions stays
            // empty, yet both are still passed on below.
            var importType: String? = null
            var importPrescriptionList: MutableList<HashMap<String, Any?>>? = null
            val prescriptions = ArrayList<Prescription>()
            // The cast is to a nullable type, so a missing import_question key yields null here.
            importPrescriptionList = map["import_question"] as MutableList<HashMap<String, Any?>>?
            // Only the first import question is used; its indexes select entries of carList
            if (importPrescriptionList != null && importPrescriptionList.isNotEmpty()) {
                val importMap = importPrescriptionList[0]
                if (importMap != null) {
                    importType = importMap["import_type"] as String?
                    val indexList = importMap["import_drug_index"] as MutableList<Int>
                    if (indexList != null && indexList.isNotEmpty()) {
                        for (tmp in indexList) {
                            // Each index must lie in 0 until carList.size, or the lookup throws.
                            // For example, indexes [2, 0] on a three-item list give the third
                            // item, then the first, and repeats are kept.
                            prescriptions.add(carList[tmp])
                        }
                    }
                }
            }
            rdImportDialog.element?.dismiss()
            if (unit == null) {
                val rdContinueHelper = RdContinueHelper()
                // viewFrom is set before drugDataImport is called, so the import sees the caller's
                // from value.
                rdContinueHelper.viewFrom = from
                rdContinueHelper.drugDataImport(appointmentId, "DRUG_DATA_TO_IMPORT_COVER", prescriptions, importType)
            } else {
                unit(prescriptions)
            }
        }
    }

}
