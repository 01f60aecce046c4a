/*
 * Confirm-dialog listener for FavDoctorActivity: confirming sends one collection_doctor(id, false)
 * request for each id in the activity's doctor id list, each completed by its own
 * UnfollowDoctorCallback, and cancelling only dismisses the dialog.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Dialog;

import com.elrivia.sun.ui.widget.ConfirmDialog;

class FavDoctorDialogListener implements ConfirmDialog.ConfirmDialogListener {
    final FavDoctorActivity activity;

    FavDoctorDialogListener(FavDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApplyClick(Dialog dialog) {
        // The requests are queued together without waiting for replies, so with three ids the
        // dialog dismissal and list reload run up to three times.
        for (int i = 0; i < activity.getDoctorId().size(); i++) {
            activity.api.collection_doctor(activity.getDoctorId().get(i), false).enqueue(new UnfollowDoctorCallback(this, dialog));
        }
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        dialog.dismiss();
    }
}
