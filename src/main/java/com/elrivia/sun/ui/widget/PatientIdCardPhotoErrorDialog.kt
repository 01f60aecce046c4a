/*
 * Passes a camera flag, true by default, to the view model in initView, and binds the layout to
 * that model under BR.vm. setCameraDialog must run before initView, because later changes do not
 * reach the view model.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogPatientIdCardPhotoErrorBinding
import com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel

class PatientIdCardPhotoErrorDialog : BaseDialog<DialogPatientIdCardPhotoErrorBinding, PatientIdCardPhotoErrorDialogViewModel>() {
    private var camera: Boolean = true
    override fun initView(context: Context) {
        viewModel.camera = camera
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(): Int {
        return R.layout.dialog_patient_id_card_photo_error
    }

    /**
     * Returns this so the flag can be chained onto construction.
     */
    fun setCameraDialog(camera: Boolean): PatientIdCardPhotoErrorDialog {
        this.camera = camera
        return this
    }

}
