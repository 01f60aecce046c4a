// Stand-in for com.github.gzuliyujiang.dialog.ModalDialog (AndroidPicker 4.x dialogs): a bottom dialog with a header
// (cancel, title, ok), a top line and the body a subclass builds. Its views exist once it is constructed.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public abstract class ModalDialog extends Dialog implements View.OnClickListener {
    protected final Activity activity;
    private final LinearLayout contentView;
    private final LinearLayout headerView;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final View topLineView;
    private final View bodyView;

    public ModalDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        headerView = new LinearLayout(activity);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setId(R.id.wheelpicker_cancel);
        cancelView.setText("取消");
        cancelView.setTextColor(DialogConfig.getDialogColor().cancelTextColor());
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(this);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        okView = new TextView(activity);
        okView.setId(R.id.wheelpicker_ok);
        okView.setText("确定");
        okView.setTextColor(DialogConfig.getDialogColor().okTextColor());
        okView.setPadding(padding, padding, padding, padding);
        okView.setOnClickListener(this);
        headerView.addView(cancelView);
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        headerView.addView(okView);
        contentView.addView(headerView);
        View topLine = createTopLineView();
        if (topLine == null) {
            topLine = new View(activity);
            topLine.setBackgroundColor(0xFFDDDDDD);
            topLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        }
        topLineView = topLine;
        contentView.addView(topLineView);
        bodyView = createBodyView();
        contentView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    protected abstract View createBodyView();

    @Nullable
    protected View createTopLineView() {
        return null;
    }

    protected abstract void onCancel();

    protected abstract void onOk();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.wheelpicker_cancel) {
            DialogLog.print("cancel clicked");
            onCancel();
            dismiss();
        } else if (id == R.id.wheelpicker_ok) {
            DialogLog.print("ok clicked");
            onOk();
            dismiss();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBodyHeight(int heightDp) {
        ViewGroup.LayoutParams params = bodyView.getLayoutParams();
        params.height = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
        bodyView.setLayoutParams(params);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        contentView.setBackground(drawable);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getOkView() {
        return okView;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final View getTopLineView() {
        return topLineView;
    }

    public final View getHeaderView() {
        return headerView;
    }
}
