/*
 * Holds a picked date, and for reminders a date with its time, as text in the two patterns below.
 * pickTime opens only a date dialog. pickDateTime and pickFutureTime share pickDateAndTime, which
 * chains a date dialog into a time dialog and can hold the choice to a minimum. setDate also
 * writes the row's answer, and the millisecond getters parse dateTime back. ItemPickTime also uses
 * the static parse, format and calendarOf helpers.
 */
package com.elrivia.sun.vm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import io.ganguo.library.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date answer (yyyy-MM-dd), and for reminders a date with its time (yyyy-MM-dd HH:mm). The
 * answer (result) is the date.
 */
public class ItemPickDate extends ItemTextInput2 {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    public Questions questions;
    public boolean isAnswered;
    private final int type;
    private String date;
    private String dateTime;
    private int subPosition;
    /**
     * Package-visible so that ItemAddReminder can skip removed reminders; removeThis sets it.
     */
    boolean removed;

    public ItemPickDate(int layoutId, String title, int type) {
        super(layoutId, title);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        // The date doubles as the row's answer; unlike setDateTime, this sends no change
        // notification.
        this.result = date;
    }

    public void setDateAndNotify(String date) {
        setDate(date);
        notifyChange();
    }

    public String getReadDate() {
        return TextUtils.isEmpty(date) ? "未填写" : date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        notifyChange();
    }

    public int getSubPosition() {
        return subPosition;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }

    /**
     * The reminder's time in milliseconds, or 0 when it has none.
     */
    public long getDateTimeMillis() {
        Date d = parse(dateTime, DATE_TIME);
        return d == null ? 0 : d.getTime();
    }

    /**
     * Picks the date, starting from the current answer or today.
     */
    public void pickTime(Context context) {
        // Starts from the saved date, or from today when it is empty or unparsable, because
        // calendarOf then keeps the current time.
        Calendar calendar = calendarOf(date, DATE);
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            isAnswered = true;
            setDateAndNotify(format(calendar.getTime(), DATE));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void pickDateTime() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity != null) pickDateAndTime(activity, 0, 0);
    }

    /**
     * Picks a date and time no earlier than minDays days and minMinutes minutes from now.
     */
    public void pickFutureTime(Context context, int minDays, int minMinutes) {
        pickDateAndTime(context, minDays, minMinutes);
    }

    private void pickDateAndTime(Context context, int minDays, int minMinutes) {
        // min is now plus minDays days and minMinutes minutes; for example, at 10:00 with 1 and 30
        // it is tomorrow at 10:30.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_MONTH, minDays);
        min.add(Calendar.MINUTE, minMinutes);
        Calendar calendar = calendarOf(dateTime, DATE_TIME);
        if (minDays > 0 || minMinutes > 0) {
            // The dialogs then open on min instead of on an earlier saved time.
            if (calendar.before(min)) calendar.setTime(min.getTime());
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Clamped again because the date dialog limits only the day: picking 09:00 on
                // min's day would still fall before min.
                if ((minDays > 0 || minMinutes > 0) && calendar.before(min)) {
                    calendar.setTime(min.getTime());
                }
                // setDate sends no notification, so the notification from setDateTime announces
                // both values.
                setDate(format(calendar.getTime(), DATE));
                setDateTime(format(calendar.getTime(), DATE_TIME));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDays > 0 || minMinutes > 0) {
            // Days before min's day cannot be picked; the bound is set one second earlier than
            // min.
            dialog.getDatePicker().setMinDate(min.getTimeInMillis() - 1000);
        }
        dialog.show();
    }

    @Override
    public void removeThis(SortedListAdapter adapter) {
        super.removeThis(adapter);
        // Flagged after removal and then announced, so the parent's listener passes the change on
        // and its counts leave this reminder out.
        removed = true;
        notifyChange();
    }

    static Calendar calendarOf(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        Date d = parse(text, pattern);
        if (d != null) calendar.setTime(d);
        return calendar;
    }

    static Date parse(String text, String pattern) {
        // Empty text and text that does not match the pattern both give null, which callers treat
        // as no value.
        if (TextUtils.isEmpty(text)) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The reminder time in milliseconds (now when none is set); setting it sets date and time.
     */
    public long getMillis() {
        long millis = getDateTimeMillis();
        // 0 means no time is set, so the current time is returned instead.
        return millis == 0 ? System.currentTimeMillis() : millis;
    }

    public void setMillis(long millis) {
        Date d = new Date(millis);
        setDate(format(d, DATE));
        setDateTime(format(d, DATE_TIME));
    }

    /**
     * The length of the given number of days in milliseconds.
     */
    public long getPassDayMills(long days) {
        // For example, 2 days give 2 × 86,400,000 = 172,800,000.
        return days * 24L * 60 * 60 * 1000;
    }
}
