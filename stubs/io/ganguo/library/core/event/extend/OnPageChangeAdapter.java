// Stand-in for io.ganguo.library.core.event.extend.OnPageChangeAdapter (ganguo base library, not served):
// a ViewPager page listener whose methods do nothing until overridden.
package io.ganguo.library.core.event.extend;

import androidx.viewpager.widget.ViewPager;

public class OnPageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
