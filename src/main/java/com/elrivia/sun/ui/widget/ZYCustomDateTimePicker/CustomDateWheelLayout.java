/*
 * Subclass of the wheel picker library's OptionWheelLayout whose constructors pass every argument
 * to the parent unchanged, giving layouts and code their own named type to reference.
 */
package com.elrivia.sun.ui.widget.ZYCustomDateTimePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class CustomDateWheelLayout extends OptionWheelLayout {

    public CustomDateWheelLayout(Context context) {
        super(context);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        // Returns the parent's wheel list as is, so wheel setup and events behave exactly like
        // OptionWheelLayout.
        return super.provideWheelViews();
    }

    public CustomDateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
