// Stand-in for com.github.gzuliyujiang.wheelview.contract.WheelFormatter (AndroidPicker 4.x wheel view): the text
// shown for a wheel item. The decompiled code names it h.e.a.a.d.c.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
