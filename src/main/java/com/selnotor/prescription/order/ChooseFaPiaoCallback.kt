/*
 * Handles a confirmed invoice choice. It closes the dialog, shows loading and sends the invoice
 * type and title to the view model; its completion hides loading and reloads the order.
 */
package com.selnotor.prescription.order

import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog
import io.ganguo.library.ui.LoadingHelper

internal class ChooseFaPiaoCallback(private val dialog: ChooseFaPiaoDialog, private val activity: PrescriptionOrderDetailActivity) : (Int, String?, String?) -> Unit {
    override fun invoke(type: Int, title: String?, number: String?) {
        dialog.dismiss()
        LoadingHelper.showSunLoading(activity)
        activity.activityViewModel?.updateFaPiaoInfo(type, title) UpdateFaPiaoInfoCallback@{
            LoadingHelper.hideMaterLoading()
            // The update completes through a callback, so the screen may already be closing;
            // reloading is skipped then.
            if (activity.isFinishing || activity.isDestroyed) {
                return@UpdateFaPiaoInfoCallback
            }
            activity.refreshDataInfo()
        }
    }
}
