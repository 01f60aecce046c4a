/*
 * Builds two pages from the same collection list with one fragment type. The pages differ only in
 * the boolean flag passed to its arguments: true for page 0 and false for page 1. As a
 * FragmentPagerAdapter it keeps created fragments attached and only calls getItem for a page not
 * already held by the FragmentManager.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.ui.fragment.VideoArticleNoRefreshFragment;
import com.elrivia.sun.util.FragmentFactory;

public class VideoArticlePagerAdapter extends FragmentPagerAdapter {

    private CollectionList collectionList;

    public VideoArticlePagerAdapter(FragmentManager fm, CollectionList collectionList) {
        super(fm);
        this.collectionList = collectionList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = null;
        switch (position) {
            case 0:
                bundle = VideoArticleNoRefreshFragment.getArgs(collectionList, true);
                break;
            case 1:
                bundle = VideoArticleNoRefreshFragment.getArgs(collectionList, false);
                break;
        }

        // An unknown position gives a null bundle and therefore a null fragment. getCount limits
        // positions to 0 and 1.
        return bundle != null ? FragmentFactory.getInstance().get(bundle) : null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = "";
        switch (position) {
            case 0:
                tabTitle = "精彩视频";
                break;
            case 1:
                tabTitle = "科普阅读";
                break;
        }

        // Positions other than 0 and 1 return an empty string rather than null.
        return tabTitle;
    }
}
