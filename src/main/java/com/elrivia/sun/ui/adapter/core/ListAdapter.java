package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter that asks its PagedLoader for the next page when the last row is bound, until
 * onFinishLoadMore(true) says there is no more.
 */
public abstract class ListAdapter<T, B extends ViewDataBinding> extends BaseAdapter<B> implements ItemCollection<T> {

    private PagedLoader loadMoreListener;
    private boolean loading;
    private boolean noMore;

    public void setLoadMoreListener(PagedLoader loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void onFinishLoadMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        if (loadMoreListener != null) loadMoreListener.onFinishLoadMore();
    }

    protected void resetLoadMore() {
        loading = false;
        noMore = false;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == getItemCount() - 1 && loadMoreListener != null && !loading && !noMore) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public abstract T get(int position);

    public abstract void add(T item);

    public abstract void addAll(List<T> items);

    public abstract boolean isEmpty();

    public abstract void removeItem(T item);
}
