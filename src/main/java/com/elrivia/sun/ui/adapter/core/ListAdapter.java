/*
 * Tracks paging state for a RecyclerView adapter. Two flags gate calls to the PagedLoader, so only
 * one page request is outstanding at a time and none are made after the loader reports the end. A
 * request starts when the last row is bound, or from a posted check that runs after attach or
 * after resetLoadMore. onFinishLoadMore clears the in-flight flag and relays completion back to
 * the loader. The RecyclerView reference is held only while attached, because the posted
 * first-page check needs a live view to post to.
 */
package com.elrivia.sun.ui.adapter.core;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter that asks its PagedLoader for the next page when the last row is bound, and for
 * the first one when it is shown or cleared while empty, until onFinishLoadMore(true) says there is
 * no more.
 */
public abstract class ListAdapter<T, B extends ViewDataBinding> extends BaseListAdapter<T, B> implements ItemCollection<T> {

    private PagedLoader loadMoreListener;
    /**
     * True from the moment a page is requested until onFinishLoadMore, which blocks a second
     * request while one is in flight.
     */
    private boolean loading;
    private boolean noMore;
    private RecyclerView recyclerView;

    public void setLoadMoreListener(PagedLoader loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void onFinishLoadMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        if (loadMoreListener != null) loadMoreListener.onFinishLoadMore();
    }

    /**
     * Clears both flags before trying the first page, so an emptied list can load again even after
     * the end was reached; the attempt does nothing while detached.
     */
    protected void resetLoadMore() {
        loading = false;
        noMore = false;
        loadFirstPage();
    }

    private void loadFirstPage() {
        if (recyclerView == null) return;
        // Posted to the view's queue, so the item count and both flags are read again when the
        // runnable executes, not when it is scheduled.
        recyclerView.post(() -> {
            if (getItemCount() == 0 && loadMoreListener != null && !loading && !noMore) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        loadFirstPage();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        // With 10 items, binding position 9 calls onLoadMore once; binding position 9 again does
        // nothing until onFinishLoadMore clears loading.
        if (position == getItemCount() - 1 && loadMoreListener != null && !loading && !noMore) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public abstract T get(int position);

    public abstract void add(T item);

    public abstract void addAll(List<? extends T> items);

    public abstract boolean isEmpty();

    public abstract void removeItem(T item);
}
