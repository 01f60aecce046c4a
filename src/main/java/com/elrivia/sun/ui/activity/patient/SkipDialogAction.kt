/*
 * Dismisses the dialog first, then switches the medical record activity to its main view.
 */
package com.elrivia.sun.ui.activity.patient

import com.base.ui.dialog.CommonDialog

internal class SkipDialogAction(private val dialog: CommonDialog, private val activity: PnewMedicalRecordActivity) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        activity.showMain()
    }
}
