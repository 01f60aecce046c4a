/*
 * Holds two TimeWheelLayout children, a start half and an end half, inflated from one layout
 * resource. It exposes each half's selection and labels as a single widget. Setters for mode,
 * labels, formatter and default value apply to both halves. Every wheel event this layout receives
 * is forwarded to both halves. setRange gives the start half its selection from the start entity
 * and the end half its selection from the end entity. The onVisibilityChanged override fills in a
 * default range the first time the layout is shown if no range was set before then.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class StartEndTimeWheelLayout extends BaseWheelLayout {

    /**
     * Both children are assigned in onInit from the inflated layout, and nearly every method below
     * dereferences them without a null check.
     */
    private MyTimeWheelLayout startTimeWheelLayout;
    private MyTimeWheelLayout endTimeWheelLayout;
    private OnStartEndTimeSelectedListener onStartEndTimeSelectedListener;

    public StartEndTimeWheelLayout(Context context) {
        super(context);
    }

    public final TextView getEndTimeHourLabelView() {
        return endTimeWheelLayout.getHourLabelView();

    }

    public final TextView getEndTimeMinuteLabelView() {
        return endTimeWheelLayout.getMinuteLabelView();

    }

    public final TextView getEndTimeSecondLabelView() {
        return endTimeWheelLayout.getSecondLabelView();

    }

    public final int getEndTimeSelectedHour() {
        return endTimeWheelLayout.getSelectedHour();

    }

    public final int getEndTimeSelectedMinute() {
        return endTimeWheelLayout.getSelectedMinute();

    }

    public final int getEndTimeSelectedSecond() {
        return endTimeWheelLayout.getSelectedSecond();

    }

    public final TimeWheelLayout getEndTimeWheelLayout() {
        return endTimeWheelLayout;

    }

    /**
     * Set only by setRange. It stays null until a range is applied, and onVisibilityChanged checks
     * for that.
     */
    private DatimeEntity endValue;

    public final DatimeEntity getEndValue() {
        return endValue;
    }

    /**
     * These four wheel-view getters all return wheels of the end half, not the start half.
     */
    public final NumberWheelView getHourWheelView() {
        return endTimeWheelLayout.getHourWheelView();

    }

    public final WheelView getMeridiemWheelView() {
        return endTimeWheelLayout.getMeridiemWheelView();

    }

    public final NumberWheelView getMinuteWheelView() {
        return endTimeWheelLayout.getMinuteWheelView();

    }

    public final NumberWheelView getSecondWheelView() {
        return endTimeWheelLayout.getSecondWheelView();

    }

    public final TextView getStartTimeHourLabelView() {
        return startTimeWheelLayout.getHourLabelView();

    }

    public final TextView getStartTimeMinuteLabelView() {
        return startTimeWheelLayout.getMinuteLabelView();

    }

    public final TextView getStartTimeSecondLabelView() {
        return startTimeWheelLayout.getSecondLabelView();
    }

    public final int getStartTimeSelectedHour() {

        return startTimeWheelLayout.getSelectedHour();
    }

    public final int getStartTimeSelectedMinute() {

        return startTimeWheelLayout.getSelectedMinute();

    }

    public final int getStartTimeSelectedSecond() {

        return startTimeWheelLayout.getSelectedSecond();
    }

    public final TimeWheelLayout getStartTimeWheelLayout() {

        return startTimeWheelLayout;

    }

    /**
     * Paired with endValue. Both are written together in setRange.
     */
    private DatimeEntity startValue;

    public final DatimeEntity getStartValue() {
        return startValue;
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.layout_start_end_wheel_time_picker_default;
    }

    /**
     * Reads the DatimeWheelLayout attributes by raw index: index 6 as the time mode (default 0)
     * and indices 2, 3 and 5 as the hour, minute and second labels. The TypedArray is recycled
     * before the values are applied.
     */
    @Override
    protected void onAttributeSet(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.DatimeWheelLayout);
        setTimeMode(t.getInt(6, 0));
        String hourLabel = t.getString(2);
        String minuteLabel = t.getString(3);
        String secondLabel = t.getString(5);
        t.recycle();
        setTimeLabel(hourLabel, minuteLabel, secondLabel);
        // A single formatter built around the end half is installed on both halves. This needs
        // endTimeWheelLayout to be assigned already, otherwise the constructor argument is null.
        setTimeFormatter(new SimpleTimeFormatter(endTimeWheelLayout));
    }

    /**
     * Both ids must exist in the layout returned by provideLayoutRes. If either is missing, the
     * field stays null and later calls fail.
     */
    @Override
    protected void onInit(@NonNull Context context) {
        startTimeWheelLayout = findViewById(R.id.wheel_start_time_picker);
        endTimeWheelLayout = findViewById(R.id.wheel_end_time_picker);

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs only while neither value is set. Once setRange has stored values, showing the
        // layout again keeps them. The default range selects the current time in the start half
        // and the time 30 years ahead in the end half.
        if (visibility == VISIBLE && startValue == null && endValue == null) {
            setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(30), DatimeEntity.now());
        }
    }

    /**
     * Each wheel callback is forwarded unchanged to both halves, so each half receives events from
     * all wheels gathered in provideWheelViews.
     */
    @Override
    public void onWheelLoopFinished(WheelView view) {
        startTimeWheelLayout.onWheelLoopFinished(view);
        endTimeWheelLayout.onWheelLoopFinished(view);
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
        startTimeWheelLayout.onWheelScrollStateChanged(view, state);
        endTimeWheelLayout.onWheelScrollStateChanged(view, state);
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
        startTimeWheelLayout.onWheelScrolled(view, offset);
        endTimeWheelLayout.onWheelScrolled(view, offset);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        startTimeWheelLayout.onWheelSelected(view, position);
        endTimeWheelLayout.onWheelSelected(view, position);
        // With no listener, a selection only updates the children. Otherwise the callback is
        // posted to the end half's message queue, so it runs after the current selection handling
        // finishes and reports the updated values.
        if (onStartEndTimeSelectedListener == null) {
            return;
        }
        //等待联动赋值完成
        endTimeWheelLayout.post(new Runnable() {
            @Override
            public void run() {
                onStartEndTimeSelectedListener.onStartEndTimeSelected(startTimeWheelLayout.getSelectedHour(), startTimeWheelLayout.getSelectedMinute(),
                        startTimeWheelLayout.getSelectedSecond(), endTimeWheelLayout.getSelectedHour(),
                        endTimeWheelLayout.getSelectedMinute(), endTimeWheelLayout.getSelectedSecond());
            }
        });
    }

    /**
     * The list holds the start half's wheels first, then the end half's.
     */
    @Override
    protected List<WheelView> provideWheelViews() {
        List<WheelView> wheelViews = new ArrayList<>();
        wheelViews.addAll(startTimeWheelLayout.provideWheelViews());
        wheelViews.addAll(endTimeWheelLayout.provideWheelViews());
        return wheelViews;
    }

    /**
     * A null value becomes the current moment, and both halves get the same time of day.
     */
    public void setDefaultValue(DatimeEntity defaultValue){
        if (defaultValue == null) {
            defaultValue = DatimeEntity.now();
        }
        startTimeWheelLayout.setDefaultValue(defaultValue.getTime());
        endTimeWheelLayout.setDefaultValue(defaultValue.getTime());
    }

    /**
     * Delegates with no selected value, so the same null defaults for start and end apply.
     */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue){
        setRange(startValue,endValue,null);
    }

    /**
     * Each half gets its own flag, so linkage resetting can differ between start and end.
     */
    public void setResetWhenLinkage(boolean startResetWhenLinkage, boolean endResetWhenLinkage) {
        startTimeWheelLayout.setResetWhenLinkage(startResetWhenLinkage);
        endTimeWheelLayout.setResetWhenLinkage(endResetWhenLinkage);
    }

    /**
     * Both halves share the same formatter instance.
     */
    public void setTimeFormatter(TimeFormatter formatter) {
        startTimeWheelLayout.setTimeFormatter(formatter);
        endTimeWheelLayout.setTimeFormatter(formatter);
    }

    public void setTimeLabel(CharSequence hourLabel, CharSequence minuteLabel, CharSequence secondLabel) {
        startTimeWheelLayout.setTimeLabel(hourLabel, minuteLabel, secondLabel);
        endTimeWheelLayout.setTimeLabel(hourLabel, minuteLabel, secondLabel);
    }

    /**
     * Both halves always use the same time mode.
     */
    public void setTimeMode(int timeMode) {
        startTimeWheelLayout.setTimeMode(timeMode);
        endTimeWheelLayout.setTimeMode(timeMode);
    }

    /**
     * A null start becomes now and a null end becomes ten years ahead. That differs from the
     * 30-year default used in onVisibilityChanged.
     */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity selected) {
        if (start == null) {
            start = DatimeEntity.now();
        }
        if (end == null) {
            end = DatimeEntity.yearOnFuture(10);
        }
        // The children get null bounds. Only the time-of-day part of each entity is passed, as
        // that half's selection.
        startTimeWheelLayout.setRange(null, null, start.getTime());
        endTimeWheelLayout.setRange(null, null, end.getTime());
        // Storing both values also stops onVisibilityChanged from replacing them with its default
        // range.
        this.startValue = start;
        this.endValue = end;
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
