/*
 * Builds a single list of sticker items from the files in the sticker asset folder the first time
 * getInstance is called, then serves it in pages of eight. Sticker pages are numbered after the
 * text emoticon pages that EmoticonUtils counts, so emoticons turns a panel position into a
 * sticker page by subtracting that count.
 */
package com.elrivia.sun.emoticon;

import android.content.res.AssetManager;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 贴图表情：assets/sticker 下的图片，每页8个，排在文字表情页之后。
 */
public class EmoticonManager {

    private static final String STICKER_DIR = "sticker";
    private static final int PAGE_SIZE = 8;

    private static EmoticonManager instance;

    private final List<EmoticonItem> stickers = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls still build the list only once.
     */
    public static synchronized EmoticonManager getInstance() {
        if (instance == null) {
            instance = new EmoticonManager();
        }
        return instance;
    }

    private EmoticonManager() {
        AssetManager assets = AppContext.getInstance().getAssets();
        try {
            String[] names = assets.list(STICKER_DIR);
            // A null listing or an IOException leaves the list empty, so getTotalPage then returns
            // 0 and every position gives an empty page.
            if (names == null) {
                return;
            }
            for (String name : names) {
                EmoticonItem item = new EmoticonItem(R.layout.item_sticker);
                // Ids are 1-based and follow the order that the asset listing returns.
                item.setId(String.valueOf(stickers.size() + 1));
                item.setDesc(name);
                item.setAssetPath("file:///android_asset/" + STICKER_DIR + "/" + name);
                stickers.add(item);
            }
        } catch (IOException ignored) {
        }
    }

    public int getTotalPage() {
        // Ceiling division: 17 stickers give (17 + 7) / 8 = 3 pages.
        return (stickers.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * position 是表情面板的页位置，前面是文字表情页。
     */
    public List<EmoticonItem> emoticons(int position) {
        // With 5 text pages, position 6 gives sticker page 1, so from = 8 and items 8 to 15 are
        // returned; positions that fall on text pages give a negative page and an empty list.
        int page = position - EmoticonUtils.getPageCount();
        int from = page * PAGE_SIZE;
        if (page < 0 || from >= stickers.size()) {
            return new ArrayList<>();
        }
        // Copies the subList view, so the caller gets its own list and cannot alter the shared
        // stickers.
        return new ArrayList<>(stickers.subList(from, Math.min(from + PAGE_SIZE, stickers.size())));
    }
}
