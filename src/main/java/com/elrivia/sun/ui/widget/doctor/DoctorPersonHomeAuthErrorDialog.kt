/*
 * A dialog built from the dialog_doctor_person_home_auth_error layout, binding its view model to
 * the layout's vm variable; initView does no extra work, so the layout and view model carry all
 * behavior.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthErrorBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel

class DoctorPersonHomeAuthErrorDialog :
    BaseDialog<DialogDoctorPersonHomeAuthErrorBinding, DoctorPersonHomeAuthErrorDialogViewModel>() {

    override fun initView(context: Context) {
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_auth_error
}
