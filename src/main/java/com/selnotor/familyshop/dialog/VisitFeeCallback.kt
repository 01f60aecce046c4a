/*
 * Receives one doctor's visit-fee list and passes it to the function given by
 * getPDoctorVisitFreeList, which opens the appointment dialog. On failure it hides the loader and
 * toasts the message when isActivityInActive holds; a null success body is only logged.
 */
package com.selnotor.familyshop.dialog

import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class VisitFeeCallback(
    private val unit: ((DoctorVisitFeeList) -> Unit)?,
    private val dialog: FamilySelectDoctorDialog
) : SimpleApiCallback<DoctorVisitFeeList>() {
    override fun onFailureCode(code: Int, msg: String) {
        LoadingHelper.hideMaterLoading()
        if (dialog.activity.isActivityInActive()) showToast(msg)
    }

    override fun handleResponse(response: DoctorVisitFeeList?) {
        if (response == null) {
            ZyLog.d("FamilySelectDoctorDialog getPDoctorVisitFreeList response null")
        }
        if (response != null) {
            unit?.invoke(response)
        }
    }
}
