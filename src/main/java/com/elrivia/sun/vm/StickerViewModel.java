/*
 * Builds the adapters for an emoji and sticker panel. The pager's first
 * EmoticonUtils.getPageCount() pages are emoji pages and the rest are sticker pages. Category tabs
 * jump the pager to the first page of their category. The dot indicator restarts its count for
 * each category, and the page listener passes each selected position to showIndicator.
 */
package com.elrivia.sun.vm;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.emoticon.EmoticonManager;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;
import com.elrivia.sun.ui.pager.StickerPagerAdapter;

/**
 * 表情面板：文字表情页在前，贴图页在后；下方圆点指示当前分类中的页，分类标签切换到该分类的第一页。
 */
public class StickerViewModel {

    private final IncludeStickerBinding binding;
    private final StickerPagerAdapter stickerAdapter;
    private final VpIndicatorAdapter indicatorAdapter = new VpIndicatorAdapter();
    private final SimpleAdapter<ClickMenu, ?> tabsAdapter = new SimpleAdapter<>();

    public StickerViewModel(Activity activity, IncludeStickerBinding binding) {
        this.binding = binding;
        stickerAdapter = new StickerPagerAdapter(((FragmentActivity) activity).getSupportFragmentManager());
        tabsAdapter.onFinishLoadMore(true);
        tabsAdapter.add(new ClickMenu(R.layout.item_emoji_category, R.drawable.ic_chat_emoticon, "表情",
                v -> binding.scrPlugin.setCurrentItem(0)));
        // The sticker tab is added only when sticker pages exist. Its target, index
        // getPageCount(), is the first page after the emoji pages.
        if (EmoticonManager.getInstance().getTotalPage() > 0) {
            tabsAdapter.add(new ClickMenu(R.layout.item_emoji_category, R.drawable.ic_chat_emoticon, "贴图",
                    v -> binding.scrPlugin.setCurrentItem(EmoticonUtils.getPageCount())));
        }
        // Sets up the dots for the first page before any swipe happens.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        int emoticonPages = EmoticonUtils.getPageCount();
        // With 3 emoji pages, position 4 is a sticker page, so the dots count the total sticker
        // pages and dot 1 is selected.
        boolean emoticon = position < emoticonPages;
        indicatorAdapter.setItemCount(emoticon ? emoticonPages : EmoticonManager.getInstance().getTotalPage());
        indicatorAdapter.setSelectedPosition(emoticon ? position : position - emoticonPages);
        indicatorAdapter.notifyDataSetChanged();
    }

    public FragmentPagerAdapter stickerAdapter() {
        return stickerAdapter;
    }

    public VpIndicatorAdapter indicatorAdapter() {
        return indicatorAdapter;
    }

    public SimpleAdapter tabsAdapter() {
        return tabsAdapter;
    }

    public ViewPager.OnPageChangeListener pageChangeListener() {
        // Each call makes a new listener, but all of them drive the same indicator adapter.
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        };
    }
}
