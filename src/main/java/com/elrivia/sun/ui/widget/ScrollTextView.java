/*
 * Lets a TextView scroll its text vertically inside a scrolling parent. While the text can scroll
 * and no edge was reached, each touch asks the parent not to intercept. When a scroll lands on the
 * top or bottom edge, the parent may intercept again and the rest of that gesture is turned into
 * cancel events, so the parent takes over from the next gesture. Each ACTION_DOWN clears the edge
 * flag, and the maximum scroll offset is recomputed on every measure and touch.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    private boolean mCanVerticalScroll;//是否可在垂直方向滚动
    private boolean mBottomFlag = false;//自定义滑动标识
    private int mOffsetHeight;//可滚动的最大距离

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按下时重置标识，滑动到边界后取消后续手势事件
     **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The flag is reset before it is checked, so a new gesture's down event is never
        // cancelled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mBottomFlag = false;
        }
        if (mBottomFlag) {
            // Every later event of the same gesture is rewritten to ACTION_CANCEL, so the TextView
            // stops scrolling once an edge is hit.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 测量后重新判断是否可垂直滚动
     **/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mCanVerticalScroll = canVerticalScroll();
    }

    /**
     * 滑动到顶部或底部则放行手势事件
     **/
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // mOffsetHeight is the value from the last canVerticalScroll call; reaching either 0 or
        // that offset releases the parent and marks the gesture for cancelling.
        if (t == mOffsetHeight || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            mBottomFlag = true;
        }
    }

    /**
     * 处理事件分发，滑动到底部的时候从子控件重新开始事件，
     * 没有到底部的时候，父控件不拦截事件，子控件执行事件。
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean touchEvent = super.onTouchEvent(ev);
        if (canVerticalScroll()) {
            if (!mBottomFlag) {
                // Interception is blocked only while the text can scroll and no edge was reached
                // in this gesture; text that cannot scroll always leaves the parent free.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return touchEvent;
    }

    /**
     * 判断文本是否可在垂直方向滚动
     */
    private boolean canVerticalScroll() {
        //滚动条控件滚动的距离
        int scrollY = getScrollY();
        //滚动条控件的高度
        int scrollHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        //文本总高度
        int scrollTotal = getLayout().getHeight();
        // Example: a view 300 high with 20 padding at top and bottom shows 260, and a layout 500
        // high gives an offset of 240; a layout 200 high gives -60, and with scrollY 0 both tests
        // below fail, so the text does not scroll.
        mOffsetHeight = scrollTotal - scrollHeight;
        // Text that exactly fills the view cannot scroll, and returning early here keeps the range
        // test from running.
        if (mOffsetHeight == 0) {
            return false;
        }
        // At scrollY 0 with an offset of 240 this is true through the second test, and at 240 it
        // is true through the first, so the result stays true at either edge.
        return scrollY > 0 || scrollY < mOffsetHeight - 1;
    }
}
