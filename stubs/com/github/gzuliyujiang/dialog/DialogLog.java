// Stand-in for com.github.gzuliyujiang.dialog.DialogLog (AndroidPicker 4.x dialogs): debug log of the dialogs. The
// decompiled code also names it dialog.e.
package com.github.gzuliyujiang.dialog;

import android.util.Log;

public final class DialogLog {
    private static final String TAG = "AndroidPicker";

    public static void print(Object log) {
        Log.d(TAG, String.valueOf(log));
    }
}
