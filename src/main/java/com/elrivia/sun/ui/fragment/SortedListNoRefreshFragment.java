/*
 * Shows the same 12-column form grid as SortedListFragment, built on the fragment_noscroll_list
 * layout with no pull-to-refresh. Subclasses fill the adapter in loadMore and call
 * refreshEmptyIndicator afterwards to show or hide the empty view.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentNoscrollListBinding;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * Form rows (AdapterItem) on a 12-column grid, each taking getSpan columns, with no
 * pull-to-refresh. Subclasses fill the adapter in loadMore.
 */
public class SortedListNoRefreshFragment extends BaseFragment {

    protected FragmentNoscrollListBinding binding;
    protected boolean isLoading = false;
    private SortedListAdapter mAdapter;

    public FragmentNoscrollListBinding getBinding() {
        return binding;
    }

    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public SortedListAdapter createAdapter() {
        return new SortedListAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_noscroll_list, container, false);
        mAdapter = createAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A row holds 12 columns, so spans of 6 + 6 or 4 + 4 + 4 fill one line.
                return mAdapter.get(position).getSpan();
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    protected void loadMore() {
        // Only marks the fragment as loading; subclasses fetch after calling this.
        isLoading = true;
    }

    protected void refreshEmptyIndicator() {
        if (isFinish() || binding == null) return;
        // A null adapter or a size of 0 shows the indicator. Its text is never set here, so the
        // layout's own text appears.
        binding.emptyIndicator.setVisibility(getAdapter() == null || getAdapter().size() == 0 ? View.VISIBLE : View.GONE);
    }
}
