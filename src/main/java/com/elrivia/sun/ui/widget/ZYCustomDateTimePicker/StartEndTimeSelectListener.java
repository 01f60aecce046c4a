/*
 * Callback that receives start and end times as separate hour, minute and second ints.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

public interface StartEndTimeSelectListener {
    void onStartEndTimeSelected(int startTimeHour,int startTimeMinute,int startTimeSecond,int endTimeHour,int endTimeMinute,int endTimeSecond);
}
