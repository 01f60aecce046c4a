/*
 * Checks a tid before use: a null, blank or "0" value shows a single-button error dialog and
 * returns false, and any other value returns true.
 */
@file:JvmName("TidValidator")

package com.selnotor.im.validation

import android.content.Context

import com.base.ui.dialog.CommonDialog

/**
 * 检查 tid 是否有效，若无效 ，弹出 Dialog 提示
 */
fun checkTidIsValid(context: Context, tid: String?): Boolean {
    if (tid.isNullOrBlank() || tid == "0") {
        CommonDialog(context).apply {
            mTitle = "提示"
            setContent("系统错误，请联系客服助手400-0000000帮您解决\n(服务时间：每天9：30-18：00（节假日除外）)")
            singleButton = true
            singleText = "确定"
            show()
        }
        return false
    }
    return true
}
