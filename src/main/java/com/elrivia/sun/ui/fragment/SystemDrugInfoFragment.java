/*
 * Shows drug information as a paged list, with a drug class list beside it and a keyword search
 * above it. onCreateView inflates the binding and starts the async class request, then creates the
 * search item. Only when that request ends, in success or failure, are the paged adapter, its
 * PageCallback, the list and the refresh layout set up, so callback and adapter stay null until
 * then. Pages of 20 come from loadMore, by keyword or by classId, and go through enqueueCurrent,
 * which drops replies to requests made before the latest refreshData. Class choices arrive as
 * "CHOOSE_DRUG_CLASS" broadcasts, and keyword edits arrive through the ItemSearch callback; both
 * reset the list.
 */
package com.elrivia.sun.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentSystemDrugBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.SysDruginfo;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.vm.ItemSearch;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import io.ganguo.library.ui.LoadingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Factory(id = "SystemDrugInfoFragment", type = BaseFragment.class)
public class SystemDrugInfoFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    int _talking_data_codeless_plugin_modified;
    public static final String TAG = SystemDrugInfoFragment.class.getSimpleName();
    private FragmentSystemDrugBinding binding;
    private PageCallback<SysDruginfo> callback;
    private SimpleAdapter adapter;
    private DrugModule drugModule;
    private ItemSearch searchItem;
    private Context mContext;
    /**
     * Class listed when no keyword is set. It starts as the first class from getAllClass and is
     * then replaced by DATA_ID from the broadcast.
     */
    private int classId;
    /**
     * Keyword used by the latest loadMore; the search callback compares against it so that only a
     * real change reloads.
     */
    private String search_key = "";
    private boolean isFirst = false;
    /**
     * Bumped by refreshData; enqueueCurrent captures it per request and drops replies whose
     * captured value is stale.
     */
    private int requestGen = 0;

    public SystemDrugInfoFragment() {
        drugModule = ApiClient.of(DrugModule.class);
    }

    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        return bundle;
    }

    private boolean hasSearch() {
        // searchItem is created in initView, which onCreateView calls right after starting the
        // async class request, so it exists before that request's callback calls this.
        return !TextUtils.isEmpty(searchItem.getKeyword());
    }

    private void initAdapter() {
        adapter = new SimpleAdapter();
        callback =
                new PageCallback<SysDruginfo>(adapter) {

                    @Override
                    public void onFinishRefresh() {
                        // Stops the spinner, shows the summary title only when the response
                        // carries a non-empty one, and shows the empty indicator when the adapter
                        // has no rows.
                        super.onFinishRefresh();
                        binding.refreshLayout.setRefreshing(false);
                        binding.tvRemark.setVisibility(View.GONE);

                        if (callback.getResponse() != null &&
                                callback.getResponse().getSummary() != null &&
                                !TextUtils.isEmpty(callback.getResponse().getSummary().getTitle())) {
                            binding.tvRemark.setText(callback.getResponse().getSummary().getTitle());
                            binding.tvRemark.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null && adapter.size() > 0) {
                            binding.emptyIndicator.setVisibility(View.GONE);
                        } else {
                            binding.emptyIndicator.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void handleResponse(PageDTO<SysDruginfo> data) {
                        // Keyword results skip the class check below, since they are not tied to
                        // one class.
                        if (!hasSearch()) {
                            // Drops a class page whose first item belongs to another class, e.g.
                            // classId 3 while the reply lists class 5, which can happen after
                            // switching class quickly; an empty list always passes.
                            if (data != null && data.getList() != null && data.getList().size() > 0 && classId != data.getList().get(0).getClassId()) {
                                ZyLog.INSTANCE.d("药品信息 快速切换选药");
                                return;
                            }
                        }
                        super.handleResponse(data);
                    }
                };
        adapter.setLoadMoreListener(
                new PagedLoader() {
                    @Override
                    protected void onLoadMore() {
                        // The spinner also blocks list touches, through the touch listener in
                        // initRecyclerView.
                        binding.refreshLayout.setRefreshing(true);
                        loadMore();
                    }
                });
    }

    private void initClass() {
        LoadingHelper.showSunLoading(mContext);
        drugModule.getAllClass().enqueue(new SimpleApiCallback<List<Phrase>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Phrase>>> call, Throwable t) {
                // The drug list is still built on failure, with classId left at its default 0 and
                // no class list shown.
                super.onFailure(call, t);
                initAdapter();
                initRecyclerView();
                initRefreshLayout();

            }

            @Override
            protected void handleResponse(List<Phrase> data) {
                LoadingHelper.hideMaterLoading();
                if (data != null && data.size() > 0) {
                    // The first class is selected by default and marked as chosen in the class
                    // list.
                    classId = data.get(0).id;
                    data.get(0).setUserSelected(true);
                    // If a keyword was typed while the request was in flight, the class list stays
                    // hidden.
                    if (!hasSearch()) {
                        binding.recyclerViewClass.setVisibility(View.VISIBLE);
                    }
                    // This local adapter serves only the class list; the drug adapter field is
                    // created by initAdapter below.
                    ListAdapter adapter = new SimpleAdapter<>();
                    adapter.addAll(data);
                    binding.recyclerViewClass.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.recyclerViewClass.setAdapter(adapter);
                } else {
                    binding.recyclerViewClass.setVisibility(View.GONE);
                }
                initAdapter();
                initRecyclerView();
                initRefreshLayout();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(
                (v, event) -> {
                    // Returning true consumes every touch while refreshing, so the list cannot be
                    // scrolled or tapped until the load ends.
                    return binding.refreshLayout.isRefreshing();
                });
    }

    private void initRefreshLayout() {
        // Runs from a network callback, so it returns early when isFinish() is true and the
        // fragment may no longer have usable resources.
        if (isFinish()) {
            return;
        }
        binding.refreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void initView() {
        insertSearchItem();
        binding.setItemSearch(searchItem);
        binding.layoutSearch.bottom.setVisibility(View.GONE);
        binding.layoutSearch.ivClear.setVisibility(View.GONE);
        // Clearing the keyword fires the property callback in insertSearchItem, which restores the
        // class list and resets the results.
        binding.layoutSearch.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> searchItem.setKeyword("")));

    }

    private void loadMore() {
        ProfileModule module = ApiClient.of(ProfileModule.class);
        // Recorded before the request so the property callback can tell whether the keyword
        // changed since this load.
        search_key = searchItem.getKeyword();
        if (hasSearch()) {
            // Both endpoints take the callback's current page number and a page size of 20.
            enqueueCurrent(module.drug_info_by_key(search_key, callback.getIntPage(), 20), callback);
        } else {
            enqueueCurrent(module.drug_info(classId, callback.getIntPage(), 20), callback);
        }
    }

    /**
     * Example: a load captures gen 2, refreshData raises requestGen to 3, and the late reply then
     * reaches neither onResponse nor onFailure of target.
     */
    private <T> void enqueueCurrent(Call<T> call, Callback<T> target) {
        final int gen = requestGen;
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                if (gen == requestGen) {
                    target.onResponse(c, r);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (gen == requestGen) {
                    target.onFailure(c, t);
                }
            }
        });
    }


    public void insertSearchItem() {
        // The null check keeps the property listener from being added twice if the view is created
        // again.
        if (searchItem == null) {
            searchItem = new ItemSearch();
            searchItem.setHint("搜索您想查看的药品名");
            searchItem.setItemLayoutId(com.elrivia.sun.R.layout.item_drug_info);
            searchItem.setItemId("id");
            searchItem.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (propertyId == 65 || propertyId == 120) {
                                // A keyword hides the class list and shows the clear icon; an
                                // empty keyword reverses both.
                                if (hasSearch()) {
                                    binding.layoutSearch.ivClear.setVisibility(View.VISIBLE);
                                    binding.recyclerViewClass.setVisibility(View.GONE);
                                    if (UserSession.isDoctor()) {
                                        if (!isFirst) {
                                            isFirst = true;
                                        }
                                    }
                                } else {
                                    binding.layoutSearch.ivClear.setVisibility(View.GONE);
                                    binding.recyclerViewClass.setVisibility(View.VISIBLE);
                                }
                                // callback is null until the class request ends, so edits made
                                // before that do not reset anything; the first loadMore reads the
                                // keyword anyway.
                                if (callback != null) {
                                    if (!search_key.equals(searchItem.getKeyword())) {
                                        refreshData();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void refreshData() {
        // requestGen is bumped first so replies still in flight for the old keyword or class are
        // dropped instead of being mixed into the cleared list.
        requestGen++;
        callback.resetPage();
        adapter.clear();
        adapter.notifyDataSetChanged();
        // Reopens paging with false; this method never calls loadMore itself.
        adapter.onFinishLoadMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHOOSE_DRUG_CLASS");
        // Registered on the activity here and unregistered in onDestroy, so the two calls must
        // stay paired on the same activity.
        getActivity().registerReceiver(receiver, intentFilter);
    }


    private BroadcastReceiver receiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ("CHOOSE_DRUG_CLASS".equals(action)) {
                        // -1000 marks a missing extra; such broadcasts are ignored.
                        int id = intent.getIntExtra("DATA_ID", -1000);
                        if (id != -1000) {
                            classId = id;
                            // If the class request has not finished, classId is still set, but
                            // that request's handleResponse then overwrites it with the first
                            // class.
                            if (callback != null) {
                                refreshData();
                            }
                        }
                    }
                }
            };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSystemDrugBinding.inflate(inflater, container, false);
        mContext = getActivity();
        // The class request starts before initView, but its callback is async, so searchItem
        // exists by the time it runs.
        initClass();
        initView();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears the list like refreshData, but does not bump requestGen or
        // call resetPage, so replies already in flight are still delivered.
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }
}
