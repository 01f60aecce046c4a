/*
 * Builds one page per Bundle by passing each Bundle to FragmentFactory, and reads the tab title
 * from the Bundle's FRAGMENT_TITLE entry. The list is held by reference, not copied, so later
 * changes to it change the pages.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.util.FragmentFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BundlesPagerAdapter extends FragmentPagerAdapter {
    private final List<Bundle> bundleList;

    public BundlesPagerAdapter(FragmentManager fm, @NotNull List<Bundle> bundleList) {
        super(fm);
        this.bundleList = bundleList;
    }

    public List<Bundle> getBundleList() {
        return bundleList;
    }

    @Override
    public int getCount() {
        return bundleList != null ? bundleList.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // An index out of range gives null instead of throwing. getPageTitle likewise returns an
        // empty string for such an index.
        return i >= 0 && i < bundleList.size() ? FragmentFactory.getInstance().get(bundleList.get(i)) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < bundleList.size() ? bundleList.get(position).getString("FRAGMENT_TITLE") : "";
    }
}
