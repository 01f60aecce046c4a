/*
 * Unwraps the response for the callback, putting a default-constructed InvoiceAndMedical in place
 * of null data, so the callback never receives null.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.InvoiceAndMedical
import com.selnotor.common.net.ApiResponse

internal class GetFaPiaoHistoryCallback (private val callback: (InvoiceAndMedical) -> Unit) : (ApiResponse<InvoiceAndMedical>) -> Unit {
    override fun invoke(it: ApiResponse<InvoiceAndMedical>) {
        callback.invoke(it.data ?: InvoiceAndMedical())
    }

}
