/*
 * Shows shipment tracking for an appointment: the intent carries the appointment id, a list of
 * entries and a chosen index. onCreate builds a pager with one page per entry, attaches the tab
 * strip and selects the chosen index. The entry count then picks the layout. An empty list shows a
 * toast. One entry hides the tabs and places a single LogisticsInfoFragment in the container. Two
 * or more entries show the tabs.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityLogisticsInfoBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment;
import com.elrivia.sun.ui.pager.LogisticsInfoPageAdapter;
import com.elrivia.sun.util.FragmentFactory;
import com.elrivia.sun.util.ToastUtils;

import java.util.ArrayList;

public class LogisticsInfoActivity extends BaseFragmentActivity2 {
    ActivityLogisticsInfoBinding mBinding;
    private LogisticsInfoPageAdapter mPagerAdapter;
    private ArrayList<String> mDatas;

    @Override
    public int getMidTitle() {
        return R.string.title_logistics_info;
    }

    private LogisticsInfoPageAdapter createPagerAdapter() {
        // Both assigns the field and returns it; initPagerAdapter stores the same result again.
        return mPagerAdapter = new LogisticsInfoPageAdapter(getSupportFragmentManager(), mDatas, getAppointmentId());
    }

    private Long getAppointmentId(){
        // Returns a boxed Long, which is -1 when "DATA_ID" is missing.
        return getIntent().getLongExtra("DATA_ID",-1);
    }

    private ArrayList<String> getDatas() {
        ArrayList<String> datas = getIntent().getStringArrayListExtra("DATA");
        // A missing list becomes empty, so the size checks in onCreate take the "none found"
        // branch instead of failing.
        if(datas==null){
            return new ArrayList<>();
        }
        return datas;
    }



    /**
     * The intent has no target component, so the caller must set the activity class before
     * starting it.
     */
    public static Intent makeIntent(long appointmentId, ArrayList<String> datas, int chooseId) {
        Intent intent = new Intent();
        intent.putExtra("DATA_ID",appointmentId);
        intent.putExtra("KEYWORD",chooseId);
        intent.putStringArrayListExtra("DATA", datas);
        return intent;
    }

    public int getChooseId(){
        return getIntent().getIntExtra("KEYWORD",0);
    }


    public void initPagerAdapter() {
        mPagerAdapter = createPagerAdapter();
        mBinding.vp.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();
        // With, say, 3 entries the limit is 3, so every page stays alive off screen.
        mBinding.vp.setOffscreenPageLimit(getDatas().size());
    }

    protected void initPagerTabs() {
        mBinding.pagerTabs.setCustomTabView(R.layout.item_simple_tab, android.R.id.text1);
        mBinding.pagerTabs.setDistributeEvenly(true);
        mBinding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        mBinding.pagerTabs.setViewPager(mBinding.vp);
        // Even distribution is on while setViewPager binds the tabs and is switched off
        // afterwards.
        mBinding.pagerTabs.setDistributeEvenly(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_info);
        mDatas = getDatas();
        initPagerAdapter();
        initPagerTabs();

        // Runs before the size checks; a missing "KEYWORD" selects page 0.
        setCurrentItem(getChooseId());

        if (mDatas.size() < 1) {
            ToastUtils.showMessage("没有查询到寄药单");
        } else if (mDatas.size() == 1) {
            mBinding.pagerTabsContainer.setVisibility(View.GONE);
            // The single fragment receives the same appointment id, the full one-entry list and
            // the chosen index.
            Bundle bundle = LogisticsInfoFragment.getArgs(getAppointmentId(),mDatas,getChooseId());

            Fragment fragment = FragmentFactory.getInstance().get(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();

        } else if (mDatas.size() > 1) {
            mBinding.pagerTabsContainer.setVisibility(View.VISIBLE);
        }

    }

    public void setCurrentItem(int position) {
        // Negative positions and values above getCount() return without changing the page, e.g. -1
        // leaves the current page as it is.
        if (position < 0 || position > mPagerAdapter.getCount()) {
            return;
        }
        mBinding.vp.setCurrentItem(position);
    }
}
