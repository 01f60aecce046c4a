/*
 * Starts the customer-service entry of MedicineStoreActivity from the constructor's context
 * whenever a debounced click arrives on the view.
 */
package com.selnotor.main.mine

import android.content.Context
import android.view.View
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.selnotor.common.base.DebouncedClickListener

class CustomerServiceClickListener(private val context: Context) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {

        context.startActivity(
            MedicineStoreActivity.intentForCustomerService(context)
        )

    }
}
