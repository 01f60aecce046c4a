package com.elrivia.sun.ui.dialog

import android.content.Context
import com.base.ui.dialog.CommonDialog

class ZYCaptureAlertDialogHelper {
    companion object {
        @JvmStatic
        fun showPatientCaptureRemindDialog(context: Context, title: String, message: String, clickCallBack :(() -> Unit)? = null) {
            val dialog = CommonDialog(context, null).apply {
                setMTitle(title)
                setContent(message)
                // Neither an outside tap nor back closes it, so the button is the only way for the
                // user to leave.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setSingleText("好的")
                setSingleButton(true)
            }.apply {
                setSingleBtnClickListener {
                    dismiss()
                    clickCallBack?.invoke()
                }
            }
            dialog.show()
        }
    }
}
