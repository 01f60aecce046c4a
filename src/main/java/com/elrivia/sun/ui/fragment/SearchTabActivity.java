/*
 * Base for search screens that show a tabbed ViewPager whose pages come from a subclass's pager
 * adapter. onCreate inflates the layout, installs the adapter, binds the tab strip to the pager
 * and then selects the tab given by the intent's POSITION extra. The search button opens the
 * patient record search with a doctor or patient appointment type.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentAppointmentlistSearchTabBinding;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.SearchPatientRecordsActivity;
import com.tendcloud.dot.DotOnclickListener;

/**
 * description : 搜索页面的基类 tabView
 */
public abstract class SearchTabActivity extends BaseFragmentActivity2 {

    protected FragmentAppointmentlistSearchTabBinding binding;
    private PagerAdapter pagerAdapter;

    /**
     * Builds the same tag format FragmentPagerAdapter gives its page fragments, for example
     * "android:switcher:<pagerId>:2" for position 2. getActiveFragment uses it to find an attached
     * page, and gets null when there is none.
     */
    private static String getFragmentTag(int viewPagerId, int fragmentPosition) {
        return "android:switcher:" + viewPagerId + ":" + fragmentPosition;
    }

    protected abstract PagerAdapter createPagerAdapter(int position);

    protected Fragment getActiveFragment(ViewPager container, int position) {
        String name = getFragmentTag(container.getId(), position);
        return getSupportFragmentManager().findFragmentByTag(name);
    }

    protected FragmentAppointmentlistSearchTabBinding getBinding() {
        return binding;
    }

    public int getPosition() {
        // Falls back to the first tab when the intent has no POSITION extra.
        return getIntent().getIntExtra("POSITION", 0);
    }

    public void initPagerAdapter(int position) {
        pagerAdapter = createPagerAdapter(position);
        try {
            // A failure while installing the adapter is only printed, and notifyDataSetChanged
            // still runs afterwards.
            binding.vp.setAdapter(pagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    protected void initPagerTabs() {
        this.binding.pagerTabs.setCustomTabView(R.layout.pager_tab, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(com.elrivia.sun.R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_appointmentlist_search_tab);

        // Keeps up to five pages on either side of the current one alive.
        getBinding().vp.setOffscreenPageLimit(5);

        // The adapter must exist before initPagerTabs binds the tab strip and before
        // setCurrentItem reads its count.
        initPagerAdapter(0);

        initPagerTabs();

        setCurrentItem(getPosition());

        binding.tvSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(view ->
                startActivity(SearchPatientRecordsActivity.makeIntentOrder(mContext, UserSession.isDoctor() ? "doctor_appointment" : "patient_appointment"))));
    }

    public void setCurrentItem(int position) {
        // Positions outside the range check are ignored, which leaves the pager on its current
        // page.
        if (position >= 0 && position <= pagerAdapter.getCount()) {
            binding.vp.setCurrentItem(position);
        }
    }

}
