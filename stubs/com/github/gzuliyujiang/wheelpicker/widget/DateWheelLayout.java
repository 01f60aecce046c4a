// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (AndroidPicker 4.x): year, month and day
// wheels kept within a range. Date modes: -1 none, 0 year-month-day, 1 year-month, 2 month-day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit(@NonNull Context context) {
        setGravity(Gravity.CENTER);
        startValue = DateEntity.target(1900, 1, 1);
        endValue = DateEntity.today();
        yearWheelView = new NumberWheelView(context);
        monthWheelView = new NumberWheelView(context);
        dayWheelView = new NumberWheelView(context);
        addView(yearWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(monthWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(dayWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        applyRange(endValue);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    /**
     * No listener hears of the chosen date in this stub, while the library's layout also reports
     * the selection to its OnDateSelectedListener.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheelView || view == monthWheelView) {
            int month = view == yearWheelView && resetWhenLinkage ? 1 : getSelectedMonth();
            int day = resetWhenLinkage ? 1 : getSelectedDay();
            applyRange(DateEntity.target(getSelectedYear(), month, day));
        }
    }

    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == 0 || dateMode == 1 ? VISIBLE : GONE);
        monthWheelView.setVisibility(dateMode == -1 ? GONE : VISIBLE);
        dayWheelView.setVisibility(dateMode == 0 || dateMode == 2 ? VISIBLE : GONE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheelView.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        applyRange(defaultValue == null ? startValue : defaultValue);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void applyRange(DateEntity selected) {
        long value = Math.max(startValue.toTimeInMillis(), Math.min(endValue.toTimeInMillis(), selected.toTimeInMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        yearWheelView.setRange(startValue.getYear(), endValue.getYear(), 1);
        yearWheelView.setDefaultValue(year);
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setRange(minMonth, maxMonth, 1);
        monthWheelView.setDefaultValue(month);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay()
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelView.setRange(minDay, maxDay, 1);
        dayWheelView.setDefaultValue(day);
    }

    public final int getSelectedYear() {
        Integer year = yearWheelView.getCurrentItem();
        return year == null ? 0 : year;
    }

    public final int getSelectedMonth() {
        Integer month = monthWheelView.getCurrentItem();
        return month == null ? 0 : month;
    }

    public final int getSelectedDay() {
        Integer day = dayWheelView.getCurrentItem();
        return day == null ? 0 : day;
    }
}
