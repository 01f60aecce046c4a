/*
 * Subclass of the wheel picker library's TimeWheelLayout whose constructors pass every argument to
 * the parent unchanged, giving layouts and code their own named type to reference.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class CustomDateTimeWheelLayout extends TimeWheelLayout {

    public CustomDateTimeWheelLayout(Context context) {
        super(context);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        // Returns the parent's wheel list as is, so wheel setup and events behave exactly like
        // TimeWheelLayout.
        return super.provideWheelViews();
    }

    public CustomDateTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDateTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDateTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
