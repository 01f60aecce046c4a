/*
 * A confirmation dialog warning that editing will take content down for review again. Chained
 * setters buffer type, url and size, and initView pushes url and size into the view model. Type is
 * used only for the message text and never reaches the view model.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel

class DoctorPersonHomeEditDialog :
    BaseDialog<DialogDoctorPersonHomeEditBinding, DoctorPersonHomeEditDialogViewModel>() {
    private var type = 0
    private var url: String? = null
    /**
     * Default used when setFileSize is never called.
     */
    private var size = 100

    override fun initView(context: Context) {
        viewModel.size = size
        viewModel.url = url
        // Only type 1 says 文章; every other value, including the default 0, says 视频.
        binding.content.text =
            "编辑将会下架该${if (type == 1) "文章" else "视频"}并重新审核\n您要继续编辑吗？"
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_edit

    fun setFileSize(size: Int): DoctorPersonHomeEditDialog {
        this.size = size
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeEditDialog {
        this.type = type
        return this
    }

    fun setOperationUrl(url: String?): DoctorPersonHomeEditDialog {
        this.url = url
        return this
    }

}
