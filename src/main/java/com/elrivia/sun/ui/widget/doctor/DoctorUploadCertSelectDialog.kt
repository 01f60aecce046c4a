/*
 * A picker dialog that turns the view model's action keys into a callback for the caller, then
 * closes itself. initView makes the status bar transparent and installs a filter so only the three
 * recognized keys go to handleUnit. setFullPhotoItemShow writes straight to the view model instead
 * of buffering.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBinding
import com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel

class DoctorUploadCertSelectDialog : BaseDialog<DialogDoctorUploadCertSelectBinding, DoctorUploadCertSelectDialogViewModel>() {

    /**
     * Caller-supplied listener; if null, recognized keys still dismiss the dialog.
     */
    var handleUnit: ((String) -> Unit)? = null

    override fun initView(context: Context) {
        dialog?.let {
            BarUtils.transparentStatusBar(it.window)
        }
        // Any key other than photo_library, camera or show_full_photo is ignored, and the dialog
        // stays open.
        viewModel.handleUnit = {
            when (it) {
                "photo_library",
                "camera",
                "show_full_photo" -> {
                    handleUnit?.invoke(it)
                    // Dismissal comes after the callback, so the caller reacts while the dialog
                    // still exists.
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_upload_cert_select

    fun setFullPhotoItemShow(isShow: Boolean) {
        viewModel.fullPhotoItemShow = isShow
    }
}
