package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages hold zoomable or scrolling images: a gesture the page's view already
 * consumed in a way the pager cannot track (a pointer it lost) is dropped instead of crashing.
 */
public class ImageScrollViewPager extends ViewPager {

    public ImageScrollViewPager(Context context) {
        super(context);
    }

    public ImageScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
