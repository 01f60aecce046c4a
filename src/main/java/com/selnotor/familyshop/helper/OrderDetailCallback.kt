/*
 * Routes the user after an order detail request. It chooses a screen from jump_order_page and, for
 * DETAIL, from the drug order status. Loading is hidden on failure codes and on responses. Nothing
 * opens for a null reply, a null activity, an activity failing isActivityInActive(), or an
 * unrecognised page value.
 */
package com.selnotor.familyshop.helper

import android.app.Activity
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity
import com.elrivia.sun.ui.activity.patient.DrugInvalidActivity
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.isActivityInActive
import com.selnotor.main.MainActivity
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity
import io.ganguo.library.ui.LoadingHelper

class OrderDetailCallback(private val activity: Activity?) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun onFailureCode(code: Int, _msg: String?) {
        super.onFailureCode(code, _msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(data: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        if (data == null) return
        if (activity == null || !activity.isActivityInActive()) return
        // ALL_LIST and UN_PAY_LIST both open MainActivity and differ only in the last argument.
        when (data.jump_order_page) {
            "ALL_LIST" -> {
                MainActivity.start(activity, 11, 0)
            }
            "UN_PAY_LIST" -> {
                MainActivity.start(activity, 11, 1)
            }
            "DETAIL" -> {
                // A DETAIL reply without a drug order falls back to the same MainActivity target
                // as ALL_LIST.
                if (data.drug_orders == null) {
                    MainActivity.start(activity, 11, 0)
                    return
                }
                val orderStatus = data.drug_orders.order_status
                if ("CLOSE" == orderStatus) {
                    ToastUtils.makeText(activity, "订单已关闭", 2000)
                } else if ("INIT" == orderStatus) {
                    PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity(
                        activity,
                        data.drug_orders.id
                    )
                } else {
                    // Any status other than CLOSE or INIT, including null, opens the prescription
                    // check screen with that status.
                    activity.startActivity(
                        CheckPrescriptionActivity.makeIntent(
                            activity, data.drug_orders.id, orderStatus
                        )
                    )
                }
            }
            "INVALID" -> {
                // A null patient appears as "null" in the title.
                DrugInvalidActivity.start(activity, "${data.patient?.name}的寄药单")
            }
            "PENDING" -> {
                // PENDING passes the doctor record id with a fixed UN_PASS status instead of a
                // drug order id.
                activity.startActivity(
                    CheckPrescriptionActivity.makeIntent(
                        activity,
                        data.doctor_record_id, "UN_PASS"
                    )
                )
            }
        }
    }
}
