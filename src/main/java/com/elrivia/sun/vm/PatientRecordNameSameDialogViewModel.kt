/*
 * Offers two ways out of this dialog: modify opens the patient record list page in
 * CommonWebActivity with an empty third argument, and assistant opens customer service; both then
 * close the dialog.
 */
package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls

class PatientRecordNameSameDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val modify: (View) -> Unit = {
        CommonWebActivity.start(it.context, AppUrls.patientRecordList(), "")
        close()
    }

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
        close()
    }
}
