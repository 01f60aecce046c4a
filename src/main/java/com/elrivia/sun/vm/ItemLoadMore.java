package com.elrivia.sun.vm;

import com.elrivia.sun.R;
import com.elrivia.sun.util.Try;

/**
 * The last row of a paged list: showing it asks for the next page. Every instance has the same
 * key, so a new one removes the shown one.
 */
public class ItemLoadMore extends BaseItem {
    private Try loadMoreListener;
    private boolean loading;

    public ItemLoadMore() {
        super(R.layout.item_load_more);
        itemId = "load_more";
        position = Long.MAX_VALUE;
    }

    public void setLoadMoreListener(Try loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Called when the row is bound: asks for the next page once, and gives the row's background.
     */
    public int loadMore() {
        if (!loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.success();
        }
        return android.R.color.transparent;
    }
}
