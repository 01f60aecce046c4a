/*
 * Combines a date wheel and two time-of-day wheel groups, one for a start time and one for an end
 * time, inside a single BaseWheelLayout. The child layouts are found in onInit, and almost every
 * later call delegates to them: attributes, labels, the formatter and the time mode go to both
 * time groups, while setRange gives each group its own bounds and default. Scroll and loop events
 * go to both time groups. A selection goes to whichever child owns the wheel, and then, if a
 * listener is set, it is reported as start and end hour, minute and second from a posted Runnable.
 * If the view becomes visible before any range is set, both groups get today's 00:00:00 to
 * 23:59:59.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ZYCustomDateTimeWheelLayout extends BaseWheelLayout {
    /**
     * Views resolved in onInit. The LinearLayouts are the columns whose visibility and weight
     * setCustomDateTimeStype changes, and the TextViews are the titles it shows or hides.
     */
    private LinearLayout dateWheelLinearLayout;
    private TextView dateWheelTvTitle;
    private CustomDateWheelLayout dateWheelLayout;
    private LinearLayout startTimeWheelLinearLayout;
    private TextView startTimeWheelTvTitle;
    private CustomDateTimeWheelLayout startTimeWheelLayout;
    private LinearLayout endTimeWheelLinearLayout;
    private TextView endTimeWheelTvTitle;
    private CustomDateTimeWheelLayout endTimeWheelLayout;
    /**
     * Full date-time bounds from the last setRange call, stored after the null fallbacks are
     * filled in. They stay null until setRange first runs, and onVisibilityChanged uses that null
     * state as its sign that no range has been set.
     */
    private DatimeEntity startTimeStartValue;
    private DatimeEntity startTimeEndValue;
    private DatimeEntity endTimeStartValue;
    private DatimeEntity endTimeEndValue;
    /**
     * Checked in onWheelSelected; while it is null, no callback is posted.
     */
    private StartEndTimeSelectListener onStartEndTimeSelectedListener;

    public ZYCustomDateTimeWheelLayout(Context context) {
        super(context);
    }

    public ZYCustomDateTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZYCustomDateTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZYCustomDateTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The inflated layout must contain every id looked up in onInit. If an id is missing,
     * findViewById leaves that field null, and later delegate calls throw.
     */
    @Override
    protected int provideLayoutRes() {
        return R.layout.zy_wheel_custom_date_time_picker;

    }

    /**
     * Reads attributes by raw index from the DatimeWheelLayout styleable. Index 6 (default 0) goes
     * to setTimeMode, and indices 2, 3 and 5 become the hour, minute and second labels. The array
     * is recycled before setTimeLabel runs, because only the copied strings are needed by then.
     */
    @Override
    protected void onAttributeSet(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DatimeWheelLayout);
        setTimeMode(ta.getInt(6, 0));
        String hourLabel = ta.getString(2);
        String minuteLabel = ta.getString(3);
        String secondLabel = ta.getString(5);
        ta.recycle();
        setTimeLabel(hourLabel, minuteLabel, secondLabel);
        // A single formatter instance, built around the end-time layout, is installed on both time
        // groups.
        setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.SimpleTimeFormatter(endTimeWheelLayout));

    }

    /**
     * Every delegating method dereferences these fields, so none of them may run before this
     * lookup, including setTimeMode and setTimeLabel in onAttributeSet.
     */
    @Override
    protected void onInit(@NonNull Context context) {
        dateWheelLinearLayout = findViewById(R.id.dateWheelLinearLayout);
        dateWheelTvTitle = findViewById(R.id.dateWheelTvTitle);
        dateWheelLayout = findViewById(R.id.dateWheelLayout);
        startTimeWheelLinearLayout = findViewById(R.id.startTimeWheelLinearLayout);
        startTimeWheelTvTitle = findViewById(R.id.startTimeWheelTvTitle);
        startTimeWheelLayout = findViewById(R.id.startTimeWheelLayout);
        endTimeWheelLinearLayout = findViewById(R.id.endTimeWheelLinearLayout);
        endTimeWheelTvTitle = findViewById(R.id.endTimeWheelTvTitle);
        endTimeWheelLayout = findViewById(R.id.endTimeWheelLayout);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a change to VISIBLE is handled; becoming hidden or gone leaves the state untouched.
        if (visibility == VISIBLE) {
            // setRange always stores non-null values, so these defaults apply at most once and
            // never replace a range that was set before the view was shown.
            if (startTimeStartValue == null && startTimeEndValue == null) {
                setRange(null, null, null, null, null, null);
            }
        }
    }

    /**
     * Loop and scroll events go to both time groups whatever wheel they came from. The date layout
     * gets none of them here.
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
        // Routing compares wheel identity, so each child sees only its own selections. A wheel
        // that belongs to no child is not forwarded.
        if (view == dateWheelLayout.getWheelView()) {
            dateWheelLayout.onWheelSelected(view, position);
        }
        if (view == startTimeWheelLayout.getHourWheelView() || view == startTimeWheelLayout.getMinuteWheelView() || view == startTimeWheelLayout.getSecondWheelView()) {
            startTimeWheelLayout.onWheelSelected(view, position);
        }
        if (view == endTimeWheelLayout.getHourWheelView() || view == endTimeWheelLayout.getMinuteWheelView() || view == endTimeWheelLayout.getSecondWheelView()) {
            endTimeWheelLayout.onWheelSelected(view, position);
        }
        // The listener fires after any selection, including one on the date wheel, but it only
        // reports times.
        if (onStartEndTimeSelectedListener == null) return;
        // Posting to the end-time layout's queue defers the read until after this call returns,
        // instead of reading the selected values inside it.
        endTimeWheelLayout.post(new Runnable() {
            @Override
            public void run() {
                onStartEndTimeSelectedListener.onStartEndTimeSelected(startTimeWheelLayout.getSelectedHour(), startTimeWheelLayout.getSelectedMinute(), startTimeWheelLayout.getSelectedSecond(),
                        endTimeWheelLayout.getSelectedHour(), endTimeWheelLayout.getSelectedMinute(), endTimeWheelLayout.getSelectedSecond());
            }
        });

    }

    @NonNull
    @Override
    protected List<WheelView> provideWheelViews() {
        List<WheelView> list = new ArrayList<>();
        // The order is date wheel first, then start-time wheels, then end-time wheels.
        list.addAll(dateWheelLayout.provideWheelViews());
        list.addAll(startTimeWheelLayout.provideWheelViews());
        list.addAll(endTimeWheelLayout.provideWheelViews());
        return list;
    }
    //===================时间格式设置====================
    public void setCustomDateTimeStype(int customDateTimeStype) {
        // Style 0 gives a compact view: the end column and the date and start titles are hidden,
        // and the date column's weight drops to 0.5. Any other value, not just 1, shows all three
        // columns and titles again and sets the weight back to 1.
        if (customDateTimeStype == 0) {
            endTimeWheelLinearLayout.setVisibility(GONE);
            dateWheelTvTitle.setVisibility(GONE);
            startTimeWheelTvTitle.setVisibility(GONE);
            // The cast requires the date column's parent to be a LinearLayout; otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) dateWheelLinearLayout.getLayoutParams();
            linearLayoutParams.weight = 0.5f;
            dateWheelLinearLayout.setLayoutParams(linearLayoutParams);
        } else {
            dateWheelLinearLayout.setVisibility(VISIBLE);
            startTimeWheelLinearLayout.setVisibility(VISIBLE);
            endTimeWheelLinearLayout.setVisibility(VISIBLE);
            dateWheelTvTitle.setVisibility(VISIBLE);
            startTimeWheelTvTitle.setVisibility(VISIBLE);
            endTimeWheelTvTitle.setVisibility(VISIBLE);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) dateWheelLinearLayout.getLayoutParams();
            linearLayoutParams.weight = 1f;
            dateWheelLinearLayout.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * The same mode is applied to both time groups.
     */
    public void setTimeMode(int timeMode) {
        startTimeWheelLayout.setTimeMode(timeMode);
        endTimeWheelLayout.setTimeMode(timeMode);
    }

    public void setTimeFormatter(@NonNull TimeFormatter formatter) {
        startTimeWheelLayout.setTimeFormatter(formatter);
        endTimeWheelLayout.setTimeFormatter(formatter);
    }

    public void setTimeLabel(CharSequence hourLabel, CharSequence minuteLabel, CharSequence secondLabel) {
        startTimeWheelLayout.setTimeLabel(hourLabel, minuteLabel, secondLabel);
        endTimeWheelLayout.setTimeLabel(hourLabel, minuteLabel, secondLabel);
    }


    //===================时间范围设置====================


    public void setDefaultValue(DatimeEntity defaultValue) {
        // When the value is null, the current moment is used. In every case only the time part is
        // applied, to both groups, and the date part is dropped.
        if (defaultValue == null) {
            defaultValue = DatimeEntity.now();
        }
        startTimeWheelLayout.setDefaultValue(defaultValue.getTime());
        endTimeWheelLayout.setDefaultValue(defaultValue.getTime());
    }

    public void setRange(DatimeEntity start, @NonNull DatimeEntity end) {
        // Both groups share one pair of bounds, and because null defaults are passed, each group
        // selects the time of start.
        setRange(start, end, null, start, end, null);
    }

    public void setRange(DatimeEntity startTimeRangeStart, DatimeEntity startTimeRangeEnd, TimeEntity startTimeDefaultValue,
                         DatimeEntity endTimeRangeStart, DatimeEntity endTimeRangeEnd, TimeEntity endTimeDefaultValue) {
        // The fallback bounds are today at 00:00:00 and 23:59:59. The wheels receive only
        // getTime(), so the date from now() survives only in the stored fields.
        DatimeEntity startDefault = DatimeEntity.now();
        startDefault.setTime(TimeEntity.target(0, 0, 0));
        DatimeEntity endDefault = DatimeEntity.now();
        endDefault.setTime(TimeEntity.target(23, 59, 59));
        if (startTimeRangeStart == null) {
            startTimeRangeStart = startDefault;
        }
        if (startTimeRangeEnd == null) {
            startTimeRangeEnd = endDefault;
        }
        if (startTimeDefaultValue == null) {
            startTimeDefaultValue = startTimeRangeStart.getTime();
        }
        // The fallback is the already resolved start-group lower bound, not midnight. For example,
        // with startTimeRangeStart at 08:30:00 and endTimeRangeStart null, the end group also
        // starts at 08:30:00 and, with no default given, selects 08:30:00.
        if (endTimeRangeStart == null) {
            endTimeRangeStart = startTimeRangeStart;
        }
        if (endTimeRangeEnd == null) {
            endTimeRangeEnd = endDefault;
        }
        if (endTimeDefaultValue == null) {
            endTimeDefaultValue = endTimeRangeStart.getTime();
        }
        startTimeWheelLayout.setRange(startTimeRangeStart.getTime(), startTimeRangeEnd.getTime(), startTimeDefaultValue);
        endTimeWheelLayout.setRange(endTimeRangeStart.getTime(), endTimeRangeEnd.getTime(), endTimeDefaultValue);
        // These are stored only after both wheels have been configured, and they are never null at
        // this point.
        this.startTimeStartValue = startTimeRangeStart;
        this.startTimeEndValue = startTimeRangeEnd;
        this.endTimeStartValue = endTimeRangeStart;
        this.endTimeEndValue = endTimeRangeEnd;
    }

    /**
     * 设置日期滚轮的显示格式
     */
    public void setDateFormat(com.github.gzuliyujiang.wheelview.contract.WheelFormatter dateFormat) {
        // The formatter is set directly on the date wheel view.
        dateWheelLayout.getWheelView().setFormatter(dateFormat);
    }

    public void setDateWheelCustomList(List<?> dateWheelCustomList) {
        dateWheelLayout.setData(dateWheelCustomList);
    }

    /**
     * Only the reference changes. Selection routing, provideWheelViews and the date getters then
     * use this layout.
     */
    public void setDateWheelLayout(CustomDateWheelLayout dateWheelLayout) {
        this.dateWheelLayout = dateWheelLayout;
    }

    /**
     * These wheel getters expose only the end-time group. Start-time wheels are reached through
     * getStartTimeWheelLayout.
     */
    public final WheelView getMeridiemWheelView() {
        return endTimeWheelLayout.getMeridiemWheelView();
    }

    public final NumberWheelView getHourWheelView() {
        return endTimeWheelLayout.getHourWheelView();
    }

    public final NumberWheelView getMinuteWheelView() {
        return endTimeWheelLayout.getMinuteWheelView();
    }

    public final NumberWheelView getSecondWheelView() {
        return endTimeWheelLayout.getSecondWheelView();
    }

    /**
     * Returns the date wheel's current item as a plain Object, so callers must cast it.
     */
    public final Object getDateSelectItem() {
        return dateWheelLayout.getWheelView().getCurrentItem();
    }

    /**
     * The range getters return null until setRange has run, whether it was called directly or from
     * onVisibilityChanged.
     */
    public DatimeEntity getStartTimeStartValue() {
        return startTimeStartValue;
    }

    public DatimeEntity getStartTimeEndValue() {
        return startTimeEndValue;
    }

    public DatimeEntity getEndTimeStartValue() {
        return endTimeStartValue;
    }

    public DatimeEntity getEndTimeEndValue() {
        return endTimeEndValue;
    }

    public CustomDateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    /**
     * Each group gets its own flag, so linkage reset can differ between the start and end times.
     */
    public void setResetWhenLinkage(boolean startTimeResetWhenLinkage, boolean endTimeResetWhenLinkage) {
        startTimeWheelLayout.setResetWhenLinkage(startTimeResetWhenLinkage);
        endTimeWheelLayout.setResetWhenLinkage(endTimeResetWhenLinkage);
    }

    /**
     * The selected values are read live from the child layouts on each call, with nothing cached
     * here.
     */
    public final int getStartTimeSelectedHour() {
        return startTimeWheelLayout.getSelectedHour();
    }

    public final int getStartTimeSelectedMinute() {
        return startTimeWheelLayout.getSelectedMinute();
    }

    public final int getStartTimeSelectedSecond() {
        return startTimeWheelLayout.getSelectedSecond();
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

    /**
     * The label getters return the child groups' own TextViews, so changes made through them
     * affect what is displayed.
     */
    public final TextView getStartTimeHourLabelView() {
        return startTimeWheelLayout.getHourLabelView();
    }

    public final TextView getStartTimeMinuteLabelView() {
        return startTimeWheelLayout.getMinuteLabelView();
    }

    public final TextView getStartTimeSecondLabelView() {
        return startTimeWheelLayout.getSecondLabelView();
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

    /**
     * The return type is the library TimeWheelLayout, so callers need a cast to reach members that
     * exist only in CustomDateTimeWheelLayout.
     */
    public final com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout getStartTimeWheelLayout() {
        return startTimeWheelLayout;
    }

    public final com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout getEndTimeWheelLayout() {
        return endTimeWheelLayout;
    }
}
