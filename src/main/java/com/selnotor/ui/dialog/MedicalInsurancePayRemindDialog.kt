/*
 * Builds a two-button alert on AbstractAlertDialog by filling its title, button labels and click
 * listeners in init, and supplies a single centred TextView as the body.
 */
package com.selnotor.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ui.dialog.AbstractAlertDialog

/**
 * 医保支付前的提醒：取消走 toCancelCallBack，继续走 toNextCallBack；两者都会关闭弹窗。
 */
class MedicalInsurancePayRemindDialog(context: Context) : AbstractAlertDialog(context) {

    var toCancelCallBack: (() -> Unit)? = null
    var toNextCallBack: (() -> Unit)? = null

    init {
        mTitle = "医保支付提醒"
        leftBtnText = "取消"
        rightBtnText = "继续支付"
        // Each listener dismisses first and only then invokes its callback, so a callback that
        // opens another screen runs after this dialog is gone; a null callback just closes it.
        leftBtnClickListener = {
            dismiss()
            toCancelCallBack?.invoke()
        }
        rightBtnClickListener = {
            dismiss()
            toNextCallBack?.invoke()
        }
    }

    override fun createContentView(parent: ViewGroup): View = TextView(context).apply {
        text = "医保支付需在医保电子凭证页面完成授权，支付完成后请返回本页面查看结果。"
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#323233"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }
}
