/*
 * A click handler that opens the customer-service screen of MedicineStoreActivity from the held
 * activity, building the intent from the dialog's context.
 */
package com.selnotor.prescription.order.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

internal class CustomerServiceAction(
        private val dialog: PayOrderDialog,
        private val act: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        act.startActivity(MedicineStoreActivity.intentForCustomerService(dialog.context))
    }
}
