/*
 * Base activity for a tabbed ViewPager screen. onCreate inflates the layout and asks the subclass
 * for an adapter through createPagerAdapter. It attaches that adapter to the pager, links the tab
 * strip to it and jumps to the POSITION extra. Subclasses supply the adapter and may override
 * initPagerTabs, and they rebuild by calling initPagerAdapter, initPagerTabs and setCurrentItem in
 * that order.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.AfterServiceTabBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.tendcloud.dot.DotOnclickListener;

public abstract class AfterServiceTabActivity extends BaseFragmentActivity2 {
    AfterServiceTabBinding binding;
    PagerAdapter pagerAdapter;

    public int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * For example, view id 42 and position 1 give "android:switcher:42:1".
     */
    private static String getFragmentTag(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * Returns null when the fragment manager holds no fragment under that tag.
     */
    protected Fragment getActiveFragment(ViewPager container, int position) {
        String name = getFragmentTag(container.getId(), position);
        return getSupportFragmentManager().findFragmentByTag(name);
    }

    protected abstract PagerAdapter createPagerAdapter(int i);

    protected AfterServiceTabBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (AfterServiceTabBinding) DataBindingUtil.setContentView(this, R.layout.after_service_tab);
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        getBinding().vp.setOffscreenPageLimit(3);
        // No adapter is set yet at this point, so setCurrentItem(getPosition()) applies the
        // position again once the adapter exists.
        getBinding().vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
        this.binding.tvTitle.setText("随访列表");
        this.binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        // The adapter must exist before initPagerTabs links the tab strip and before
        // setCurrentItem reads its count.
        initPagerAdapter(0);
        initPagerTabs();
        setCurrentItem(getPosition());
        this.binding.llSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                v -> startActivity(SearchPatientRecordsActivity.makeIntentOrder(this.mContext, "doctor_follow"))));
    }

    public void initPagerAdapter(int currentItem) {
        this.pagerAdapter = createPagerAdapter(currentItem);
        // A failure in setAdapter is only printed, and notifyDataSetChanged still runs on the new
        // adapter.
        try {
            this.binding.vp.setAdapter(this.pagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.pagerAdapter.notifyDataSetChanged();
    }

    protected void initPagerTabs() {
        this.binding.pagerTabs.setCustomTabView(R.layout.tab_item, 16908308);
        this.binding.pagerTabs.setDistributeEvenly(true);
        this.binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        this.binding.pagerTabs.setViewPager(this.binding.vp);
    }

    /**
     * The position is applied only when 0 <= position <= getCount(). With 3 pages, -1 is ignored,
     * while 3 passes the check and ViewPager clamps it to the last page.
     */
    public void setCurrentItem(int position) {
        int i = 0;
        if (position >= 0) {
            if (position <= this.pagerAdapter.getCount()) {
                i = 1;
            }
            if (i != 0) {
                this.binding.vp.setCurrentItem(position);
            }
        }
    }
}
