/*
 * Error callback that forwards msg to the optional callback only when code equals 20000020; other
 * codes, or a null callback, produce nothing.
 */
package com.selnotor.prescription.order.viewmodel

class InsuranceDayErrorHandler(private val callback: ((String) -> Unit)?) : (@ParameterName(name = "code") Int, @ParameterName(name = "msg") String) -> Unit {
    override fun invoke(code: Int, msg: String) {
         if(20000020 == code){
              callback?.invoke(msg)
         }
    }
}
