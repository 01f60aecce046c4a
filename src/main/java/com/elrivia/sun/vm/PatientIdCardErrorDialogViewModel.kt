/*
 * Backs a dialog that holds idCardText for data binding; its assistant action opens the
 * customer-service screen from the tapped view's context and then closes the dialog.
 */
package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

class PatientIdCardErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val idCardText = ObservableField<String>()

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
        close()
    }

}
