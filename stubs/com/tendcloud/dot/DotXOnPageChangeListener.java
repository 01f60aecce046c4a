// Stand-in for com.tendcloud.dot.DotXOnPageChangeListener (TalkingData auto-tracking, not served):
// analytics is not collected here, so the listener is handed back unwrapped.
package com.tendcloud.dot;

import androidx.viewpager.widget.ViewPager;

public class DotXOnPageChangeListener {

    public static ViewPager.OnPageChangeListener getDotOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        return listener;
    }
}
