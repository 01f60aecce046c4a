/*
 * Keeps rows in a plain List and tells RecyclerView about each change with the matching notify
 * call. A row's view type is its item's layout id after two remaps, first through the mapLayout
 * table and then through the interceptor from BaseListAdapter, and BaseAdapter inflates that id.
 * Keyed lookups scan for AdapterItem rows whose getKey matches, and the distance helpers work on
 * list indexes. setData and clear also reset the load-more state.
 */
package com.elrivia.sun.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.vm.ItemLayoutProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of rows, each drawn with the layout its item names (remapped by mapLayout, then by a
 * caller's setLayoutIdInterceptor).
 */
public class SimpleAdapter<T extends ItemLayoutProvider, B extends ViewDataBinding> extends ListAdapter<T, B> implements Iterable<T> {

    /**
     * Table from item layout to holder layout, filled by mapLayout.
     */
    private final IdMapInterceptor layoutIdMap = new IdMapInterceptor();

    /**
     * The list passed to setData is kept by reference, so outside edits to it change the rows
     * without any notify call.
     */
    private List<T> data = new ArrayList<>();

    public final void mapLayout(int itemLayout, int holderLayout) {
        layoutIdMap.put(itemLayout, holderLayout);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after mapLayout(A, B), an item whose layout is A gets B, and the interceptor
        // then decides the final id that is inflated.
        return getIdInterceptor().intercept(layoutIdMap.intercept(get(position).getItemLayoutId()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return getData().iterator();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // null is replaced by a fresh empty list, followed by a full refresh.
        this.data = data == null ? new ArrayList<>() : data;
        resetLoadMore();
        notifyDataSetChanged();
    }

    @Override
    public T get(int position) {
        return data.get(position);
    }

    public T get(String key) {
        for (T item : data) {
            // Only AdapterItem rows can match, a null key matches nothing, and the first match
            // wins.
            if (item instanceof AdapterItem && key != null && key.equals(((AdapterItem) item).getKey())) return item;
        }
        return null;
    }

    @Override
    public void add(T item) {
        data.add(item);
        // The insert is reported at the new last index.
        notifyItemInserted(data.size() - 1);
    }

    public void add(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void addAll(List<? extends T> items) {
        // A null list is ignored. The insert range starts at the old size, and an empty list
        // reports a zero-length range.
        if (items == null) return;
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void insert(T item) {
        add(item);
    }

    public void insert(int position, T item) {
        add(position, item);
    }

    public void removeItemAt(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void swapList(List<T> list) {
        setData(list);
    }

    public int inBetweenItemCount(int firstKnownLayoutPosition, String key) {
        T item = get(key);
        // Signed distance from the known position to the keyed item's index. For example, position
        // 5 with the item at index 2 gives 3. A missing key gives 0, which looks the same as the
        // item sitting at that position.
        return item == null ? 0 : firstKnownLayoutPosition - indexOf(item);
    }

    public int inBetweenItemCount(String firstKnownKey, String layoutKey) {
        T first = get(firstKnownKey);
        T item = get(layoutKey);
        // Absolute distance between the two keyed items; if either key is missing, the result is
        // 0.
        return first == null || item == null ? 0 : Math.abs(indexOf(first) - indexOf(item));
    }

    @Override
    public void insertAll(List<T> sources) {
        addAll(sources);
    }

    @Override
    public void clear() {
        data.clear();
        resetLoadMore();
        notifyDataSetChanged();
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void removeItem(T item) {
        // indexOf compares with equals, so only the first equal item is removed; an absent item
        // changes nothing.
        int index = data.indexOf(item);
        if (index < 0) return;
        data.remove(index);
        notifyItemRemoved(index);
    }

    public void remove(T item) {
        removeItem(item);
    }

    public void update(T item) {
        int index = data.indexOf(item);
        // Nothing is stored; this only redraws the first row equal to the item, so the changed
        // object must already be in the list.
        if (index >= 0) notifyItemChanged(index);
    }

    public void update(int position, T item) {
        // Replaces the row and redraws it. A position outside the list throws from List.set.
        data.set(position, item);
        notifyItemChanged(position);
    }

    public int indexOf(T item) {
        return data.indexOf(item);
    }

    public int indexOfImpl(T item) {
        return indexOf(item);
    }
}
