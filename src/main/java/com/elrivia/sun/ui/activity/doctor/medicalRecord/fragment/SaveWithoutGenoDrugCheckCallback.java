/*
 * A no-argument Kotlin callback that calls saveCheckGenoDrug(false) on the fill-questionnaire
 * fragment and returns null.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SaveWithoutGenoDrugCheckCallback implements Function0<Unit> {
    final FillQuestionnaireFragment fragment;

    SaveWithoutGenoDrugCheckCallback(FillQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.saveCheckGenoDrug(false);
        return null;
    }
}
