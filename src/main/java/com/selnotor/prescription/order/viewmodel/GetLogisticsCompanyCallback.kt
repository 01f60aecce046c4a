/*
 * Unwraps the company list for the callback, turning null data into a new empty ArrayList so the
 * callback always receives a list.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.net.ApiResponse

internal class GetLogisticsCompanyCallback(private val callback: (List<LogisticsCompany>) -> Unit) : (ApiResponse<List<LogisticsCompany>>) -> Unit{
    override fun invoke(it: ApiResponse<List<LogisticsCompany>>) {
        callback.invoke(it.data ?: ArrayList())
    }
}
