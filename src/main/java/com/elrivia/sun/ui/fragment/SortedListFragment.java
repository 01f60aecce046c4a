/*
 * Lays out form rows on a 12-column grid inside a pull-to-refresh list, and each row takes the
 * number of columns its item reports. Subclasses fill the adapter in loadMore. A pull shows the
 * spinner and calls loadMore again, and showOrHideEmptyIndicator lets subclasses set the empty
 * message.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentRefreshListBinding;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * Form rows (AdapterItem) on a 12-column grid under pull-to-refresh; each row takes getSpan
 * columns. Subclasses fill the adapter in loadMore, which a pull calls again.
 */
public class SortedListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected FragmentRefreshListBinding binding;
    /**
     * Set by loadMore; nothing in this class clears it.
     */
    protected boolean isLoading = false;
    private SortedListAdapter mAdapter;

    public FragmentRefreshListBinding getBinding() {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_list, container, false);
        mAdapter = createAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Asked at layout time for each position, so items added later are covered. A span
                // of 12 fills a row, two items of 6 share one, and three items of 4 share one.
                return mAdapter.get(position).getSpan();
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    protected void loadMore() {
        isLoading = true;
    }

    @Override
    public void onRefresh() {
        // Unlike RefreshListFragment, nothing is reset before loadMore; subclasses decide what a
        // refresh reloads.
        if (binding != null) binding.swipeRefresh.setRefreshing(true);
        loadMore();
    }

    public void disableRefresh() {
        // Uses binding without a check, so call it only after onCreateView.
        binding.swipeRefresh.setEnabled(false);
    }

    public void showOrHideEmptyIndicator(boolean show, String text) {
        if (isFinish() || binding == null) return;
        // The text is set even when the indicator is being hidden.
        binding.emptyIndicator.setText(text);
        binding.emptyIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
