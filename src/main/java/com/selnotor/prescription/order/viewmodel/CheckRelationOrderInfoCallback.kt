/*
 * Adapts a network response into one of two callbacks: a response carrying data goes to the
 * success callback, and one whose data is null triggers the failure callback.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.vo.PrescriptionRelationInfo

internal class CheckRelationOrderInfoCallback(
    private val failCallBack: () -> Unit,
    private val successCallBack: (PrescriptionRelationInfo) -> Unit
) : (ApiResponse<PrescriptionRelationInfo>) -> Unit {
    override fun invoke(info: ApiResponse<PrescriptionRelationInfo>) {
        if (info.data != null) {
            info.data?.let { successCallBack.invoke(it) }
        } else {
            failCallBack.invoke()
        }
    }
}
