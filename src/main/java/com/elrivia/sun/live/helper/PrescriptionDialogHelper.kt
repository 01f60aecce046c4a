package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import kotlin.jvm.JvmStatic

class PrescriptionDialogHelper {

    companion object{

        @JvmStatic
        fun showHaveSourceOrderRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.setMTitle("")
            commonDialog.setContent("您的搭配药品正在审核中，审核通过后才能支付，您可先去支付原来的寄药单。")
            commonDialog.setLeftBtnText("取消")
            commonDialog.setRightBtnText("去支付")
            commonDialog.setLeftBtnTextColor(Color.parseColor("#323233"))
            commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            commonDialog.setCloseBtn(false)
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.setLeftBtnClickListener {
                commonDialog.dismiss()
            }
            commonDialog.setRightBtnClickListener {
                unit?.invoke()
                commonDialog.dismiss()
            }
        }
    }
}
