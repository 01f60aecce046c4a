/*
 * Makes one page per entry in a list of string ids. Each page is a logistics fragment for the same
 * appointment id plus that entry converted to a long.
 */
package com.elrivia.sun.ui.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.ui.fragment.doctor.LogisticsInfoFragment;

import io.ganguo.library.util.ConvertUtils;

import java.util.List;

public class LogisticsInfoPageAdapter extends FragmentStatePagerAdapter {
    private final List<String> mDatas;
    private Long mOppointId;

    public LogisticsInfoPageAdapter(@NonNull FragmentManager fm, List<String> data, Long oppointId) {
        super(fm);
        mDatas = data;
        mOppointId = oppointId;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem is never asked for a position.
        return mDatas != null ? mDatas.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LogisticsInfoFragment.newInstance(mOppointId, ConvertUtils.toLong(mDatas.get(position)));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are numbered from 1, so position 0 gets the suffix 1 and position 2 gets 3.
        return "药单" + (position + 1);
    }
}
