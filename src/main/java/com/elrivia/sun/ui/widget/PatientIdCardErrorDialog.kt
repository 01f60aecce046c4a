/*
 * Shows that an ID card number does not match a patient's name. initView builds the view model's
 * idCardText from number and name only once, so setIdCardNumber and setIdName must be called
 * before initView runs.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogPatientIdCardErrorBinding
import com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel

class PatientIdCardErrorDialog : BaseDialog<DialogPatientIdCardErrorBinding, PatientIdCardErrorDialogViewModel>() {


    var name: String = ""
    var number: String = ""

    override fun initView(context: Context) {
        setCancel(222)
        viewModel.idCardText.set(
                "检测到身份证\n【$number】\n与患者【$name】信息不符")
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_patient_id_card_error

    /**
     * Both setters return this, so they can be chained before showing.
     */
    fun setIdCardNumber(number: String): PatientIdCardErrorDialog {
        this.number = number
        return this
    }
    fun setIdName(name: String): PatientIdCardErrorDialog {
        this.name = name
        return this
    }
}
