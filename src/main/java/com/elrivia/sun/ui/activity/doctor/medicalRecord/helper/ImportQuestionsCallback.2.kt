/*
 * API callback for the all-questions import request. On success it hands
 * allImportQuestionsAndAnswers, which may be null, to the optional callback. On failure it hides
 * the loading indicator. Failure code 2801102 is handled specially: canShowToastFailureCode
 * returns false for it, and a single-button dialog is shown on the top activity.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.camera.DialogHelper
import com.selnotor.common.base.safeInvoke
import io.ganguo.library.ActivityStack
import io.ganguo.library.ui.LoadingHelper

class ImportQuestionsCallback(private val unit: ((List<ImportQuestions>?) -> Unit)?) : SimpleApiCallback<ImportAllQuestionsModel?>() {
    /**
     * Returns false only for 2801102; every other code is left to the base class.
     */
    override fun canShowToastFailureCode(code: Int, message: String?): Boolean =
        if (code == 2801102) {
            false
        } else {
            super.canShowToastFailureCode(code, message)
        }

    /**
     * The callback is never invoked on failure, whatever the code.
     */
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
        if (code==2801102){
           // The dialog is built inside safeInvoke, and its text falls back to a fixed string when
           // message is null.
           safeInvoke {
               val topActivity = ActivityStack.getTopActivity()
               val commonDialog = CommonDialog(topActivity, null).apply {
                   closeBtn = true
               }
               DialogHelper.showCommonBaseSingleButtonDialog(
                   commonDialog,
                   ActivityStack.getTopActivity(),
                   "",
                   message ?: "暂无可导入的药品 。","确定",null
               )
           }
        }
    }

    override fun handleResponse(response: ImportAllQuestionsModel?) {
        unit?.invoke(response?.allImportQuestionsAndAnswers)
    }

}
