/*
 * Shows a prompt saying the paired medicines are still under review and cannot be paid yet, and
 * offers to pay the existing shipping order first. The right, pay button runs the optional
 * callback before dismissing, while the left, cancel button only dismisses.
 */
package com.elrivia.sun.live.helper

import com.elrivia.sun.R
import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import kotlin.jvm.JvmStatic

class PrescriptionDialogHelper {

    companion object{

        @JvmStatic
        fun showHaveSourceOrderRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.mTitle = ""
            commonDialog.setContent("您的搭配药品正在审核中，审核通过后才能支付，您可先去支付原来的寄药单。")
            commonDialog.leftBtnText = "取消"
            commonDialog.rightBtnText = "去支付"
            commonDialog.leftBtnTextColor = Color.parseColor("#323233")
            commonDialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            commonDialog.closeBtn = false
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                commonDialog.dismiss()
            }
            // Because the callback is optional, passing null makes this button behave exactly like
            // cancel.
            commonDialog.rightBtnClickListener = {
                unit?.invoke()
                commonDialog.dismiss()
            }
        }
    }
}
