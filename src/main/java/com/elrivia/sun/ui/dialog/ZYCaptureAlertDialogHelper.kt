/*
 * Shows a blocking one-button reminder that outside touches and back presses do not close. Its
 * button dismisses the dialog before running the optional callback, so the callback runs after the
 * dialog has begun closing.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import com.base.ui.dialog.CommonDialog

class ZYCaptureAlertDialogHelper {
    companion object {
        @JvmStatic
        fun showPatientCaptureRemindDialog(context: Context, title: String, message: String, clickCallBack :(() -> Unit)? = null) {
            val dialog = CommonDialog(context, null).apply {
                mTitle = title
                setContent(message)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                singleText = "好的"
                singleButton = true
            }.apply {
                singleBtnClickListener = {
                    dismiss()
                    clickCallBack?.invoke()
                }
            }
            dialog.show()
        }
    }
}
