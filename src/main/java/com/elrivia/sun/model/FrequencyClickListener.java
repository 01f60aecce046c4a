/*
 * Passes each click on to the edit-prescription model. It sends the model the four time inputs it
 * was built with, plus the clicked view, so the model does all the reset work. The listener keeps
 * no state beyond those fixed references.
 */
package com.elrivia.sun.model;

import android.view.View;

import com.elrivia.sun.vm.ItemTitrationTextInput;

/**
 * A click on the frequency row leaves times mode: the four time inputs show again.
 */
final class FrequencyClickListener implements View.OnClickListener {
    private final EditPrescriptionModel model;
    private final ItemTitrationTextInput morning;
    private final ItemTitrationTextInput noon;
    private final ItemTitrationTextInput beforeSleep;
    private final ItemTitrationTextInput night;

    FrequencyClickListener(EditPrescriptionModel model, ItemTitrationTextInput morning, ItemTitrationTextInput noon,
                           ItemTitrationTextInput beforeSleep, ItemTitrationTextInput night) {
        this.model = model;
        this.morning = morning;
        this.noon = noon;
        this.beforeSleep = beforeSleep;
        this.night = night;
    }

    @Override
    public void onClick(View view) {
        model.resetFrequencyInputs(morning, noon, night, beforeSleep, view);
    }
}
