/*
 * Static helpers that convert between millisecond times and strings in three fixed patterns, using
 * the default time zone. getEndTime shortens an end time that falls on the start's day.
 * showDatePickerDialog opens a date picker with months counted from 1 and returns a holder;
 * setDayGone on that holder hides the day column.
 */
package com.elrivia.sun.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换与日期选择
 */
public class BasisTimesUtils {

    /**
     * Patterns shared by parse and format; YMD's length, 10, also marks where the date part of a
     * time string ends.
     */
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String YMD = "yyyy-MM-dd";
    private static final String HM = "HH:mm";

    public static long getLongTime(String time) {
        return parse(time, YMD_HM);
    }

    public static long getLongTimeOfYMD(String time) {
        return parse(time, YMD);
    }

    public static String getStringTime(long time) {
        return format(time, YMD_HM);
    }

    public static String getStringTimeOfYMD(long time) {
        return format(time, YMD);
    }

    public static String getStringTimeNoYearMonth(long time) {
        return format(time, HM);
    }

    /**
     * 结束时间与开始时间同一天时只显示时分
     */
    public static String getEndTime(String startTime, String endTime) {
        // Null, empty, or shorter than a date: the end time is returned unchanged.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || endTime.length() < YMD.length()) {
            return endTime;
        }
        // If startTime begins with endTime's first 10 characters, the date is dropped. "yyyy-MM-dd
        // HH:mm" becomes its trimmed "HH:mm" part.
        if (startTime.startsWith(endTime.substring(0, YMD.length()))) {
            return endTime.substring(YMD.length()).trim();
        }
        return endTime;
    }

    private static long parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            // 0 stands both for empty input and for a parse failure, the same value as the epoch
            // itself.
            return 0L;
        }
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 月份从1开始
     */
    public static DatePickerDialogHolder showDatePickerDialog(String title, Context context, boolean cancelable, String message,
                                                              int year, int month, int day, final OnDatePickerListener listener) {
        // DatePickerDialog counts months from 0, so month 1 is passed as 0 and the callback adds 1
        // back.
        DatePickerDialog dialog = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog,
                (view, y, m, d) -> {
                    if (listener != null) {
                        listener.onConfirm(y, m + 1, d);
                    }
                }, year, month - 1, day);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(cancelable);
        // Fires only on cancel; a confirmed pick goes through onConfirm.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
        return new DatePickerDialogHolder(dialog);
    }

    public static class DatePickerDialogHolder {
        private final DatePickerDialog dialog;

        DatePickerDialogHolder(DatePickerDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * 只选年月
         */
        public DatePickerDialogHolder setDayGone() {
            DatePicker picker = dialog.getDatePicker();
            // The platform's "day" view id is looked up by name. If it is not found, or the picker
            // has no such view, nothing is hidden.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
            return this;
        }
    }

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }
}
