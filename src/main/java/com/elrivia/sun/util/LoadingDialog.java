/*
 * Keeps at most one loading dialog in a process-wide singleton. show builds a non-cancelable
 * dialog with a spinner and a label on the given screen's Activity, and close dismisses the dialog
 * and forgets it. The last Activity that show used is remembered, so show() without arguments
 * reuses it. These calls create and dismiss views, so they belong on the main thread.
 */
package com.elrivia.sun.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One loading indicator for the whole app: show puts it over the given screen (replacing one shown
 * elsewhere), close takes it down. The text set by setLoading_text applies to the next show only.
 */
public class LoadingDialog {

    private static final String DEFAULT_TEXT = "加载中...";

    private static final LoadingDialog INSTANCE = new LoadingDialog();

    private Dialog dialog;
    /**
     * Holds the Activity of the latest successful show, not the context that was passed in.
     */
    private Context lastContext;
    private String loadingText = DEFAULT_TEXT;

    public static LoadingDialog getInstance() {
        return INSTANCE;
    }

    public LoadingDialog setLoading_text(String text) {
        loadingText = text == null ? DEFAULT_TEXT : text;
        return this;
    }

    public void show() {
        show(lastContext);
    }

    public void show(Fragment fragment) {
        show(fragment == null ? null : fragment.getActivity());
    }

    public void show(Context context) {
        String text = loadingText;
        // The custom text is consumed before any early return, so a show that ends up doing
        // nothing still resets it to the default.
        loadingText = DEFAULT_TEXT;
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) return;
        // If the dialog is already showing on this Activity it is kept as is, so its label keeps
        // the old text.
        if (dialog != null && dialog.isShowing() && findActivity(dialog.getContext()) == activity) return;
        close();
        lastContext = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 20dp converted to pixels, for example 60px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        box.addView(label);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        dialog.show();
    }

    public void close() {
        if (dialog != null) {
            Activity owner = findActivity(dialog.getContext());
            // Dismissing is skipped on a destroyed Activity; the reference is dropped either way,
            // so the next show starts fresh.
            if (dialog.isShowing() && (owner == null || !owner.isDestroyed())) dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper contexts until an Activity is found. An application context or null
        // gives null, which makes show do nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
