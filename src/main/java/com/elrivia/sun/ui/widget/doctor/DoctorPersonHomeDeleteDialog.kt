/*
 * A delete confirmation dialog: callers chain setOperationId and setOperationType, initView copies
 * both into the view model and builds the prompt from the type. The setters only store fields, so
 * they must run before initView for the values to reach the view model.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel

class DoctorPersonHomeDeleteDialog :
    BaseDialog<DialogDoctorPersonHomeDeleteBinding, DoctorPersonHomeDeleteDialogViewModel>() {
    private var id = 0
    private var type = 0

    override fun initView(context: Context) {
        viewModel.id = id
        viewModel.type = type
        // Type 1 gives 是否确认删除此文章 and 2 gives 是否确认删除此视频; any other value, including the default 0,
        // falls to 直播.
        binding.content.text =
            "是否确认删除此${
                when (type) {
                    1 -> "文章"
                    2 -> "视频"
                    else -> "直播"
                }
            }"
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_delete

    fun setOperationId(id: Int): DoctorPersonHomeDeleteDialog {
        this.id = id
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeDeleteDialog {
        this.type = type
        return this
    }

}
