/*
 * A dialog backed by the dialog_doctor_person_home_authing layout, whose vm binding variable
 * receives the view model; initView is empty, leaving all behavior to the layout and view model.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthingBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel

class DoctorPersonHomeAuthingDialog :
    BaseDialog<DialogDoctorPersonHomeAuthingBinding, DoctorPersonHomeAuthingDialogViewModel>() {

    override fun initView(context: Context) {
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_authing
}
