/*
 * Dismisses the given dialog, then shows the ID card authentication dialog for the record id and
 * user name over the activity.
 */
package com.elrivia.sun.web

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog

internal class PatientIdCardAuthAction(private val dialog: CommonDialog, private val recordId: Long, private val name: String, private val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        PatientIdCardAuthDialog().setId(recordId).setUserName(name).show(activity)
    }
}
