/*
 * Runs the drug-remark alert check for a payment, then closes the dialog and, when the check
 * succeeds, shows a loading view and opens the customer-service screen after a short pause.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.FragmentActivity
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.selnotor.pay.PayManager
import com.selnotor.pay.PayStepCheckManager
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DrugRemarkAlertAction(
        private val act: FragmentActivity,
        private val payInfo: PayManager.PayInfo,
        private val dialog: CommonDialog
) : () -> Unit {
    override fun invoke() {
        // Only the first callback argument, the success flag, is read, and the dialog is dismissed
        // whatever that flag is.
        PayStepCheckManager.drugInterceptDrugRemarkAlert(act, payInfo) { isSuccess, _, _, _, _ ->
            dialog.dismiss()
            if (isSuccess) {
                LoadingHelper.showSunLoading(act)
                GlobalScope.launch(Dispatchers.Main) {
                    // Waits 1000 ms on the main dispatcher before starting the customer-service
                    // screen and then hiding the loading view.
                    delay(1000)
                    act.startActivity(MedicineStoreActivity.intentForCustomerService(act))
                    LoadingHelper.hideMaterLoading()
                }
            }
        }
    }
}
