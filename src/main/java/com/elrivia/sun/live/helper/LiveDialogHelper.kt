/*
 * Shows a prompt after a successful booking for a paid live stream, offering to buy now or later.
 * Only the right, buy-now button runs the optional callback, and both buttons dismiss the dialog.
 */
package com.elrivia.sun.live.helper

import com.elrivia.sun.R
import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog

class LiveDialogHelper {

    companion object {
        fun showToBuyRemindDialog(context: Context, unit: (() -> Unit)? = null){
            val commonDialog = CommonDialog(context, null)
            commonDialog.mTitle = "预约成功"
            commonDialog.setContent("观看该直播需付费，您可提前购买，直播开始时即可实时观看。")
            commonDialog.leftBtnText = "暂不购买"
            commonDialog.rightBtnText = "立即购买"
            commonDialog.leftBtnTextColor = Color.parseColor("#323233")
            commonDialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            commonDialog.closeBtn = false
            commonDialog.window?.setWindowAnimations(R.style.animate_dialog)
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                unit?.invoke()
                commonDialog.dismiss()
            }
        }
    }
}
