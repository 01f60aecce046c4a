/*
 * Handles the retry and customer-service buttons of a photo-error dialog; each action closes the
 * dialog after it runs.
 */
package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

class PatientIdCardPhotoErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    var camera = true

    /**
     * Opens PicSelectDialog only while camera is true; when camera is false, reload just closes
     * this dialog.
     */
    val reload: (View) -> Unit = { view ->
        if (camera) {
            val dialog = PicSelectDialog(view.context, 211)
            dialog.show()
        }
        close()
    }

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
        close()
    }

}
