/*
 * Shows a paged, pull-to-refresh list of forum videos or articles, where the "TYPE" argument
 * chooses both the adapter's item layout and the ForumModule endpoint that supplies each page.
 * createAdapter builds the adapter, and the PagedLoader calls loadMore, which sends page requests
 * whose results go to the shared page callback. A broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, either reloads the whole list or replaces one item through
 * refreshData. While the view exists, an EventBus subscription updates the pay record of a
 * purchased video. The isRefreshForum flag lets a broadcast-driven reload skip sending
 * "refresh_forum_video" once.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.pay.PayResourcesBuyResultEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Factory(id = "VideoAllFragment", type = BaseFragment.class)
public class VideoAllFragment extends RefreshListFragment {
    public static final String TAG = VideoAllFragment.class.getSimpleName();
    int _talking_data_codeless_plugin_modified;

    /**
     * Search keyword taken from the "search_video" broadcast; it stays empty until one arrives. It
     * is the query string for the SPECIAL, LECTURER and ALL requests in loadMore.
     */
    private String name = "";
    /**
     * When false, the next onRefresh still reloads the list but does not send
     * "refresh_forum_video", and it sets the flag back to true. The receiver clears it before the
     * reloads it triggers itself.
     */
    private boolean isRefreshForum = true;

    /**
     * Arguments for list types that need neither a topic id nor a title. The FRAGMENT_NAME entry
     * carries TAG.
     */
    public static Bundle getArgs(String type) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("TYPE", type);
        return args;
    }

    /**
     * Arguments for "Special_Detail": loadMore sends DATA_ID in the topic_detail request, and
     * insertHeader shows FRAGMENT_TITLE.
     */
    public static Bundle getArgs(int topicId, String type, String name) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putInt("DATA_ID", topicId);
        args.putString("TYPE", type);
        args.putString("FRAGMENT_TITLE", name);
        return args;
    }

    /**
     * Every getter reads the fragment arguments, so the fragment must be created with a Bundle
     * from getArgs. A missing key yields null from getString and 0 from getInt.
     */
    private String getName() {
        return getArguments().getString("FRAGMENT_TITLE");
    }

    private int getTopicId() {
        return getArguments().getInt("DATA_ID");
    }

    private String getType() {
        return getArguments().getString("TYPE");
    }

    /**
     * Fetches a fresh copy of one item and swaps it into the adapter in place, so the rest of the
     * list keeps its position. It is used for collect and like broadcasts.
     */
    private void refreshData(int videoId, boolean isSearch) {
        SimpleApiCallback<PageDTO<VideoForum>> callback = new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            protected void handleResponse(PageDTO<VideoForum> pageDTO) {
                // An empty or missing result list leaves the adapter untouched.
                if (pageDTO.getList() == null || pageDTO.getList().size() <= 0) {
                    return;
                }
                List<VideoForum> forums = pageDTO.getList();
                // Only the first returned item is used as the fresh copy.
                VideoForum server = forums.get(0);
                // There is nothing to replace when the adapter is empty, so the method stops here.
                if (mAdapter == null || mAdapter.size() <= 0) {
                    return;
                }
                // Only the first VideoForum whose id matches is replaced. For example, with
                // videoId 42 and items [header, id 17, id 42], index 2 gets the server copy and
                // the loop stops.
                for (int i = 0; i < mAdapter.size(); i++) {
                    if (mAdapter.get(i) instanceof VideoForum) {
                        VideoForum local = (VideoForum) mAdapter.get(i);
                        if (local.getId() == videoId) {
                            mAdapter.update(i, server);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        };
        ForumModule forumModule = ApiClient.of(ForumModule.class);
        // IS_DONE from the broadcast decides this: false fetches the item by id through article,
        // true looks it up through search.
        if (!isSearch) {
            forumModule.article(videoId).enqueue(callback);
        } else {
            forumModule.search(videoId).enqueue(callback);
        }
    }

    /**
     * Each known type maps item_forum_video_special to its own item layout. "Special_Detail",
     * "ALL" and any other type get an adapter with no mapping. TYPE must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    @Override
    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter mAdapter = new SimpleAdapter<>();
        String type = getType();
        switch (type) {
            case "SPECIAL":
                mAdapter.mapLayout(R.layout.item_forum_video_special, 2131559160);
                break;
            case "LECTURER":
                mAdapter.mapLayout(R.layout.item_forum_video_special, 2131559159);
                break;
            case "Collection_article":
                mAdapter.mapLayout(R.layout.item_forum_video_special, R.layout.item_collection_like_artice);
                break;
            case "Collection_video":
                mAdapter.mapLayout(R.layout.item_forum_video_special, R.layout.item_collection_like_video);
                break;
        }
        return mAdapter;
    }

    @Override
    protected void insertHeader() {
        super.insertHeader();
        // Only "Special_Detail" gets a header. Existing header views are removed first, so a
        // repeated call leaves a single header.
        if (getType().equals("Special_Detail")) {
            getBinding().refreshHead.removeAllViews();
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.category_head_view, null);
            TextView titleTv = headView.findViewById(R.id.item_titlev);
            TextView countTv = headView.findViewById(R.id.item_content);
            titleTv.setText(getName());
            // The video count is the total reported by the page callback, so it reflects the last
            // page response received.
            countTv.setText("含" + getPageCallback().getTotalNum() + "视频");
            getBinding().refreshHead.setMinimumHeight(headView.getHeight());
            getBinding().refreshHead.addView(headView);
        }
    }

    /**
     * Sends the request for the next page with page size 20, using the page number held by the
     * page callback and returning the response to that same callback. A type not listed here sends
     * no request.
     */
    @Override
    protected void loadMore() {
        super.loadMore();
        ForumModule forumModule = ApiClient.of(ForumModule.class);
        String type = getType();
        switch (type) {
            case "SPECIAL":
                forumModule.topic(name, getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
            case "LECTURER":
                forumModule.lecturer(name, getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
            case "Collection_article":
                forumModule.article_collection(getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
            case "Collection_video":
                forumModule.video_collection(getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
            case "Special_Detail":
                forumModule.topic_detail(getTopicId(), getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
            case "ALL":
                // "ALL" is served by the keyword search, so until a "search_video" broadcast sets
                // a keyword the query is the empty string.
                forumModule.search(name, getPageCallback().getIntPage(), 20).enqueue(getPageCallback());
                break;
        }
    }

    /**
     * Reacts to four actions. "search_video" sets the keyword and reloads. "refresh_video"
     * reloads. "RefreshCollection" and "RefreshLike" either reload the collection lists or refresh
     * a single item. Both reloads clear isRefreshForum first, so they do not send
     * "refresh_forum_video".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("search_video")) {
                name = intent.getStringExtra("keyword");
                isRefreshForum = false;
                onRefresh();
            } else if (intent.getAction().equals("RefreshCollection") || intent.getAction().equals("RefreshLike")) {
                // Collection lists reload completely, because a collect or like change can add
                // items to them or remove items from them.
                if (getType().equals("Collection_video") || getType().equals("Collection_article")) {
                    onRefresh();
                } else if (!getType().equals("SPECIAL") && !getType().equals("LECTURER")) {
                    int videoId = intent.getIntExtra("DATA_ID", 0);
                    boolean isSearch = intent.getBooleanExtra("IS_DONE", false);
                    if (videoId > 0) {
                        refreshData(videoId, isSearch);
                    }
                }
            } else if (intent.getAction().equals("refresh_video")) {
                isRefreshForum = false;
                onRefresh();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("search_video");
        filter.addAction("RefreshCollection");
        filter.addAction("RefreshLike");
        filter.addAction("refresh_video");
        // The receiver is registered on the host activity, so the matching unregisterReceiver in
        // onDestroy must stay paired with this call.
        getActivity().registerReceiver(receiver, filter);
    }

    private boolean isFirstTime = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_list, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback is ignored. After that, pull-to-refresh is enabled
                // only while the list is at its top.
                if (isFirstTime) {
                    isFirstTime = false;
                } else {
                    binding.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
                }
            }
        });

        mAdapter = createAdapter();
        // The isLoading flag stops a second loadMore from firing while a page is in flight.
        // onFinishLoadMore clears it and then updates the empty indicator.
        mAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                // The empty indicator is hidden while a page loads. refreshEmptyIndicator decides
                // whether it shows again.
                getBinding().emptyIndicator.setVisibility(View.GONE);
                if (!isLoading) {
                    loadMore();
                    isLoading = true;
                }
            }

            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefresh.setOnRefreshListener(this);

        FreeSwipeRefreshLayout.SwipeAnimationListener swipeAnimationListener = new FreeSwipeRefreshLayout.SwipeAnimationListener() {
            @Override
            public void onRefresh(View view) {

            }

            @Override
            public void onPull(View view, float offsetY) {

            }

            @Override
            public void onBack(View view, float offsetY) {

            }
        };
        binding.swipeRefresh.setFreeSwipeAnimationManager(swipeAnimationListener);

        getPageCallback();
        binding.Customerservice.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating customer-service button opens the screen built by
                // MedicineStoreActivity.intentForCustomerService.
                Intent intent = MedicineStoreActivity.intentForCustomerService(view.getContext());
                view.getContext().startActivity(intent);
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription lasts from view creation to onDestroyView. Registering the same
        // subscriber twice makes the default EventBus throw, so this must stay paired with the
        // unregister below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it changes adapter items and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResourcesBuyResultEvent event) {
        ZyLog.INSTANCE.v("PayResourcesBuyResultEvent", "PayResourcesBuyResultEvent" + event.toString());

        // Only video purchases are handled. The item is matched by getId, gets the new pay status,
        // and only its row is redrawn. For example, an event for resource 42 updates the first
        // VideoForum whose id is 42 and then stops.
        if ("video".equals(event.getResources())) {
            if (mAdapter == null) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Object itemView = mAdapter.getData().get(i);

                if (itemView instanceof VideoForum) {
                    VideoForum vf = (VideoForum) itemView;
                    if (vf.getId() == event.getResourcesId()) {
                        vf.setPay_record(event.getPayStauts());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        }
    }

    @Override
    protected void refreshEmptyIndicator() {
        // When the list is empty, "Collection_article" shows the empty_bill image and every other
        // type shows no_connect. Only ALL, SPECIAL and LECTURER also get a reload button, which
        // calls onRefresh.
        if (getAdapter() == null || getAdapter().isEmpty()) {
            if (getType().equals("Collection_article")) {
                getBinding().emptyIndicatorBill.setImageResource(R.drawable.empty_bill);
            } else {
                getBinding().emptyIndicatorBill.setImageResource(R.drawable.no_connect);
            }
            getBinding().emptyIndicatorBill.setVisibility(View.VISIBLE);
            if (getType().equals("ALL") || getType().equals("SPECIAL") || getType().equals("LECTURER")) {
                getBinding().emptyReload.setVisibility(View.VISIBLE);
                getBinding().emptyReload.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                }));
            }
        } else {
            getBinding().emptyIndicatorBill.setVisibility(View.GONE);
            getBinding().emptyReload.setVisibility(View.GONE);
        }
    }

    /**
     * super.onRefresh always runs. The broadcast is then skipped exactly once if isRefreshForum
     * was false. Otherwise the ALL, SPECIAL and LECTURER lists send "refresh_forum_video".
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (!isRefreshForum) {
            isRefreshForum = true;
            return;
        }
        if (getType().equals("ALL") || getType().equals("SPECIAL") || getType().equals("LECTURER")) {
            Intent intent = new Intent();
            intent.setAction("refresh_forum_video");
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tab label is chosen by role: doctors get labels for ALL, SPECIAL and LECTURER, and
        // other users get labels for the two collection types.
        if (isVisibleToUser) {
            Map<String, String> values = new HashMap<>();
            if (UserSession.isDoctor()) {
                if ("ALL".equals(getType())) {
                    values.put("tab文案", "全部视频");
                } else if ("SPECIAL".equals(getType())) {
                    values.put("tab文案", "按专题");
                } else if ("LECTURER".equals(getType())) {
                    values.put("tab文案", "按主讲人");
                }
            } else {
                if ("Collection_article".equals(getType())) {
                    values.put("tab文案", "文章");
                } else if ("Collection_video".equals(getType())) {
                    values.put("tab文案", "视频");
                }
            }
        }

    }
}
