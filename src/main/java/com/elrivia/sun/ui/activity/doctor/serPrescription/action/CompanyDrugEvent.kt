/*
 * Carries an integer key, an action and a data string as one immutable event. The companion holds
 * the action names finish, add_result_data and sign_result_data.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.action

import com.selnotor.common.base.IProguardKeep

data class CompanyDrugEvent(val key: Int, val action: String, val data: String) : IProguardKeep {
    companion object EventNames {
        var FINISH = "finish"
        var ADD_RESULT_DATA = "add_result_data"
        var SIGN_RESULT_DATA = "sign_result_data"
    }
}
