/*
 * A horizontally scrolling row of tabs over a ViewPager. setViewPager swaps its page listener onto
 * the new pager and builds one tab per adapter page. When a title reads "label,count", the count
 * goes to a text2 view. The listener feeds scroll progress to the inner TabStrip, which draws a
 * bar sliding between tabs. The same progress scrolls the row to centre the current tab, and page
 * selection flags the matching tab as selected. Custom tab layout and even spacing must be set
 * before setViewPager, because tabs are built only there.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager titled by its adapter, with a bar under the selected
 * tab that follows the scrolling pages; a tab tap opens its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the viewport width, so weighted tabs can share the full width.
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Colours are chosen per page position and cycled, so one colour serves every tab.
        strip.colors = colors;
        strip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        // Removing the old listener stops a previous pager from moving this strip.
        if (this.viewPager != null && pageListener != null) this.viewPager.removeOnPageChangeListener(pageListener);
        this.viewPager = viewPager;
        // Passing null leaves the row empty.
        if (viewPager == null) return;
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                strip.onPageScrolled(position, positionOffset);
                scrollToTab(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < strip.getChildCount(); i++) {
                    strip.getChildAt(i).setSelected(i == position);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // Tabs mirror the adapter at this moment; a later change to the adapter's pages needs
        // another setViewPager call.
        populateTabStrip();
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView title;
            // With a custom layout, title is null when textViewId is not found, and the text is
            // then never set.
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false);
                title = tabView.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                int pad = dp(16);
                title.setPadding(pad, pad / 2, pad, pad / 2);
                tabView = title;
            }
            CharSequence text = adapter.getPageTitle(i);
            TextView count = tabView.findViewById(android.R.id.text2);
            // For example, "News,3" gives the title "News" and a visible count of 3. "News,0" or
            // "News," hides the count.
            if (count != null && text != null && text.toString().contains(",")) {
                // "label,count": the label in the title, the count in the tab layout's count view (hidden while 0 or blank)
                String number = text.toString().substring(text.toString().lastIndexOf(',') + 1);
                text = text.toString().substring(0, text.toString().lastIndexOf(','));
                count.setText(number);
                count.setVisibility(number.isEmpty() || "0".equals(number) ? GONE : VISIBLE);
            }
            if (title != null) title.setText(text);
            if (distributeEvenly) {
                // A zero width with weight 1 gives every tab an equal share.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                tabView.setLayoutParams(lp);
            }
            final int index = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Marks the current tab, because onPageSelected only fires on later changes.
            tabView.setSelected(i == viewPager.getCurrentItem());
            strip.addView(tabView);
        }
        // Puts the bar under the current tab before any scroll event arrives.
        strip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    private void scrollToTab(int position, float offset) {
        View tab = strip.getChildAt(position);
        if (tab == null) return;
        // Centres the tab, moved by the scroll fraction. A tab at left 300, width 100, offset 0.5
        // in a 400 px view gives 300 + 50 − 150 = 200.
        int target = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        // The left edge is clamped here; HorizontalScrollView clamps the right end itself.
        scrollTo(Math.max(0, target), 0);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private int[] colors = {Color.parseColor("#26BFBF")};
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw without this, and the bar would never appear.
            setWillNotDraw(false);
        }

        void onPageScrolled(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(position);
            if (tab == null) return;
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            if (offset > 0f && next != null) {
                // The bar moves linearly toward the next tab. From left 0 to 100 at offset 0.25,
                // left is 25.
                left += offset * (next.getLeft() - left);
                right += offset * (next.getRight() - right);
            }
            // With two colours, position 3 uses colors[1].
            paint.setColor(colors[position % colors.length]);
            // A 3 dp bar along the strip's bottom edge.
            canvas.drawRect(left, getHeight() - dp(3), right, getHeight(), paint);
        }
    }
}
