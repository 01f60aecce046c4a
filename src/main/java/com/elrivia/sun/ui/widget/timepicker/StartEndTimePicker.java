/*
 * Modal dialog that lets the user pick a start time and an end time side by side. createBodyView
 * builds one StartEndTimeWheelLayout, and createTopLineView puts a two-column caption row above
 * it. When the user taps OK, the dialog reads both selections from that layout and hands all six
 * numbers to the registered listener. The body view must be created before OK can be handled,
 * because onOk reads wheelLayout directly.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.elrivia.sun.R;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.dialog.DialogLog;

public class StartEndTimePicker extends ModalDialog {

    protected StartEndTimeWheelLayout wheelLayout;
    private OnStartEndTimeSelectedListener onStartEndTimeSelectedListener;

    public StartEndTimePicker(@NonNull Activity activity) {
        super(activity);
    }

    public StartEndTimePicker(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    /**
     * Intentionally does nothing, so the cancel button only dismisses the dialog.
     */
    @Override
    protected void onCancel() {
    }


    /**
     * A width of 0 with weight 1 makes every caption created here take an equal share of the row,
     * so two captions split it in half over the two wheel halves.
     */
    private TextView createTopLineViewTextView(String s) {
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 20, 0, 20);
        textView.setText(s);
        return textView;
    }


    @NonNull
    @Override
    protected View createBodyView() {
        // The field is kept because onOk and getWheelLayout read selections from this same
        // instance later.
        wheelLayout = new StartEndTimeWheelLayout(activity);
        return wheelLayout;
    }

    @Nullable
    @Override
    protected View createTopLineView() {
        // The first caption labels the start half and the second labels the end half, matching the
        // order of the two child wheels.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(createTopLineViewTextView("开始时间"));
        linearLayout.addView(createTopLineViewTextView("结束时间"));
        return linearLayout;
    }

    /**
     * Returns null until createBodyView has run.
     */
    public final StartEndTimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }


    /**
     * The buttons are told apart by their resource ids, and any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bottom_cancel) {
            DialogLog.print("cancel clicked");
            onCancel();
            dismiss();
            return;
        }
        // Unlike cancel, the OK branch does not call dismiss, so the dialog stays on screen after
        // onOk runs.
        if (id == R.id.bottom_ok) {
            DialogLog.print("ok clicked");
            onOk();
            return;
        }
    }

    @Override
    protected void onOk() {
        // With no listener set, OK reads nothing and has no effect.
        if (onStartEndTimeSelectedListener == null) {
            return;
        }
        int startTimeSelectedHour = wheelLayout.getStartTimeSelectedHour();
        int startTimeSelectedMinute = wheelLayout.getStartTimeSelectedMinute();
        int startTimeSelectedSecond = wheelLayout.getStartTimeSelectedSecond();
        int endTimeSelectedHour = wheelLayout.getEndTimeSelectedHour();
        int endTimeSelectedMinute = wheelLayout.getEndTimeSelectedMinute();
        int endTimeSelectedSecond = wheelLayout.getEndTimeSelectedSecond();
        onStartEndTimeSelectedListener.onStartEndTimeSelected(startTimeSelectedHour, startTimeSelectedMinute, startTimeSelectedSecond, endTimeSelectedHour, endTimeSelectedMinute, endTimeSelectedSecond);
    }

    /**
     * Passing null turns the OK callback off again.
     */
    public void setOnStartEndTimeSelectedListener(OnStartEndTimeSelectedListener onStartEndTimeSelectedListener) {
        this.onStartEndTimeSelectedListener = onStartEndTimeSelectedListener;
    }
}
