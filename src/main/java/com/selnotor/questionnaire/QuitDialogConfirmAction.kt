/*
 * Confirms quitting: it dismisses the dialog first and then finishes the activity, so the dialog
 * is not left showing while its host closes.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity
import com.base.ui.dialog.CommonDialog

/** 确认退出 */
internal class QuitDialogConfirmAction(
    private val dialog: CommonDialog,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.finish()
    }
}
