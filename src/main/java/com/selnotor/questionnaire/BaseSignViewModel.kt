/*
 * Holds the appointment record being edited and sends the weight and sign save request through
 * QuestionModule. The result goes to SaveSignCallback, which gets the same values so it can
 * broadcast them.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.module.QuestionModule
import com.selnotor.common.base.BaseViewModel

class BaseSignViewModel : BaseViewModel() {
    var patientRecord: AppointmentRecord? = null

    fun saveSignInfo(recordId: Long, weight: String, sign: String) {
        val module = ApiClient.of(QuestionModule::class.java)

        // The weight goes under the key weigh, matching the weigh field used by the sign info
        // types.
        val params = hashMapOf<String, Any>(
                "record_id" to recordId,
                "weigh" to weight,
                "sign" to sign
        )

        module.savePatientSignInfo(params)
                .enqueue(SaveSignCallback(recordId, weight, sign))
    }


}
