/*
 * Holds a time of day and a date with its time as text, each picked in a dialog. pickTime shows a
 * time dialog. pickDateTime shows a date dialog on the top activity and then a time dialog. Both
 * reuse ItemPickDate's parse and format helpers, and each setter writes the answer and sends a
 * notification.
 */
package com.elrivia.sun.vm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.entity.Questions;

import io.ganguo.library.ActivityStack;

import java.util.Calendar;

/**
 * A time answer: a time of day (HH:mm) or a date with its time (yyyy-MM-dd HH:mm). The answer
 * (result) is the last one picked.
 */
public class ItemPickTime extends ItemTextInput2 {
    public Questions questions;
    private String time;
    private String dateTime;

    public ItemPickTime(int layoutId, String title) {
        super(layoutId, title);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        // Both setters write result, so the answer is whichever value was set last.
        this.result = time;
        notifyChange();
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        this.result = dateTime;
        notifyChange();
    }

    public String getReadDateTime() {
        return TextUtils.isEmpty(dateTime) ? "未填写" : dateTime;
    }

    public void pickTime(Context context) {
        // Only the hour and minute of the parsed time are read; empty or unparsable text starts
        // from the current time.
        Calendar calendar = ItemPickDate.calendarOf(time, "HH:mm");
        new TimePickerDialog(context, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            setTime(ItemPickDate.format(calendar.getTime(), "HH:mm"));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    public void pickDateTime() {
        Activity context = ActivityStack.getTopActivity();
        // With no activity on top, nothing opens.
        if (context == null) return;
        Calendar calendar = ItemPickDate.calendarOf(dateTime, "yyyy-MM-dd HH:mm");
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            // The time dialog opens only after a date is picked, and both dialogs write into the
            // same calendar.
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                setDateTime(ItemPickDate.format(calendar.getTime(), "yyyy-MM-dd HH:mm"));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
