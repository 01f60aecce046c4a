/*
 * Shows one page of emoticons from EmoticonManager in a four-column vertical grid. newInstance
 * stores the page index under "POSITION", and getPage reads it back. onViewCreated loads that page
 * once through loadMore, so the whole page is in the adapter from the start.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.emoticon.EmoticonManager;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

public class StickerFragment extends ListFragment {

    public static final String TAG = StickerFragment.class.getSimpleName();


    /**
     * The position passed here is the page that getPage returns later, so this factory is the way
     * to build a usable instance.
     */
    public static StickerFragment newInstance(int position) {
        StickerFragment fragment = new StickerFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = super.createAdapter();
        // Called with true before any item exists, because loadMore below adds the whole page in
        // one call rather than in chunks.
        adapter.onFinishLoadMore(true);
        adapter.mapLayout(R.layout.item_sticker, R.layout.item_empty_row);
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
    }

    public int getPage(){
        // Works only for instances built by newInstance; with no arguments set, getArguments() is
        // null.
        return getArguments().getInt("POSITION");
    }

    @Override
    protected void loadMore() {
        // Appends without clearing first, so a second call would add the same emoticons again;
        // onViewCreated calls it once.
        getAdapter().addAll(EmoticonManager.getInstance().emoticons(getPage()));
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        loadMore();
    }
}
