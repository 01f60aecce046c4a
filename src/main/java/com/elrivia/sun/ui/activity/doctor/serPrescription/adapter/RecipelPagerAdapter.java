/*
 * Pager adapter for the prescription screen with two pages: position 0 is the history list and
 * position 1 the medication-template list, titled with the matching Chinese labels. Each call to
 * getItem creates a new fragment and gives it the Bundle passed to the constructor as arguments.
 * FragmentStatePagerAdapter keeps and restores page state as the user swipes.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.HistoryFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.TempListFragment;

public class RecipelPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Shared arguments for both pages, letting each read the same record and appointment keys.
     */
    private Bundle bundle;
    
    public RecipelPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        this.bundle = bundle;
    }

    @Override
    public int getCount() {
        // Matches the two cases in getItem and getPageTitle, so the pager never requests the null
        // default.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new HistoryFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new TempListFragment();
                fragment.setArguments(bundle);
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch (position) {
            case 0:
                // Tab label meaning history records; position 1 is the medication template.
                title = "历史记录";
                break;
            case 1:
                title = "用药模板";
                break;
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }


}
