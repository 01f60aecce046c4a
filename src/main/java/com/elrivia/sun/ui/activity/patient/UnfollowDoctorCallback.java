/*
 * When an unfollow request succeeds, dismisses the confirm dialog and reloads FavDoctorActivity
 * through the listener, so with several ids both steps repeat once per successful reply.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Dialog;

import com.elrivia.sun.net.callback.SimpleApiCallback;

class UnfollowDoctorCallback extends SimpleApiCallback<String> {
    final Dialog dialog;
    final FavDoctorDialogListener listener;

    UnfollowDoctorCallback(FavDoctorDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void handleResponse(String s) {
        dialog.dismiss();
        listener.activity.loadData();
    }
}
