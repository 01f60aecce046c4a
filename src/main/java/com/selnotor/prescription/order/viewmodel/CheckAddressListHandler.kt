/*
 * Turns the address-list response into a Boolean, passing callback whatever isNoEmptyString
 * returns for the response's data list.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.Address
import com.selnotor.common.net.ApiResponse

class CheckAddressListHandler(private val callback: (Boolean) -> Unit) : (@ParameterName(name = "it") ApiResponse<List<Address>>) -> Unit {
    override fun invoke(it: ApiResponse<List<Address>>) {
        callback.invoke(isNoEmptyString(it.data))
    }
}
