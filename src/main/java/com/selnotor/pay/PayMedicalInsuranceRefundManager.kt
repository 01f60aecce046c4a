/*
 * Sends a medical-insurance refund request for one prescription order, showing a loading indicator
 * until a result arrives. The outcome goes to the caller's callback along with the order and staff
 * ids. A normal response and a failure with code 20000014 both report true. Any other failure
 * reports false with the server's code and message.
 */
package com.selnotor.pay

import android.app.Activity
import com.base.net.ApiRequestManager
import com.selnotor.prescription.order.service.PrescriptionOrderService
import io.ganguo.library.ui.LoadingHelper

object PayMedicalInsuranceRefundManager{

    const val PAY_MEDICAL_REFUND_FINISH_PAY = "finish_pay"
    const val PAY_MEDICAL_REFUND_NEED_AUTHORIZATION = "need_authorization"
    const val PAY_MEDICAL_REFUND_AUTHORIZATION = "authorization"
    /**
     * 处方单商品医保退款
     * @param activity 加载loading使用
     * @param orderId  用于退款的处方单id
     * @param staffId  用于退款的处方单医生
     * @param checkCallback 退款是否成功回调  true：表示成功，false：表示失败
     */
    fun drugOrderMedicalInsuranceRefund(activity: Activity,
                                        orderId: Long,
                                        staffId: Long,
                                        checkCallback: (checkResult: Boolean,
                                                        orderId: Long,
                                                        staffId: Long,
                                                        errorCode: Int?,
                                                        errorMessage: String?
                                       ) -> Unit) {
        LoadingHelper.showSunLoading(activity)
        // The first lambda builds the refund call with the service as its receiver. The second
        // handles success and the third handles failure with a code and message. Each handler
        // hides the loading indicator before it calls back.
        ApiRequestManager.request(PrescriptionOrderService::class.java,
                { val service = this; service.medicalInsuranceRefundOrder(orderId, staffId) },
                { LoadingHelper.hideMaterLoading()
                  checkCallback(true, orderId, staffId, null, null) },
                { code, msg ->LoadingHelper.hideMaterLoading()
                    // For a repeated refund of an order that is already refunded, this code makes
                    // the caller see success, not an error.
                    if(code == 20000014){
                        //已退款
                        checkCallback(true, orderId, staffId, null, null)
                    }else{
                        // Only this branch fills in errorCode and errorMessage; the two true paths
                        // pass null for both.
                        checkCallback(false, orderId, staffId, code, msg)
                    }
                }
        )

    }



}
