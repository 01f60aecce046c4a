/*
 * Holds a nullable PayResultEvent for later reading by the view model's users.
 */
package com.selnotor.pay

import com.selnotor.common.base.BaseViewModel

class PayResultViewModel : BaseViewModel() {
    var payResult: PayResultEvent? = null
}
