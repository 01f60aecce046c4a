/*
 * Cancels quitting by dismissing the dialog only, so the activity stays open.
 */
package com.selnotor.questionnaire

import com.base.ui.dialog.CommonDialog

/** 取消退出 */
internal class QuitDialogCancelAction(
    private val dialog: CommonDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
