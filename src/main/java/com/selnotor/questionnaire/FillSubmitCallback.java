/*
 * After a questionnaire submit succeeds, it hides the loading indicator, dismisses the given
 * dialog and calls clearStackToImPage on the fill fragment.
 */
package com.selnotor.questionnaire;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

class FillSubmitCallback extends SimpleApiCallback<String> {
    final PatientFillQuestionnaireFragment fragment;
    final CommonDialog dialog;

    FillSubmitCallback(final PatientFillQuestionnaireFragment fragment, final CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    protected void handleResponse(String s) {
        LoadingHelper.hideMaterLoading();
        dialog.dismiss();
        fragment.clearStackToImPage();
    }
}
