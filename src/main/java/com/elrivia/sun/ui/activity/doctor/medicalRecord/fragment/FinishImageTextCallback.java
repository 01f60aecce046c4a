/*
 * Runs as a no-argument Kotlin callback that sends the fill-questionnaire fragment's record id to
 * finish_image_text while a loading indicator shows. On success, the nested handler hides the
 * loading, dismisses the dialog given at construction, and clears the activity stack back to the
 * IM page for the record's tid.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordNavigator;

import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class FinishImageTextCallback implements Function0<Unit> {
    final FillQuestionnaireFragment fragment;
    final CommonDialog dialog;

    FinishImageTextCallback(FillQuestionnaireFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // The request body carries a single entry, "id", taken from the fragment's data.
        HashMap<String, Long> param = new HashMap<>();
        param.put("id", fragment.data.getId());
        LoadingHelper.showSunLoading(fragment.getActivity());
        fragment.appointmentModule.finish_image_text(param).enqueue(new FinishImageTextHandler(this));
        return null;
    }

    class FinishImageTextHandler extends SimpleApiCallback<String> {
        final FinishImageTextCallback finishImageTextCallback;

        FinishImageTextHandler(FinishImageTextCallback finishImageTextCallback) {
            this.finishImageTextCallback = finishImageTextCallback;
        }

        @Override
        protected void handleResponse(String s) {
            LoadingHelper.hideMaterLoading();
            finishImageTextCallback.dialog.dismiss();
            // Navigation needs a live activity; if the fragment was detached before the reply,
            // only the loading and dialog are cleaned up.
            if (finishImageTextCallback.fragment.getActivity() != null)
                MedicalRecordNavigator.clearStackToImPage(finishImageTextCallback.fragment.getActivity(),
                        finishImageTextCallback.fragment.data.getTid());
        }
    }
}
