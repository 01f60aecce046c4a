/*
 * Follows the same flow as ImportQuestionsCallback, with isSkipResponseCheck deciding how a
 * failure ends. When it is true, canShowToastFailureCode returns false for every code and every
 * failure calls the callback with null. When it is false, code 2801102 shows the single-button
 * dialog and any other code calls the callback with null.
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

class ImportQuestionsWithSkipCallback(private val unit: ((List<ImportQuestions>?) -> Unit)?, private val isSkipResponseCheck: Boolean) : SimpleApiCallback<ImportAllQuestionsModel?>() {
    /**
     * Returns false when the code is 2801102 or the check is skipped; otherwise the base class
     * decides.
     */
    override fun canShowToastFailureCode(code: Int, message: String?): Boolean =
        if (code == 2801102 || isSkipResponseCheck) {
            false
        } else {
            super.canShowToastFailureCode(code, message)
        }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
        // For example, code 2801102 with isSkipResponseCheck true skips the dialog and takes the
        // else branch, so the callback receives null.
        if (code==2801102 && !isSkipResponseCheck){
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
        }else{
            unit?.invoke(null)
        }
    }

    override fun handleResponse(response: ImportAllQuestionsModel?) {
        unit?.invoke(response?.allImportQuestionsAndAnswers)
    }

}
