package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog

class LiveDialogHelper {

    companion object {
        fun showToBuyRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.setMTitle("预约成功")
            commonDialog.setContent("观看该直播需付费，您可提前购买，直播开始时即可实时观看。")
            commonDialog.setLeftBtnText("暂不购买")
            commonDialog.setRightBtnText("立即购买")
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
