/*
 * Shows the emoticon pages first, then the sticker pages. The count is recomputed on every call
 * from both sources.
 */
package com.elrivia.sun.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.emoticon.EmoticonManager;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.ui.fragment.EmoticonFragment;
import com.elrivia.sun.ui.fragment.StickerFragment;

public class StickerPagerAdapter extends FragmentPagerAdapter {
    public StickerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return EmoticonUtils.getPageCount() + EmoticonManager.getInstance().getTotalPage();
    }

    @Override
    public Fragment getItem(int position) {
        if(position < EmoticonUtils.getPageCount()) {
            return EmoticonFragment.Companion.newInstance(position);
        }
        // The position is passed unshifted, so with 2 emoticon pages the first sticker page
        // receives 2, not 0.
        return StickerFragment.newInstance(position);
    }
}
