/*
 * Pager adapter for the prescription bottom-sheet dialog that builds a fresh page fragment per
 * position and hands each one the Bundle passed to the constructor. getCount reports a single
 * page, so a ViewPager asks only for position 0, the history fragment. getItem and getPageTitle
 * still map positions 0 and 1 to the history and medication-template pages.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.DialogHistoryFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.DialogTempListFragment;

public class DialogRecipelPagerAdapter extends FragmentStatePagerAdapter{

    /**
     * Bundle given to every page as its arguments, so pages read the same keys the owning dialog
     * was created with.
     */
    private Bundle bundle;
    
    public DialogRecipelPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        this.bundle = bundle;
    }

    @Override
    public int getCount() {
        // Only position 0 is requested by the pager, so only DialogHistoryFragment is shown.
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DialogHistoryFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new DialogTempListFragment();
                fragment.setArguments(bundle);
                break;
            default:
                // Positions past 1 yield null.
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
                title = "历史记录";
                break;
            case 1:
                title = "用药模板";
                break;
            default:
                // Any other position falls back to the PagerAdapter default title, which is null.
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }


}
