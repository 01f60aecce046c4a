/*
 * A plain View for a fast-scroll strip. It stores a text size and invalidates on each change so
 * the view redraws.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The fast-scroll strip beside the country list of activity_country_phone (fastScroller).
 */
public class SideSelector extends View {

    public SideSelector(Context context) {
        super(context);
    }

    public SideSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float textSize;

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // Requests a redraw so the next draw can use the new size.
        invalidate();
    }
}
