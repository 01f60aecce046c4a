// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout (AndroidPicker 4.x): hour, minute and
// second wheels with their labels, kept within a range. Time modes: -1 none, 0 24-hour without seconds, 1 24-hour
// with seconds, 2 12-hour without seconds, 3 12-hour with seconds.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class TimeWheelLayout extends BaseWheelLayout {
    private NumberWheelView hourWheelView;
    private NumberWheelView minuteWheelView;
    private NumberWheelView secondWheelView;
    private WheelView meridiemWheelView;
    private TextView hourLabelView;
    private TextView minuteLabelView;
    private TextView secondLabelView;
    private TimeEntity startValue;
    private TimeEntity endValue;
    private boolean resetWhenLinkage = true;
    private int timeMode;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onInit(@NonNull Context context) {
        setGravity(Gravity.CENTER);
        startValue = TimeEntity.target(0, 0, 0);
        endValue = TimeEntity.target(23, 59, 59);
        hourWheelView = new NumberWheelView(context);
        hourLabelView = new TextView(context);
        minuteWheelView = new NumberWheelView(context);
        minuteLabelView = new TextView(context);
        secondWheelView = new NumberWheelView(context);
        secondLabelView = new TextView(context);
        meridiemWheelView = new WheelView(context);
        meridiemWheelView.setData(Arrays.asList("AM", "PM"));
        addView(hourWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(hourLabelView);
        addView(minuteWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteLabelView);
        addView(secondWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(secondLabelView);
        addView(meridiemWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        applyRange(startValue);
        applyMode();
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(hourWheelView, minuteWheelView, secondWheelView, meridiemWheelView);
    }

    /**
     * This stub tells no one of the chosen time, while the library's layout also reports it to its
     * time-selected listener.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == hourWheelView || view == minuteWheelView) {
            TimeEntity selected = TimeEntity.target(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
            if (view == hourWheelView && resetWhenLinkage) {
                selected = TimeEntity.target(selected.getHour(), 0, 0);
            }
            applyRange(selected);
        }
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        applyMode();
    }

    public void setTimeLabel(CharSequence hourLabel, CharSequence minuteLabel, CharSequence secondLabel) {
        hourLabelView.setText(hourLabel);
        minuteLabelView.setText(minuteLabel);
        secondLabelView.setText(secondLabel);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        if (formatter == null) {
            return;
        }
        hourWheelView.setFormatter(item -> formatter.formatHour((Integer) item));
        minuteWheelView.setFormatter(item -> formatter.formatMinute((Integer) item));
        secondWheelView.setFormatter(item -> formatter.formatSecond((Integer) item));
    }

    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        this.startValue = startValue == null ? TimeEntity.target(0, 0, 0) : startValue;
        this.endValue = endValue == null ? TimeEntity.target(23, 59, 59) : endValue;
        applyRange(defaultValue == null ? this.startValue : defaultValue);
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        setRange(startValue, endValue, defaultValue);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void applyRange(TimeEntity selected) {
        int s = startValue.toSeconds();
        int e = endValue.toSeconds();
        int value = Math.max(s, Math.min(e, selected.toSeconds()));
        int hour = value / 3600;
        hourWheelView.setRange(startValue.getHour(), endValue.getHour(), 1);
        hourWheelView.setDefaultValue(hour);
        int minMinute = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int maxMinute = hour == endValue.getHour() ? endValue.getMinute() : 59;
        int minute = Math.max(minMinute, Math.min(maxMinute, value / 60 % 60));
        minuteWheelView.setRange(minMinute, maxMinute, 1);
        minuteWheelView.setDefaultValue(minute);
        boolean atStart = hour == startValue.getHour() && minute == startValue.getMinute();
        boolean atEnd = hour == endValue.getHour() && minute == endValue.getMinute();
        int minSecond = atStart ? startValue.getSecond() : 0;
        int maxSecond = atEnd ? endValue.getSecond() : 59;
        secondWheelView.setRange(minSecond, maxSecond, 1);
        secondWheelView.setDefaultValue(Math.max(minSecond, Math.min(maxSecond, value % 60)));
        // In 12-hour modes the hour wheel here still lists 24-hour values, and the meridiem wheel
        // only follows the hour, while the library's hour wheel shows twelve hours beside the
        // AM/PM wheel.
        meridiemWheelView.setDefaultPosition(hour < 12 ? 0 : 1);
    }

    private void applyMode() {
        boolean hasSecond = timeMode == 1 || timeMode == 3;
        boolean twelveHour = timeMode == 2 || timeMode == 3;
        int visibility = timeMode == -1 ? GONE : VISIBLE;
        hourWheelView.setVisibility(visibility);
        hourLabelView.setVisibility(visibility);
        minuteWheelView.setVisibility(visibility);
        minuteLabelView.setVisibility(visibility);
        secondWheelView.setVisibility(hasSecond ? visibility : GONE);
        secondLabelView.setVisibility(hasSecond ? visibility : GONE);
        meridiemWheelView.setVisibility(twelveHour ? visibility : GONE);
    }

    public final int getSelectedHour() {
        Integer hour = hourWheelView.getCurrentItem();
        return hour == null ? 0 : hour;
    }

    public final int getSelectedMinute() {
        Integer minute = minuteWheelView.getCurrentItem();
        return minute == null ? 0 : minute;
    }

    public final int getSelectedSecond() {
        if (secondWheelView.getVisibility() != View.VISIBLE) {
            return 0;
        }
        Integer second = secondWheelView.getCurrentItem();
        return second == null ? 0 : second;
    }

    public final NumberWheelView getHourWheelView() {
        return hourWheelView;
    }

    public final NumberWheelView getMinuteWheelView() {
        return minuteWheelView;
    }

    public final NumberWheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getMeridiemWheelView() {
        return meridiemWheelView;
    }

    public final TextView getHourLabelView() {
        return hourLabelView;
    }

    public final TextView getMinuteLabelView() {
        return minuteLabelView;
    }

    public final TextView getSecondLabelView() {
        return secondLabelView;
    }
}
