/*
 * A full-screen dialog loads its layout in onCreate and can show a text in the TextView with id
 * message. Text passed to a constructor or setMessage is only stored, and onCreate applies it once
 * the view exists. updateLoadingMessage stores the text and also pushes it to the view at once.
 */
package com.elrivia.sun.avchat.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.sun.R;

public class LoadingDialog2 extends Dialog {

    private Context mContext;
    private int mLayoutId;
    private String mMessage;
    private TextView message;

    public LoadingDialog2(Context context) {
        this(context, R.style.easy_dialog_style, 2131559749);
    }

    public LoadingDialog2(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        mContext = context;
        // Stretches the window to fill the screen in both directions before any content is set.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        mLayoutId = layoutId;
    }

    public LoadingDialog2(Context context, String message) {
        this(context, R.style.easy_dialog_style, 2131559749);
        setMessage(message);
    }

    public LoadingDialog2(Context context, int layoutId, String message) {
        this(context, R.style.easy_dialog_style, layoutId);
        setMessage(message);
    }

    /**
     * Does nothing before onCreate has found the view, or for null or empty text, so a previous
     * message stays on screen.
     */
    private void showMessage() {
        if (message != null && !TextUtils.isEmpty(mMessage)) {
            message.setVisibility(View.VISIBLE);
            message.setText(mMessage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        message = (TextView) findViewById(R.id.message);
        showMessage();
    }

    /**
     * Only stores the text, so calling this after the dialog is shown changes nothing until it is
     * created again.
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    public void updateLoadingMessage(String message) {
        mMessage = message;
        showMessage();
    }
}
