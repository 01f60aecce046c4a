/*
 * Backs a ViewPager2 with one video-list fragment per tab, each built through FragmentFactory from
 * arguments that carry a category key. The page count follows tabList, so the three titles and the
 * three keys in createFragment have to stay in step.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elrivia.sun.ui.fragment.VideoAllFragment;
import com.elrivia.sun.util.FragmentFactory;

import java.util.ArrayList;

public class ForumPagerAdapter extends FragmentStateAdapter {

    public ForumPagerAdapter(@NonNull FragmentActivity fs) {
        super(fs);
    }

    /**
     * This list is public and mutable, and adding an entry adds a page. Any position past 2 falls
     * to the ALL key in createFragment.
     */
    public ArrayList<String> tabList = new ArrayList<String>() {{
        add("全部视频");
        add("按专题");
        add("按主讲人");
    }};

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle;
        switch (position) {
            case 0:
                bundle = VideoAllFragment.getArgs("ALL");
                break;
            case 1:
                bundle = VideoAllFragment.getArgs("SPECIAL");
                break;
            case 2:
                bundle = VideoAllFragment.getArgs("LECTURER");
                break;
            default:
                bundle = VideoAllFragment.getArgs("ALL");
        }
        return FragmentFactory.getInstance().get(bundle);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }
}
