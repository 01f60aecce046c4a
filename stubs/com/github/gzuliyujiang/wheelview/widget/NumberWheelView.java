// Stand-in for com.github.gzuliyujiang.wheelview.widget.NumberWheelView (AndroidPicker 4.x wheel view): a wheel of
// the integers in a range.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int start, int end, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = Math.min(start, end); i <= Math.max(start, end); i += step) {
            numbers.add(i);
        }
        setData(numbers);
    }
}
