/*
 * Invoice-choice callback: hides the loading indicator and reloads the activity's data. The string
 * argument is not used.
 */
package com.selnotor.prescription.order

import io.ganguo.library.ui.LoadingHelper

internal class ShowChooseFaPiaoCallback(
    private val activity: PrescriptionOrderDetailActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        LoadingHelper.hideMaterLoading()
        activity.refreshDataInfo()
    }
}
