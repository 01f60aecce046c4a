/*
 * A ViewPager for pages with zoomable or scrolling images, which also doubles as an auto-advancing
 * banner. onInterceptTouchEvent drops the IllegalArgumentException the base pager can throw while
 * intercepting. start() copies the given views into a fixed page list and builds one indicator
 * view per page. It then installs an adapter over that list, replaces any earlier indicator
 * listener and posts a main-looper Runnable that moves to the next page and reposts itself.
 * stopTimer cancels that Runnable, and detaching from the window calls it, so after a reattach
 * start() must be called again.
 */
package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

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
            // When the base pager throws IllegalArgumentException here, false is returned so the
            // gesture is not intercepted and the page's own view keeps it.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Bound to the main looper, so each tick runs on the UI thread, where setCurrentItem may be
     * called.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private Runnable timerTask;
    private OnPageChangeListener indicatorListener;

    /**
     * Shows views as banner pages that advance every interval ms, wrapping to the first after the
     * last. indicatorLayout gets one indicatorItemLayout a page; its indicatorId view (or the item
     * itself) shows selectedRes for the current page and normalRes for the others.
     */
    public void start(Activity activity, List<View> views, int interval, LinearLayout indicatorLayout, int indicatorItemLayout, int indicatorId, int normalRes, int selectedRes) {
        // Cancelling first keeps a repeated start from leaving the old Runnable posting next to
        // the new one.
        stopTimer();
        // The adapter reads this copy, so later changes to the caller's list do not change the
        // page count.
        final List<View> pages = new ArrayList<>(views);
        final List<View> indicators = new ArrayList<>();
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
            for (int i = 0; i < pages.size(); i++) {
                View item = LayoutInflater.from(activity).inflate(indicatorItemLayout, indicatorLayout, false);
                View dot = item.findViewById(indicatorId);
                // If the item layout has no indicatorId view, the whole inflated item takes the
                // background.
                indicators.add(dot != null ? dot : item);
                indicatorLayout.addView(item);
            }
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // A view can have only one parent, so a page still attached elsewhere is detached
                // before it is added.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The previous start's listener would otherwise keep repainting indicators that are no
        // longer shown.
        if (indicatorListener != null) {
            removeOnPageChangeListener(indicatorListener);
        }
        indicatorListener = new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(i == position ? selectedRes : normalRes);
                }
            }
        };
        addOnPageChangeListener(indicatorListener);
        // Paints the indicators for page 0 right away instead of waiting for the first page
        // change.
        indicatorListener.onPageSelected(0);
        // One page, or none, gets no timer.
        if (pages.size() > 1) {
            timerTask = new Runnable() {
                @Override
                public void run() {
                    // The modulo wraps around: with 3 pages, index 2 gives (2 + 1) % 3 = 0.
                    setCurrentItem((getCurrentItem() + 1) % pages.size(), true);
                    // Reposting from inside run keeps the ticks going until removeCallbacks drops
                    // the pending post.
                    timerHandler.postDelayed(this, interval);
                }
            };
            timerHandler.postDelayed(timerTask, interval);
        }
    }

    public void stopTimer() {
        if (timerTask != null) {
            timerHandler.removeCallbacks(timerTask);
            // Cleared so a later stopTimer does nothing and start can post a fresh task.
            timerTask = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the main-looper handler would keep paging a detached view.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
