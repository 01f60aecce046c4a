// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter (AndroidPicker 4.x): the text of the hour,
// minute and second wheels. The decompiled code names it wheelpicker.f.r.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
