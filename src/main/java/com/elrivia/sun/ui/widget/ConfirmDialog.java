/*
 * show builds a CommonDialog with the message and two labelled buttons, shows it and returns it,
 * so the caller can dismiss it later.
 */
package com.elrivia.sun.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.base.ui.dialog.CommonDialog;

import kotlin.Unit;

/**
 * A message with a cancel and an apply button; the listener decides whether the dialog closes.
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void onCancelClick(Dialog dialog);

        void onApplyClick(Dialog dialog);
    }

    public static Dialog show(Context context, String message, String cancelText, String applyText, final ConfirmDialogListener listener) {
        final CommonDialog dialog = new CommonDialog(context, null);
        dialog.setContent(message);
        dialog.setLeftBtnText(cancelText);
        dialog.setRightBtnText(applyText);
        // When a listener is given, the dialog stays open until the listener dismisses it; without
        // one, either button just closes it.
        dialog.setLeftBtnClickListener(() -> {
            if (listener != null) listener.onCancelClick(dialog);
            else dialog.dismiss();
            // Unit.INSTANCE is returned because the button callbacks are Kotlin functions
            // returning Unit.
            return Unit.INSTANCE;
        });
        dialog.setRightBtnClickListener(() -> {
            if (listener != null) listener.onApplyClick(dialog);
            else dialog.dismiss();
            return Unit.INSTANCE;
        });
        dialog.show();
        return dialog;
    }
}
