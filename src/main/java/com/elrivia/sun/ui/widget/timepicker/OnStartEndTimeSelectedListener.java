/*
 * Callback that receives a start and an end time, each as hour, minute and second.
 */
package com.elrivia.sun.ui.widget.timepicker;

public interface OnStartEndTimeSelectedListener {
    void onStartEndTimeSelected(int startHour, int startMinute, int startSecond, int endHour, int endMinute, int endSecond);
}
