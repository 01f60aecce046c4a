/*
 * On success of a rapid fee request, hides the loading and dismisses the confirm dialog. If the
 * activity is still alive, it then has the fragment clear the stack back to the IM page.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.app.Activity;
import android.app.Dialog;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

import java.lang.ref.WeakReference;

class RapidFeeResponseHandler extends SimpleApiCallback<String> {
    final RapidFeeFragment fragment;
    final WeakReference dialogWeakReference;
    final CommonDialog dialog;
    final WeakReference activityReference;

    RapidFeeResponseHandler(RapidFeeFragment fragment, WeakReference dialogWeakReference, CommonDialog dialog, WeakReference activityReference) {
        this.fragment = fragment;
        this.dialogWeakReference = dialogWeakReference;
        this.dialog = dialog;
        this.activityReference = activityReference;
    }

    @Override
    protected void handleResponse(String s) {
        LoadingHelper.hideMaterLoading();
        // The weak reference is only checked to see whether the dialog is still reachable; the
        // dismiss itself goes through the strongly held dialog.
        Dialog dialogRef = (Dialog) dialogWeakReference.get();
        if (dialogRef != null)
            dialog.dismiss();
        Activity activity = (Activity) activityReference.get();
        // A missing, finishing or destroyed activity stops here, so no navigation runs from a dead
        // screen.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        fragment.clearStackToImPage();
    }
}
