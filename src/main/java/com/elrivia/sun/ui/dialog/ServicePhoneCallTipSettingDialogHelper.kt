/*
 * Two phone-service prompts. One is a booking notice whose body is a SpannableString made of an
 * optional caller prefix, a joining comma and fixed advice text, colored in two ranges. The other
 * is an EditTextLimitDialog that asks for a close reason, is prefilled with baseStr, and whose
 * buttons either hand the dialog to the caller's callbacks or simply dismiss it.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.base.ui.dialog.CommonDialog
import com.base.ui.dialog.CustomDrugChecker
import com.elrivia.sun.R
import com.elrivia.sun.ui.widget.EditTextLimitDialog
import com.elrivia.sun.util.StringUtil

class ServicePhoneCallTipSettingDialogHelper {

    companion object {
        @JvmStatic
        fun showDoctorOnlyNetPhoneDialog(context: Context, text: String) {
            // The trailing lambda gets a view and replaces its text with the styled message at
            // size 15.
            val dialog = CommonDialog(context = context) {
                val prefix = if (StringUtil.isNoEmpty(text)) text else ""
                // The full-width comma is added only after a non-empty prefix: text "ABC" gives
                // "ABC，" followed by the fixed sentence, while empty text gives just the sentence.
                val message = prefix + (if (StringUtil.isNoEmpty(prefix)) "，" else "") +
                        "您预约的医生将通过网络电话与您进行咨询，请提前下载【示例健康APP】，如您已下载APP，请按约定时间登录平台，拨打/接听医生的电话。"
                val spanStr = SpannableString(message)
                val foreColorSpan1 = ForegroundColorSpan(context.resources.getColor(R.color.color_4F4F4F))
                val foreColorSpan2 = ForegroundColorSpan(context.resources.getColor(R.color.color_26BFBF))
                // With text "ABC", characters 0..3 get color_4F4F4F and the rest, from 3 to
                // message.length, get color_26BFBF. With an empty prefix this first span has zero
                // length.
                spanStr.setSpan(foreColorSpan1, 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Because this span starts at prefix.length, the joining comma takes the second
                // color along with the fixed sentence.
                spanStr.setSpan(foreColorSpan2, prefix.length, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.text = spanStr
                it.textSize = 15f
            }.apply {
                mTitle = "预约成功"
                setContent(text)
                singleButton = true
                singleText = "我知道了"
                closeBtn = false
                window?.setWindowAnimations(R.style.common_dialog_animation) //设置窗口弹出动画
                setCanceledOnTouchOutside(true)
            }
            dialog.show()
        }

        @JvmStatic
        fun showDoctorServiceRemindTipDialog(context: Context, baseStr: String, saveListener: ((CustomDrugChecker, String) -> Unit)?,
                                         cancelListener: ((CustomDrugChecker) -> Unit)?) {
            val dialog = EditTextLimitDialog(context).apply {
                mTitle = "关闭原因"
               content = "请输入您的关闭原因，此原因会展示并告知用户"
                singleButton = false
                closeBtn = false
                leftBtnText = "取消"
                rightBtnText = "保存"
                rightBtnTextColor = Color.parseColor("#26BFBF")
                setInputEtBaseText(baseStr)
            }
            // With a saveListener the dialog is not dismissed here: the listener receives the
            // dialog and the typed text and must close the dialog itself.
            dialog.rightBtnClickListener = {
                if (saveListener != null) {
                    saveListener.invoke(dialog, dialog.getInputString())
                } else {
                    dialog.dismiss()
                }
            }
            // Cancel follows the same rule, with the listener receiving only the dialog.
            dialog.leftBtnClickListener = {
                if (cancelListener !=null) {
                    cancelListener.invoke(dialog)
                } else {
                    dialog.dismiss()
                }
            }
            dialog.window?.setWindowAnimations(R.style.common_dialog_animation) //设置窗口弹出动画
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
