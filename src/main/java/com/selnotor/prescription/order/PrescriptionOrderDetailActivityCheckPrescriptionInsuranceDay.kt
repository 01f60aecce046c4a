/*
 * Waits the given delay, then asks the view model to check or set the prescription insurance day
 * for drugId. On success the page reloads and isFirstVisible is set. On failure the message is
 * shown in a single-button dialog that has a close button.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.camera.DialogHelper
import kotlinx.coroutines.delay

suspend fun PrescriptionOrderDetailActivity.checkPrescriptionInsuranceDayAfterDelay(delayTimes: Long, isSet: Boolean) {
    delay(delayTimes)
    // If activityViewModel is null, the call is skipped and nothing happens after the delay.
    activityViewModel?.checkOrSetPrescriptionInsuranceDay(
        drugId,
        isSet,
        {
            refreshDataInfo(true)
            refresh()
            isFirstVisible = true
        },
        { msg ->
            // Closing the dialog either way re-runs the check with isSet = true
            val dialog = CommonDialog(this).apply {
                this.closeBtn = true
                // Each handler below sets enableDismiss back to true before it calls dismiss().
                this.enableDismiss = false
                this.closeBtnClickListener = {
                    this.enableDismiss = true
                    this.dismiss()
                    this@checkPrescriptionInsuranceDayAfterDelay.checkPrescriptionInsuranceDay(true)
                }
            }
            // The dialog has an empty title and shows the failure message as its body.
            DialogHelper.showCommonBaseSingleButtonDialog(
                dialog,
                this@checkPrescriptionInsuranceDayAfterDelay,
                "",
                msg,
                "确定",
                {
                    dialog.enableDismiss = true
                    dialog.dismiss()
                    this@checkPrescriptionInsuranceDayAfterDelay.checkPrescriptionInsuranceDay(true)
                }
            )
        }
    )
}
