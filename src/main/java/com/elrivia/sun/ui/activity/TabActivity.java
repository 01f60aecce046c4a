package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.databinding.ActivityTabTwoBinding;

/**
 * A screen of pages under a tab strip; the subclass supplies the pages.
 */
public abstract class TabActivity extends BaseFragmentActivity2 {

    protected ActivityTabTwoBinding binding;

    protected Context mContext;

    protected final String TAG = getClass().getSimpleName();

    protected abstract PagerAdapter createPagerAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityTabTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vp.setAdapter(createPagerAdapter());
        binding.pagerTabs.setViewPager(binding.vp);
        // the page the caller asks for (POSITION), the first by default
        binding.vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
    }

    public long getLongExtra(String name, long defaultValue) {
        return getIntent().getLongExtra(name, defaultValue);
    }

    public void setCurrentItem(int position) {
        binding.vp.setCurrentItem(position);
    }
}
