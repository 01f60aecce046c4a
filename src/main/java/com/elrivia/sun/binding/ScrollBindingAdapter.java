/*
 * Lets a layout bind ViewPager page events to callbacks. The one adapter method registers a
 * page-change listener that passes each event on. The scroll position goes out as a
 * PageScrollState, and the selected page and scroll state go out as integers. ScrollEvent pairs a
 * position with a context.
 */
package com.elrivia.sun.binding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.databinding.ValueCallback2;

public class ScrollBindingAdapter {

    public static class PageScrollState {
        private final float position;

        public PageScrollState(float position) {
            this.position = position;
        }

        public float getPosition() {
            return position;
        }
    }

    public static class ScrollEvent {
        private final float position;
        private final Context context;

        public ScrollEvent(float position, Context context) {
            this.position = position;
            this.context = context;
        }

        public float getPosition() {
            return position;
        }

        public Context getContext() {
            return context;
        }
    }

    /**
     * requireAll = false lets a layout set any subset of the three attributes. Missing ones arrive
     * as null and are skipped below.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(@NonNull ViewPager viewPager, ValueCallback2<PageScrollState> onPageScrolledCommand,
            ValueCallback2<Integer> onPageSelectedCommand, ValueCallback2<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // Combines page index and offset into one fractional position. Page 1 scrolled
                    // a quarter of the way toward page 2 gives 1.25.
                    onPageScrolledCommand.call(new PageScrollState(position + positionOffset));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.call(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    // state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                    // SCROLL_STATE_SETTLING values.
                    onPageScrollStateChangedCommand.call(state);
                }
            }
        });
    }
}
