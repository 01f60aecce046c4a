/*
 * Keeps AdapterItems in an androidx SortedList whose callback notifies this adapter. Items are
 * ordered by creation time, and ties fall back to an insertion counter stored per instance in an
 * identity map. An insert first scans for an item with the same key and replaces it, handing over
 * that item's counter so its place among equal times does not move; any other item gets a fresh
 * counter. Removal and clear also drop map entries, so the counters follow the items the list
 * holds.
 */
package com.elrivia.sun.ui.adapter.core;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Items stay ordered by getCreated (ties and unsorted adapters keep the order of insertion).
 * An item whose key matches one already held replaces it in place.
 */
public class SortedListAdapter<B extends ViewDataBinding> extends BaseListAdapter<AdapterItem, B> {

    private final boolean sorted;
    /**
     * An identity map, so two items that are equal() still keep separate counters; compare reads
     * this map as the tie-breaker.
     */
    private final Map<AdapterItem, Long> order = new IdentityHashMap<>();
    private long nextOrder;

    /**
     * Because areContentsTheSame always returns false, every updateItemAt reports a change and the
     * row is rebound.
     */
    private final SortedList<AdapterItem> list = new SortedList<>(AdapterItem.class, new SortedListAdapterCallback<AdapterItem>(this) {
        @Override
        public int compare(AdapterItem o1, AdapterItem o2) {
            if (sorted) {
                int byCreated = Long.compare(o1.getCreated(), o2.getCreated());
                if (byCreated != 0) return byCreated;
            }
            // An item missing from the map sorts last through Long.MAX_VALUE. When unsorted,
            // counters 0, 1 and 2 give insertion order; when sorted, two items both created at 100
            // fall back to their counters, for example 3 before 5.
            return Long.compare(orderOf(o1), orderOf(o2));
        }

        @Override
        public boolean areContentsTheSame(AdapterItem oldItem, AdapterItem newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(AdapterItem item1, AdapterItem item2) {
            // Matches the same instance, or two items carrying the same non-null key; an item1
            // with a null key matches only itself.
            return item1 == item2 || (item1.getKey() != null && TextUtils.equals(item1.getKey(), item2.getKey()));
        }
    });

    public SortedListAdapter() {
        this(true);
    }

    public SortedListAdapter(boolean sorted) {
        this.sorted = sorted;
    }

    private long orderOf(AdapterItem item) {
        Long value = order.get(item);
        return value == null ? Long.MAX_VALUE : value;
    }

    /**
     * A linear scan costing O(n) per call; a null key never matches, so keyless items are always
     * added as new ones.
     */
    private int indexOfKey(String key) {
        if (key == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i).getKey())) return i;
        }
        return -1;
    }

    @Override
    public AdapterItem get(int position) {
        return list.get(position);
    }

    @Override
    public AdapterItem get(String key) {
        int index = indexOfKey(key);
        return index < 0 ? null : list.get(index);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getIdInterceptor().intercept(get(position).getLayoutId());
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        list.clear();
        order.clear();
    }

    @Override
    public void insert(AdapterItem item) {
        if (item == null) return;
        int same = indexOfKey(item.getKey());
        if (same >= 0) {
            // The new item takes the old one's place among equal creation times.
            order.put(item, order.remove(list.get(same)));
            list.updateItemAt(same, item);
        } else {
            // containsKey keeps the counter of an instance that is already mapped, so re-adding it
            // keeps its earlier tie-break place.
            if (!order.containsKey(item)) order.put(item, nextOrder++);
            list.add(item);
        }
    }

    @Override
    public void insert(int position, AdapterItem item) {
        // The position is ignored; the comparator decides where the item goes.
        insert(item);
    }

    @Override
    public void insertAll(List<AdapterItem> sources) {
        if (sources == null) return;
        // Batching groups the per-item notifications into combined adapter updates until
        // endBatchedUpdates is called.
        list.beginBatchedUpdates();
        for (AdapterItem item : sources) {
            insert(item);
        }
        list.endBatchedUpdates();
    }

    @Override
    public void removeItem(AdapterItem item) {
        if (item == null) return;
        list.remove(item);
        order.remove(item);
    }

    @Override
    public void removeItemAt(int position) {
        // removeItemAt returns the removed item, and its counter is then dropped from the map.
        order.remove(list.removeItemAt(position));
    }

    @Override
    public void swapList(List<AdapterItem> items) {
        list.beginBatchedUpdates();
        // clear empties the map but leaves nextOrder as it is, so counters keep rising across
        // swaps.
        clear();
        insertAll(items);
        list.endBatchedUpdates();
    }

    @Override
    public void update(AdapterItem item) {
        insert(item);
    }

    @Override
    public void update(int position, AdapterItem item) {
        // Unlike update(item), this replaces whatever sits at position regardless of key, and the
        // new item inherits that slot's counter.
        order.put(item, order.remove(list.get(position)));
        list.updateItemAt(position, item);
    }

    @Override
    public int indexOfImpl(AdapterItem item) {
        return list.indexOf(item);
    }

    @Override
    public int inBetweenItemCount(int firstKnownLayoutPosition, String key) {
        AdapterItem item = get(key);
        if (item == null) return 0;
        // A signed result: a position of 7 minus an index of 4 gives 3. Returns 0 when the key is
        // unknown.
        return firstKnownLayoutPosition - indexOfImpl(item);
    }

    @Override
    public int inBetweenItemCount(String firstKnownKey, String layoutKey) {
        AdapterItem first = get(firstKnownKey);
        AdapterItem item = get(layoutKey);
        if (first == null || item == null) return 0;
        // The unsigned distance between the two indexes, for example 2 and 6 give 4; 0 when either
        // key is missing.
        return Math.abs(indexOfImpl(first) - indexOfImpl(item));
    }
}
