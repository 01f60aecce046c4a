/*
 * Binds the dialog_record_name_same layout to its view model under BR.vm and does no setup of its
 * own.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogRecordNameSameBinding
import com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel

class PatientRecordNameSameDialog : BaseDialog<DialogRecordNameSameBinding, PatientRecordNameSameDialogViewModel>() {
    /**
     * Empty, so no values need to be set before showing.
     */
    override fun initView(context: Context) {
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_record_name_same
}
