/*
 * API callback for a prescription list request. On success it passes the list, which may be null,
 * straight to the optional callback. On failure it hides the loading indicator. For code 2801102
 * it also shows a single-button dialog on the top activity, built inside safeInvoke, using the
 * message or a fixed fallback text. The callback is not invoked on any failure.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.camera.DialogHelper
import com.selnotor.common.base.safeInvoke
import io.ganguo.library.ActivityStack
import io.ganguo.library.ui.LoadingHelper

class PrescriptionImportCallback(private val unit: ((response: MutableList<Prescription>?) -> Unit)?) : SimpleApiCallback<MutableList<Prescription>>() {
    /**
     * Only 2801102 returns false; every other code is left to the base class.
     */
    override fun canShowToastFailureCode(code: Int, message: String?): Boolean =
        if (code == 2801102) {
            false
        } else {
            super.canShowToastFailureCode(code, message)
        }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
        if (code==2801102){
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

    override fun handleResponse(response: MutableList<Prescription>?) {
        unit?.invoke(response)
    }

}
