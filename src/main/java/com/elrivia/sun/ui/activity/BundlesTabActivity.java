/*
 * Turns a list of argument bundles into the pages of TabActivity's pager. intentFor stores the
 * bundles as one parcelable list extra. createPagerAdapter, called from TabActivity.onCreate,
 * reads that list back and builds each page's fragment by name, with the bundle as its arguments.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.util.BaseFragmentFactory;

import java.util.ArrayList;

/**
 * One tab per args bundle: the fragment comes from its FRAGMENT_NAME, the tab title from its
 * FRAGMENT_TITLE. ACTIVITY_TITLE and POSITION extras give the page title and the first tab.
 */
public class BundlesTabActivity extends TabActivity {

    private static final String EXTRA_BUNDLES = "BUNDLES";

    public static Intent intentFor(Context context, Bundle... bundles) {
        Intent intent = new Intent(context, BundlesTabActivity.class);
        // The varargs array is copied into an ArrayList because putParcelableArrayListExtra takes
        // only that type; calling with no bundles stores an empty list.
        ArrayList<Bundle> list = new ArrayList<>();
        for (Bundle bundle : bundles) list.add(bundle);
        intent.putParcelableArrayListExtra(EXTRA_BUNDLES, list);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        ArrayList<Bundle> bundles = getIntent().getParcelableArrayListExtra(EXTRA_BUNDLES);
        // A missing extra becomes an empty list, so the pager shows zero pages instead of failing.
        final ArrayList<Bundle> pages = bundles == null ? new ArrayList<>() : bundles;
        // With this behaviour only the visible page's fragment is resumed; neighbouring pages the
        // adapter keeps stay at STARTED.
        return new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the fragment manager holds no fragment for this position,
                // so after a rotation the restored fragments are reused instead of rebuilt.
                Bundle args = pages.get(position);
                Fragment fragment = new BaseFragmentFactory().create(args.getString("FRAGMENT_NAME"));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getString("FRAGMENT_TITLE");
            }
        };
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra("ACTIVITY_TITLE");
    }
}
