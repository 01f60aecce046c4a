/*
 * Carries an action name and a string payload; RESULT_DATA is its only defined action value.
 */
package com.selnotor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class SignPicEvent(val action: String, val data: String) : IProguardKeep {
    companion object {
        var RESULT_DATA = "result_data"

    }
}
