/*
 * Supplies the time wheel layout that StartEndTimeWheelLayout places twice, once for the start
 * time and once for the end time. Its constructors and its one override only pass through to
 * TimeWheelLayout.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class MyTimeWheelLayout extends TimeWheelLayout {

    public MyTimeWheelLayout(Context context) {
        super(context);
    }

    /**
     * This re-declares the protected method in this package, so StartEndTimeWheelLayout can call
     * it on a child instance to collect that child's wheels.
     */
    @Override
    protected List<WheelView> provideWheelViews() {
        return super.provideWheelViews();
    }

    public MyTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
