/*
 * Shows two prompts built on CommonDialog. The first has a title, a message and two styled
 * buttons, and each button runs its optional callback and then dismisses the dialog; tapping
 * outside also closes it. The second is a one-button notice with a fixed acknowledgement label,
 * and no click handler is set for it here.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R

class PatientDrugOrderDialogHelper {

    companion object {
        @JvmStatic
        fun showPatientOrderCancelDialog(context: Context, title: String, message: String, leftText: String, rightText: String,
                                         noSave: (() -> Unit)? = null, yesSave: (() -> Unit)? = null) {
            val dialog = CommonDialog(context, null).apply {
                mTitle = title
                setContent(message)
                leftBtnText = leftText
                rightBtnText = rightText
                leftBtnTextColor = Color.parseColor("#323233")
                rightBtnTextColor = Color.parseColor("#26BFBF")
                closeBtn = false
                window?.setWindowAnimations(R.style.common_dialog_animation) //设置窗口弹出动画
                setCanceledOnTouchOutside(true)
            }
            dialog.show()
            // Handlers are attached after show(). Each callback runs before dismiss(), so it
            // executes while the dialog is still on screen, and a null callback just closes the
            // dialog.
            dialog.leftBtnClickListener = {
                noSave?.invoke()
                dialog.dismiss()
            }
            dialog.rightBtnClickListener = {
                yesSave?.invoke()
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun showPatientOrderNoToCancelDialog(context: Context, title: String, message: String) {
            val dialog = CommonDialog(context, null).apply {
                mTitle = title
                setContent(message)
                singleText = "我知道了"
                singleButton = true
            }
            dialog.show()
        }
    }
}
