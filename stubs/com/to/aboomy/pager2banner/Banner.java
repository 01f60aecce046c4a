// Stand-in for com.to.aboomy.pager2banner.Banner (Pager2Banner): a ViewPager2 that turns to the next page on a timer,
// wrapping round, with an optional IndicatorView.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Touches do not pause turning, and attaching to a window again does not restart it; Pager2Banner
 * stops turning on touch and resumes on release and on attach.
 */
public class Banner extends FrameLayout {
    private static final long TURNING_INTERVAL = 2500;

    private final ViewPager2 pager;
    private IndicatorView indicator;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (!turning || adapter == null) {
                return;
            }
            int count = adapter.getItemCount();
            if (count > 1) {
                // From the last page it jumps back to page 0 with no animation, while Pager2Banner
                // pads its adapter with extra side pages so the loop keeps scrolling forward
                // smoothly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, pager.getCurrentItem() + 1 < count);
            }
            postDelayed(this, TURNING_INTERVAL);
        }
    };

    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrentPage(position);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = pager.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(countObserver);
        }
        pager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(countObserver);
        }
        updateIndicator();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setIndicator(IndicatorView indicator) {
        setIndicator(indicator, true);
    }

    public void setIndicator(IndicatorView indicator, boolean attachToRoot) {
        if (this.indicator != null && this.indicator.getParent() == this) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (indicator != null && attachToRoot && indicator.getParent() == null) {
            addView(indicator, indicator.getParams());
        }
        updateIndicator();
    }

    public void startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turnTask, TURNING_INTERVAL);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        if (indicator != null) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            indicator.setPageCount(adapter == null ? 0 : adapter.getItemCount());
            indicator.setCurrentPage(pager.getCurrentItem());
        }
    }
}
