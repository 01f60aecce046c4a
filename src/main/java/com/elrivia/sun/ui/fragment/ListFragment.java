/*
 * A base list screen that inflates fragment_list, takes its adapter and layout manager from two
 * overridable factory methods, and routes the adapter's page requests to loadMore. isLoading gates
 * those requests: loadMore sets it and the PagedLoader's finish callback clears it, so subclasses
 * call super.loadMore() before starting their own request.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentListBinding;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;

/**
 * A plain list whose adapter asks for pages through loadMore.
 */
public class ListFragment extends BaseFragment {

    protected FragmentListBinding binding;
    protected boolean isLoading = false;
    private SimpleAdapter mAdapter;

    /**
     * Null until onCreateView has run.
     */
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public SimpleAdapter createAdapter() {
        return new SimpleAdapter();
    }

    @NonNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        mAdapter = createAdapter();
        mAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // Requests arriving while a page is still loading are dropped, not queued.
                if (!isLoading) {
                    loadMore();
                }
            }

            @Override
            protected void onFinishLoadMore() {
                isLoading = false;
            }
        });
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    /**
     * Subclasses override this to send the request; the base only marks the load as started.
     */
    protected void loadMore() {
        isLoading = true;
    }
}
