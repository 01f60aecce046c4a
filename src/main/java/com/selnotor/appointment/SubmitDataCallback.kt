/*
 * Finishes the completeMedicalReport request started by RecordCheckHelper.submitData. It passes
 * the submitted birthday and gender back to the caller, together with an age derived from the
 * birthday.
 */
package com.selnotor.appointment

import com.elrivia.sun.entity.patient.RecordCheck
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import io.ganguo.library.ui.LoadingHelper

class SubmitDataCallback(private val unit: ((recordId: Long, birthday: String, gender: String, age: Int) -> Unit)?, private val recordId: Long, private val birthday: String, private val gender: String) : SimpleApiCallback<RecordCheck>() {

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: RecordCheck?) {
        LoadingHelper.hideMaterLoading()
        // The response body is ignored; age comes from PatientInfoHelper.birthdayToAge applied to
        // the birthday string the user entered.
        unit?.invoke(recordId, birthday, gender, PatientInfoHelper.birthdayToAge(birthday))
    }
}
