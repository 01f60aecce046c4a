/*
 * Keeps AdapterItem rows in the public mList and serves them to a RecyclerView through
 * BaseListAdapter. Each view type is the row's layout id passed through an IdMapInterceptor, which
 * mapLayout fills so row layouts can be redirected to holder layouts. Every mutator changes mList
 * and then calls notifyDataSetChanged, so there are no fine-grained change events. swapList
 * reconciles the list by key. Clicks on a bound row reach the registered OnItemClickListener
 * through a wrapped click listener.
 */
package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArrayListAdapter<B extends ViewDataBinding> extends BaseListAdapter<AdapterItem, B> {

    public static final String TAG = "ArrayListAdapter";

    /**
     * Installed as the layout-id interceptor in the constructor; mapLayout adds entries to it
     * afterwards.
     */
    private final IdMapInterceptor layoutIdMap = new IdMapInterceptor();

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int adapterPosition, BaseViewHolder viewHolder);
    }

    /**
     * original list
     */
    public final List<AdapterItem> mList = new ArrayList<>();

    public ArrayListAdapter() {
        // Registers the map with the base class; getItemViewType reads an interceptor back through
        // getIdInterceptor.
        setLayoutIdInterceptor(layoutIdMap);
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public AdapterItem get(int position) {
        return mList.get(position);
    }

    @Deprecated
    @Override
    public AdapterItem get(String id) {
        return null;
    }

    @Override
    public final int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = get(position);
        int layoutId = item.getLayoutId();
        return getIdInterceptor().intercept(layoutId);
    }

    /**
     * get(String) returns null in this class, so this overload and the next one return 0 for any
     * key.
     */
    @Override
    public int inBetweenItemCount(int firstKnownLayoutPosition, String key) {
        AdapterItem adapterItem = get(key);
        if (adapterItem == null) return 0;
        return firstKnownLayoutPosition - indexOfImpl(adapterItem);
    }

    @Override
    public int inBetweenItemCount(String firstKnownKey, String layoutKey) {
        AdapterItem firstItem = get(firstKnownKey);
        AdapterItem adapterItem = get(layoutKey);
        if (adapterItem == null) return 0;
        if (firstItem == null) return 0;
        // The absolute value makes the distance the same whichever key comes first.
        return Math.abs(indexOfImpl(firstItem) - indexOfImpl(adapterItem));
    }

    /**
     * insert the items from the source collection
     *
     * @param sources the source items collection to be added
     */
    @Override
    public void insertAll(List<AdapterItem> sources) {
        // A null source is ignored; an empty list still triggers a full refresh.
        if (sources == null) return;
        mList.addAll(sources);
        notifyDataSetChanged();
    }

    @Override
    public void insert(int position, AdapterItem item) {
        // The position must be between 0 and size(), or ArrayList.add throws
        // IndexOutOfBoundsException.
        mList.add(position, item);
        notifyDataSetChanged();
    }

    @Override
    public void insert(AdapterItem item) {
        if (item == null) return;
        mList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public void removeItemAt(int position) {
    }

    @Override
    public void removeItem(AdapterItem key) {
        // Removes the first element equal to the key; if none matches, nothing is removed, but the
        // refresh still happens.
        mList.remove(key);
        notifyDataSetChanged();
    }

    /**
     * Keeps old rows whose key appears in the new list, drops the rest, then appends unseen rows.
     * Example: current [A,B,C] and new [B,D] drops C and A, keeps B and appends D, giving [B,D].
     * Kept rows stay in their old order, and a new row with a kept key is not added.
     */
    @Override
    public void swapList(List<AdapterItem> list) {
        Set<String> set = new HashSet<>();
        for (AdapterItem item : list) {
            set.add(item.getKey());
        }
        Set<String> kept = new HashSet<>();
        // Walking backwards keeps the remaining indices valid while elements are removed.
        for (int index = mList.size() - 1; index >= 0; index--) {
            if (!set.contains(mList.get(index).getKey())) {
                mList.remove(index);
            } else {
                kept.add(mList.get(index).getKey());
            }
        }
        List<AdapterItem> added = new ArrayList<>();
        for (AdapterItem item : list) {
            if (!kept.contains(item.getKey())) {
                added.add(item);
            }
        }
        insertAll(added);
        notifyDataSetChanged();
    }

    @Deprecated
    @Override
    public void update(AdapterItem item) {

    }

    @Deprecated
    @Override
    public void update(int position, AdapterItem item) {

    }

    /**
     * Later view types for adapterItemLayout resolve to holderLayout.
     */
    public final void mapLayout(int adapterItemLayout, int holderLayout) {
        layoutIdMap.put(adapterItemLayout, holderLayout);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int size() {
        return mList.size();
    }

    @Override
    public int indexOfImpl(AdapterItem key) {
        // Matches by equals and returns -1 when the item is absent.
        return mList.indexOf(key);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<B> holder, int position) {
        super.onBindViewHolder(holder, position);
        // set click listener
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // The listener is checked at click time, so it can be set after rows are bound.
            // getLayoutPosition is read when the click happens, not when the row is bound.
            if (ArrayListAdapter.this.onItemClickListener != null)
                ArrayListAdapter.this.onItemClickListener.onItemClick(holder.getLayoutPosition(), holder);
        }));
    }
}
