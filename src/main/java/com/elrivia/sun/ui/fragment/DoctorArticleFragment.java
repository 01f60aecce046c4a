/*
 * Shows one doctor's articles twenty per page and opens an article's web detail page on tap.
 * onViewCreated requests page 1, and after that the adapter's load-more callback asks for the next
 * page whenever isLoading is clear. Each request sets isLoading and every outcome clears it, while
 * page advances only when a reply brought items.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2;
import com.selnotor.main.doctor.detail.adapter.DoctorOfficialAdapter;
import com.selnotor.main.doctor.detail.content.DoctorOfficialItem;
import com.selnotor.main.doctor.detail.service.DoctorService;
import com.selnotor.util.AppUrls;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * 医生的文章列表，按页加载，点击打开文章详情
 */
@Factory(id = "DoctorArticleFragment", type = BaseFragment.class)
public class DoctorArticleFragment extends BaseFragment {

    public static final String TAG = DoctorArticleFragment.class.getSimpleName();

    private DoctorOfficialAdapter adapter;
    /**
     * Rises by one only after a non-empty reply, so a failed request asks for the same page again
     * next time.
     */
    private int page = 1;
    private boolean isLoading;

    /**
     * DATA carries the doctor id that getDoctorId reads back, and FRAGMENT_NAME holds TAG.
     */
    public static Bundle getArgs(long doctorId) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", doctorId);
        return args;
    }

    private long getDoctorId() {
        return getArguments().getLong("DATA");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new DoctorOfficialAdapter();
        // The article id is passed both as a long and as its string, beside the item's name.
        adapter.setItemClickListener((view, item, position) -> {
            long id = item.getArticle_id();
            view.getContext().startActivity(ForumArticleWebActivity2.intentFor(view.getContext(), AppUrls.getArticleWebDetail(id), id, "", item.getName(), false, String.valueOf(id)));
        });
        // Skipped while a request is in flight, so repeated scroll callbacks cannot fetch the same
        // page twice.
        adapter.setLoadMoreListener(() -> {
            if (!isLoading) {
                loadData();
            }
        });
        adapter.enableLoadMore(inflater.getContext(), true);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData() {
        isLoading = true;
        ApiClient.of(DoctorService.class).userArticleList(page, 20, getDoctorId()).enqueue(new SimpleApiCallback<PageDTO<DoctorOfficialItem>>() {
            @Override
            protected void handleResponse(PageDTO<DoctorOfficialItem> response) {
                // Cleared before the isFinish() check so the flag is reset even on the early
                // return.
                isLoading = false;
                if (isFinish()) {
                    return;
                }
                List<DoctorOfficialItem> list = response == null ? null : response.getList();
                // Load-more is switched off on an empty or missing list or on the reported last
                // page. With currentPage 3 and lastPage 3, that page's items are still added
                // below, but no further request follows.
                if (list == null || list.isEmpty() || response.getCurrentPage() >= response.getLastPage()) {
                    adapter.enableLoadMore(getContext(), false);
                    adapter.removeLoadMore();
                }
                if (list != null && !list.isEmpty()) {
                    adapter.addData(list, false);
                    page++;
                }
            }

            @Override
            public void onFailure(Call<ApiDTO<PageDTO<DoctorOfficialItem>>> call, Throwable t) {
                super.onFailure(call, t);
                isLoading = false;
                // adding nothing ends the adapter's loading state, so the next scroll to the end asks again
                adapter.addData(Collections.emptyList(), false);
            }

            @Override
            public void onFailureCode(int httpCode, String message) {
                isLoading = false;
                adapter.addData(Collections.emptyList(), false);
            }
        });
    }
}
