/*
 * A pager with two separate additions. Its height wraps its tallest attached page when the parent
 * leaves the height unspecified. A noScroll switch can refuse all swipes.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the forum pages; its height follows its tallest page when the parent lets it wrap.
 */
public class ForumViewPager extends ViewPager {

    public ForumViewPager(Context context) {
        super(context);
    }

    public ForumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only for an UNSPECIFIED height, as inside a scrolling parent; with EXACTLY or AT_MOST
        // the normal measure runs unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // Only the pages the pager currently holds as children are measured. Pages of 400
                // and 650 px make the pager exactly 650 px tall.
                getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
            // A result of 0, such as before any page exists, leaves the spec as given.
            if (height > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean noScroll;

    /** true: swiping between pages is locked; pages still change by setCurrentItem. */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the pager neither takes nor acts on
        // swipes, so the touch stays with the page's views or goes back to the parents.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
