/*
 * A LinearLayout whose only addition is setScaleBoth, which applies one factor to both axes.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 医生卡片页的根布局，翻页时按位置整体缩放
 */
public class DoctorPageLinearLayout extends LinearLayout {

    public DoctorPageLinearLayout(Context context) {
        super(context);
    }

    public DoctorPageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoctorPageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scaling happens about the view's pivot, by default its centre: 0.9 shrinks the page to 90%
     * in both directions without moving its centre.
     */
    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
