/*
 * Callback that delivers a chosen DateItem together with the start and end hour, minute and second
 * values.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

public interface CustomDateTimeSelectListener {
    void onCustomDateTimeSelected(DateItem date,int startTimeHour,int startTimeMinute,int startTimeSecond,int endTimeHour,int endTimeMinute,int endTimeSecond);
}
