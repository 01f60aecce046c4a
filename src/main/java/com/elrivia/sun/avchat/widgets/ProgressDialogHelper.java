/*
 * Keeps the single waiting dialog in a static field, so any caller can show it or dismiss it.
 */
package com.elrivia.sun.avchat.widgets;

import android.content.Context;

/**
 * 拨号中的等待框，同一时间只显示一个。
 */
public class ProgressDialogHelper {
    private static LoadingDialog2 dialog;

    public static void showProgressDialog(Context context, String message) {
        // Dismissing first means a second show replaces the old dialog instead of stacking another
        // on top.
        dismissProgressDialog();
        dialog = message == null ? new LoadingDialog2(context) : new LoadingDialog2(context, message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog is not showing, so the next show starts fresh.
        dialog = null;
    }
}
