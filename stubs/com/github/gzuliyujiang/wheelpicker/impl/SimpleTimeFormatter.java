// Stand-in for com.github.gzuliyujiang.wheelpicker.impl.SimpleTimeFormatter (AndroidPicker 4.x): two-digit hours,
// minutes and seconds. The decompiled code names it wheelpicker.g.d.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class SimpleTimeFormatter implements TimeFormatter {
    private final TimeWheelLayout wheelLayout;

    public SimpleTimeFormatter(TimeWheelLayout wheelLayout) {
        this.wheelLayout = wheelLayout;
    }

    /**
     * The layout goes unread, so hours stay 0-23, while the library shows 12-hour values in
     * 12-hour mode.
     */
    @Override
    public String formatHour(int hour) {
        return twoDigits(hour);
    }

    @Override
    public String formatMinute(int minute) {
        return twoDigits(minute);
    }

    @Override
    public String formatSecond(int second) {
        return twoDigits(second);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
