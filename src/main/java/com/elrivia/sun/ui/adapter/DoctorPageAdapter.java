/*
 * Pages through PItemDoctor entries in a ViewPager, one DoctorPageFragment per page, and also
 * serves as the pager's page transformer. Each fragment gets the full doctor list, its page
 * position and total, both when getItem creates it and again when instantiateItem hands back an
 * existing one. getItemPosition returns POSITION_NONE, so after a data-set change the pager drops
 * and rebuilds its pages instead of keeping stale fragments.
 */
package com.elrivia.sun.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.fragment.patient.DoctorPageFragment;
import com.elrivia.sun.ui.widget.DoctorPageLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorPageAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {

    private List<PItemDoctor> doctorList;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 1.0f;
    /**
     * Both scales are 1.0, so this is 0 and transformPage works out a factor of 1 for any page
     * offset.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    private int total;

    public DoctorPageAdapter(FragmentManager fm, List<PItemDoctor> doctorList, int total) {
        super(fm);
        this.doctorList = doctorList;
        this.total = total;
    }

    @Override
    public int getCount() {
        int realCount = doctorList.size();
        // One doctor gives one page. Otherwise there is one page more than the list size, so 4
        // doctors give 5 pages.
        if (realCount == 1) {
            return realCount;
        } else {
            return realCount + 1;
        }
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The cast needs doctorList to be an ArrayList at run time, or it throws
        // ClassCastException.
        return DoctorPageFragment.newInstance(BIG_SCALE, (ArrayList<PItemDoctor>) doctorList, position, total);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is the page's offset from the centre: 0 when centred, -1 one page to the left,
        // 1 one page to the right. The page must contain a DoctorPageLinearLayout with id
        // doctorLayout.
        DoctorPageLinearLayout lineraLayout = (DoctorPageLinearLayout) page.findViewById(R.id.doctorLayout);
        float scaleFactor = 0;
        if (position > 0) {
            scaleFactor = SMALL_SCALE - position * DIFF_SCALE;
        } else {
            scaleFactor = SMALL_SCALE + position * DIFF_SCALE;
        }

        // Clamps the factor so a negative scale is never passed to the layout.
        if (scaleFactor < 0) scaleFactor = 0;
        lineraLayout.setScaleBoth(scaleFactor);
    }

    @Override
    @NonNull
    public DoctorPageFragment instantiateItem(@NonNull ViewGroup container, int position) {
        DoctorPageFragment fragment = (DoctorPageFragment) super.instantiateItem(container, position);
        // The FragmentManager may return a fragment it already had, so current arguments are
        // pushed in again to show the present list.
        fragment.updateArguments(BIG_SCALE, (ArrayList<PItemDoctor>) doctorList, position, total);
        return fragment;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
