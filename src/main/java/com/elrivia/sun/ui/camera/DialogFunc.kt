/*
 * Kotlin extensions that let a CommonDialog show the two-button or single-button base dialog. Each
 * one forwards every argument to DialogHelper, passing the receiver first, and passes null
 * callbacks through unchanged.
 */
package com.elrivia.sun.ui.camera

import android.content.Context
import com.base.ui.dialog.CommonDialog

fun CommonDialog.showCommonBaseDialog(
    context: Context,
    title: String,
    content: CharSequence,
    leftBtnText: String,
    rightBtnText: String,
    leftBtnCallback: (() -> Unit)?,
    rightBtnCallback: (() -> Unit)?
) {
    DialogHelper.showCommonBaseDialog(this, context, title, content, leftBtnText, rightBtnText, leftBtnCallback, rightBtnCallback)
}

fun CommonDialog.showCommonBaseSingleButtonDialog(
    context: Context,
    title: String,
    content: CharSequence,
    btnText: String,
    callback: (() -> Unit)?
) {
    DialogHelper.showCommonBaseSingleButtonDialog(this, context, title, content, btnText, callback)
}
