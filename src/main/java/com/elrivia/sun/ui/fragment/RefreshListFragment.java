/*
 * Shows a vertical list whose adapter asks for pages on demand, with a pull-down that restarts
 * paging. onCreateView builds a fresh adapter and wires its load-more hooks to loadMore and to the
 * empty indicator. It also binds the shared PageCallback to that adapter, and subclasses override
 * loadMore to fetch the page that callback holds. isLoading is set by loadMore and cleared when
 * the adapter reports the load finished, so only one adapter-triggered load runs at a time. The
 * callback's hooks stop the swipe spinner and hand header and footer insertion to overridable
 * methods.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentRefreshListBinding;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;

/**
 * A paged list under pull-to-refresh. The adapter asks for pages through loadMore, which
 * subclasses send with getPageCallback(); pulling down starts again from page 1.
 */
public class RefreshListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected FragmentRefreshListBinding binding;
    protected SimpleAdapter mAdapter;
    /**
     * True from loadMore until the adapter's onFinishLoadMore; adapter-triggered loads in between
     * are skipped.
     */
    protected boolean isLoading = false;
    /**
     * Created once on first use and kept when the view is rebuilt; only its adapter is swapped.
     */
    private PageCallback pageCallback;

    public FragmentRefreshListBinding getBinding() {
        return binding;
    }

    public SimpleAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public SimpleAdapter createAdapter() {
        return new SimpleAdapter();
    }

    public PageCallback getPageCallback() {
        if (pageCallback == null) {
            // The callback is built with the adapter that exists now, so this must not run before
            // createAdapter in onCreateView.
            pageCallback = new PageCallback(getAdapter()) {
                @Override
                public void onInitHeader() {
                    insertHeader();
                }

                @Override
                public void insertFooter() {
                    super.insertFooter();
                    RefreshListFragment.this.insertFooter();
                }

                @Override
                public void onFinishRefresh() {
                    super.onFinishRefresh();
                    // The null check covers a response that arrives after the view is gone.
                    if (binding != null) binding.swipeRefresh.setRefreshing(false);
                }
            };
        }
        // A rebuilt view makes a new adapter, so the cached callback is pointed at it here instead
        // of filling the old one.
        if (pageCallback.getAdapter() != getAdapter()) {
            pageCallback.setAdapter(getAdapter());
        }
        return pageCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_list, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = createAdapter();
        mAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // The indicator is hidden even when the load is skipped; onFinishLoadMore decides
                // again.
                binding.emptyIndicator.setVisibility(View.GONE);
                if (!isLoading) {
                    loadMore();
                }
            }

            @Override
            protected void onFinishLoadMore() {
                isLoading = false;
                refreshEmptyIndicator();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        // Called here so the callback is bound to the new adapter before any page is requested.
        getPageCallback();
        return binding.getRoot();
    }

    /**
     * Subclasses send the request for getPageCallback().getIntPage() after calling this.
     */
    protected void loadMore() {
        isLoading = true;
    }

    @Override
    public void onRefresh() {
        // Paging is reset and loadMore is called directly, so a pull starts a load even while
        // isLoading is true.
        getPageCallback().setPage(1);
        if (binding != null) binding.swipeRefresh.setRefreshing(true);
        loadMore();
    }

    protected void insertHeader() {
    }

    protected void insertFooter() {
    }

    @NonNull
    protected String getEmptyIndicatorText() {
        return "暂无信息";
    }

    protected void refreshEmptyIndicator() {
        if (isFinish() || binding == null) return;
        // A null adapter counts as empty, so the indicator shows with getEmptyIndicatorText().
        if (getAdapter() == null || getAdapter().isEmpty()) {
            binding.emptyIndicator.setText(getEmptyIndicatorText());
            binding.emptyIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.emptyIndicator.setVisibility(View.GONE);
        }
    }
}
