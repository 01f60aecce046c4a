/*
 * Receives consultant fee data and hands it to the read-questionnaire fragment through setFeeData,
 * with no failure handling of its own.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import com.elrivia.sun.entity.ConsultantFeeData;
import com.elrivia.sun.net.callback.SimpleApiCallback;

class FeeDataHandler extends SimpleApiCallback<ConsultantFeeData> {
    final ReadQuestionnaireFragment fragment;

    FeeDataHandler(ReadQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleResponse(ConsultantFeeData consultantFeeData) {
        fragment.setFeeData(consultantFeeData);
    }
}
