/*
 * Shows the confirmation dialogs for the receiving account. The three tip dialogs share one helper
 * that sets up a CommonDialog with a fixed cancel button and runs the caller's action only after
 * the right button closes the dialog. The phone verification dialog instead subclasses
 * AbstractAlertDialog, builds a code input and a get-code button in createContentView, and hands
 * those views to the caller's callbacks.
 */
package com.elrivia.sun.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.util.ToastUtils

/**
 * 收款账户页的各个提示弹窗
 */
object MyReceiptAccountDialogHelper {

    private fun showTip(context: Context, title: String, content: String, right: String, confirm: () -> Unit) {
        CommonDialog(context).apply {
            mTitle = title
            setContent(content)
            leftBtnText = "取消"
            rightBtnText = right
            // The dialog is dismissed before confirm runs, so the action runs with the dialog
            // already closed.
            rightBtnClickListener = {
                dismiss()
                confirm()
            }
        }.show()
    }

    @JvmStatic
    fun showDoctorChangeBankCardNoDomesticTipDialog(context: Context, contactService: () -> Unit) {
        showTip(context, "温馨提示", "暂不支持修改为非中国大陆的银行账户，如需修改请联系客服", "联系客服", contactService)
    }

    @JvmStatic
    fun showDoctorChangeBankCardTipDialog(context: Context, confirm: () -> Unit) {
        showTip(context, "核对账户信息", "请确认开户人与您的实名信息一致，且银行账户信息填写无误", "确认提交", confirm)
    }

    @JvmStatic
    fun showDoctorDeleteBankCardTipDialog(context: Context, confirm: () -> Unit) {
        showTip(context, "删除银行账户", "删除后将无法收款，确定删除该银行账户吗？", "删除", confirm)
    }

    /**
     * 验证手机号：getCaptcha 收到“获取验证码”按钮（用于倒计时），confirm 收到弹窗、验证码与该按钮，由调用方决定何时关闭
     */
    @JvmStatic
    fun showUserVerifyMoblieDialog(
        context: Context,
        phone: String?,
        getCaptcha: (TextView) -> Unit,
        confirm: (Dialog, String, TextView) -> Unit
    ) {
        // Both are assigned inside createContentView and read later by the right-button handler,
        // which is why they are captured as nullable vars.
        var captchaButton: TextView? = null
        var captchaInput: EditText? = null
        val dialog = object : AbstractAlertDialog(context) {
            override fun createContentView(parent: ViewGroup): View {
                val box = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                box.addView(TextView(context).apply {
                    // A null phone shows as an empty number.
                    text = "验证码将发送至 ${phone ?: ""}"
                    setTextColor(Color.parseColor("#323233"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                })
                val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
                captchaInput = EditText(context).apply {
                    hint = "请输入验证码"
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                row.addView(captchaInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                captchaButton = TextView(context).apply {
                    text = "获取验证码"
                    setTextColor(Color.parseColor("#26bfbf"))
                    setPadding(dp(8), dp(8), 0, dp(8))
                    setOnClickListener { getCaptcha(this) }
                }
                row.addView(captchaButton)
                box.addView(row)
                return box
            }
        }
        dialog.apply {
            mTitle = "验证手机号"
            leftBtnText = "取消"
            rightBtnText = "确定"
            // The input is trimmed, so " 1234 " reaches confirm as "1234". Input made only of
            // whitespace counts as empty, shows a toast and leaves the dialog open.
            rightBtnClickListener = {
                val captcha = captchaInput?.text?.toString()?.trim() ?: ""
                if (captcha.isEmpty()) {
                    ToastUtils.showMessage("请输入验证码")
                } else {
                    // The !! depends on createContentView having run before this button is tapped.
                    confirm(this, captcha, captchaButton!!)
                }
            }
        }.show()
    }
}
