/*
 * Builds an AlertDialog in code during onCreate, with a centered spinner above one line of text.
 * The message and the spinner visibility are kept in fields, so values set before the dialog is
 * created are replayed once the views exist. Calls made after that update the views directly.
 */
package com.elrivia.sun.ui.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带转圈的等待框，文字在转圈下方
 */
public class ProgressDialog extends AlertDialog {

    private ProgressBar progressBar;
    private TextView messageView;
    private CharSequence message;
    private boolean progressVisible = true;

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The padding is given in raw pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        progressBar = new ProgressBar(getContext());
        messageView = new TextView(getContext());
        root.addView(progressBar);
        root.addView(messageView);
        setContentView(root);
        // Replays state that was set before onCreate, when both views were still null.
        setProgressVisiable(progressVisible);
        setMessage(message);
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            // Null or empty text hides the line and leaves only the spinner.
            messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setProgressVisiable(boolean visible) {
        progressVisible = visible;
        if (progressBar != null) progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
