/*
 * A dialog drawn from the dialog_doctor_person_home_auth layout, with its view model bound to the
 * layout's vm variable; initView adds no setup, so behavior comes from the layout and view model.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel

class DoctorPersonHomeAuthDialog : BaseDialog<DialogDoctorPersonHomeAuthBinding, DoctorPersonHomeAuthDialogViewModel>() {

    override fun initView(context: Context) {
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_auth
}
