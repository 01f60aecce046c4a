/*
 * Shows a forum screen with two layouts chosen by the POSITION argument: a video section and an
 * article section, each topped by an image carousel and backed by a paged list. onCreateView
 * builds the binding, fetches both carousels, sets up the lists and registers a broadcast
 * receiver. Carousel responses build banner views and start each carousel through a Handler, while
 * list pages arrive through loadMore and loadMoreVideo, which share page counters and loading
 * flags with the refresh and load-more listeners. Doctors get a tabbed pager in the video area
 * instead of the video list, so mAdapterVideo stays null for them. Broadcasts and EventBus payment
 * events update rows already on screen.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentForumvaBinding;
import com.elrivia.sun.databinding.ItemBannerImageBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Article;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.pager.ForumPagerAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.util.KLog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.base.recyclerview.LinearItemDecoration;
import com.selnotor.common.log.ZyLog;
import com.selnotor.pay.PayResourcesBuyResultEvent;
import com.selnotor.util.DataReportHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ForumVAFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Banner image views for the video carousel; showArticle clears it before initScrollViewPager
     * refills it, so the views never pile up across reloads.
     */
    public List<View> mViewList = new ArrayList<>();
    /**
     * Banner image views for the article carousel, cleared and refilled the same way by
     * showArticleText.
     */
    public List<View> mViewList_text = new ArrayList<>();
    FragmentForumvaBinding binding;
    private SimpleAdapter mAdapter;
    private SimpleAdapter mAdapterVideo;
    /**
     * Guards the article list so a second onLoadMore does not start another request while one is
     * in flight; cleared in onFinishLoadMore.
     */
    private boolean isLoading = false;

    private boolean isLoadingVideo = false;

    /**
     * Lets the first onScrolled callback pass without touching the swipe-refresh state.
     */
    private boolean isFirstTime = true;
    private boolean isFirstTimeVideo = true;
    /**
     * Next article page to request, starting at 1; a response for page 1 clears the list first,
     * and each non-empty page advances it.
     */
    private int page = 1;
    private int pageVideo = 1;
    /**
     * Sent as the search keyword with every page request; nothing in this class changes either
     * keyword.
     */
    private String keyword_article = "";
    private String keyword_video = "";

    /**
     * Records which layout initTabView chose: false for the article layout, true otherwise.
     */
    private boolean isVideo = true;
    /**
     * Network interface used for the carousels, the paged lists and the single-article lookup in
     * the receiver.
     */
    private ForumModule api = ApiClient.of(ForumModule.class);
    // Starts the carousel on the main thread once banner views exist
    Runnable runnable = new Runnable() {
        // Runs on its own thread and only posts a message, so the carousel start happens on the
        // thread mHandler is bound to.
        @Override
        public void run() {
            try {
                if (mViewList.size() > 0) {
                    mHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };
    /**
     * A no-argument Handler is bound to the looper of the thread that created the fragment.
     * handleMessage ignores the message contents and passes the current banner views and the
     * indicator container vb to ivVp's start, together with the indicator item layout and its two
     * drawables.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            binding.ivVp.start(getActivity(), mViewList, 5000, binding.vb, R.layout.item_ad_vtitle, R.id.tv_index, R.drawable.shape_ic, R.drawable.shape_ic_sel);
        }
    };
    /**
     * Same hand-off as the video runnable but for the article carousel, and without a catch around
     * it.
     */
    Runnable runnableText = new Runnable() {
        @Override
        public void run() {
            if (mViewList_text.size() > 0) {
                mHandlerText.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Starts ivVpText with the article banner views and the vbText indicator container, in the
     * same way mHandler starts ivVp.
     */
    Handler mHandlerText = new Handler() {
        @Override
        public void handleMessage(Message message) {
            binding.ivVpText.start(getActivity(), mViewList_text, 5000, binding.vbText, R.layout.item_ad_vtitle, R.id.tv_index, R.drawable.shape_ic, R.drawable.shape_ic_sel);
        }
    };

    /**
     * Time of the last accepted video refresh, used by onRefreshData to drop repeats.
     */
    private long lastTimeVideo = 0;

    private ForumPagerAdapter mForumPagerAdapter = null;

    /**
     * Reacts to five actions: reload the video carousel, refresh either list, or update a single
     * article row after a collection or like change.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_forum_video")) {
                showArticle();
            } else if (intent.getAction().equals("refresh_article")) {
                onRefreshData(false);
            } else if (intent.getAction().equals("refresh_video")) {
                onRefreshData(true);
            } else if (intent.getAction().equals("RefreshCollection") || intent.getAction().equals("RefreshLike")) {
                // Only a positive id that is not yet marked done triggers a lookup; for the
                // default 0, or when IS_DONE is true, nothing is fetched.
                final int id = intent.getIntExtra("DATA_ID", 0);
                boolean isDone = intent.getBooleanExtra("IS_DONE", false);

                if (id > 0 && !isDone) {
                    // Fetches that one article, applies the same flags loadMore gives article
                    // rows, and replaces the first row in the article list with the same id. If no
                    // row matches, nothing changes.
                    api.article(id).enqueue(new SimpleApiCallback<PageDTO<VideoForum>>() {
                        @Override
                        protected void handleResponse(PageDTO<VideoForum> response) {
                            if (response.getList() != null && response.getList().size() > 0) {
                                List<VideoForum> list = response.getList();
                                VideoForum videoForum = list.get(0);
                                videoForum.setArticle(true);
                                videoForum.setCollection(true);
                                videoForum.isFromLive = true;
                                if (mAdapter != null && mAdapter.size() > 0) {
                                    for (int i = 0; i < mAdapter.size(); i++) {
                                        if (mAdapter.get(i) instanceof VideoForum && ((VideoForum) mAdapter.get(i)).getId() == id) {
                                            mAdapter.update(i, videoForum);
                                            mAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    private void initRecyclerView() {

        // Only non-doctors get the 10 dp white-smoke spacing between rows.
        if (!(UserSession.isDoctor())) {
            LinearItemDecoration itemDecoration = new LinearItemDecoration();
            itemDecoration.setColor(R.color.white_smoke);
            itemDecoration.setMSpanSpace(KotlinExtendKt.getDp(10));
            binding.recyclerView.addItemDecoration(itemDecoration);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After the first scroll, pull-to-refresh is enabled only while the list sits at
                // its top, where canScrollVertically(-1) is false. This keeps a pull from
                // refreshing mid-list.
                if (isFirstTime) {
                    isFirstTime = false;
                } else {
                    binding.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
                }
            }
        });

        mAdapter = createAdapter();

        mAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator(false);
            }

            // Hides the empty indicator while loading and calls loadMore only when no request is
            // pending. The flag is set after the call, and onFinishLoadMore clears it.
            @Override
            protected void onLoadMore() {
                binding.emptyIndicator.setVisibility(View.GONE);
                if (!isLoading) {
                    loadMore();
                    isLoading = true;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        // Returning true from a touch listener consumes the event, so the list ignores touches
        // while a refresh is running.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.swipeRefresh.isRefreshing());
        binding.swipeRefresh.setOnRefreshListener(() -> onRefreshData(false));
        FreeSwipeRefreshLayout.SwipeAnimationListener animationListener = new FreeSwipeRefreshLayout.SwipeAnimationListener() {
            @Override
            public void onPull(View view, float p) {

            }

            @Override
            public void onBack(View view, float p) {

            }

            @Override
            public void onRefresh(View view) {

            }
        };
        binding.swipeRefresh.setFreeSwipeAnimationManager(animationListener);

        // The video list is built only for non-doctors; for doctors mAdapterVideo stays null,
        // which is why every video path checks it before use.
        if (!(UserSession.isDoctor())) {
            LinearItemDecoration itemDecoration = new LinearItemDecoration();
            itemDecoration.setColor(R.color.white_smoke);
            itemDecoration.setMSpanSpace(KotlinExtendKt.getDp(10));
            binding.recyclerViewVideo.addItemDecoration(itemDecoration);

            LinearLayoutManager layoutManagerVideo = new LinearLayoutManager(getActivity());
            binding.recyclerViewVideo.setLayoutManager(layoutManagerVideo);
            binding.recyclerViewVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (isFirstTimeVideo) {
                        isFirstTimeVideo = false;
                    } else {
                        binding.swipeRefreshVideo.setEnabled(!recyclerView.canScrollVertically(-1));
                    }
                }
            });

            mAdapterVideo = createAdapter();

            mAdapterVideo.setLoadMoreListener(new PagedLoader() {
                @Override
                protected void onFinishLoadMore() {
                    super.onFinishLoadMore();
                    isLoadingVideo = false;
                    refreshEmptyIndicator(true);
                }

                @Override
                protected void onLoadMore() {
                    // Mirrors the article loader, using isLoadingVideo and loadMoreVideo.
                    binding.emptyIndicatorVideo.setVisibility(View.GONE);
                    if (!isLoadingVideo) {
                        loadMoreVideo();
                        isLoadingVideo = true;
                    }
                }
            });

            binding.recyclerViewVideo.setAdapter(mAdapterVideo);
            binding.recyclerViewVideo.setOnTouchListener((v, event) -> binding.swipeRefreshVideo.isRefreshing());
            binding.swipeRefreshVideo.setOnRefreshListener(() -> onRefreshData(true));
            binding.swipeRefreshVideo.setFreeSwipeAnimationManager(animationListener);
        }

    }

    private void initTabView(int position) {
        // Position 2 shows the article layout; every other position, including the default 0 from
        // getPosition, shows the video layout.
        if (position == 2) {
            isVideo = false;
            binding.llText.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.GONE);
        } else {
            isVideo = true;
            binding.llText.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the tab position in the arguments, so getPosition can read it back after the fragment
     * is recreated.
     */
    public static ForumVAFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        ForumVAFragment fragment = new ForumVAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setVideoData() {
        // Doctors see the tabbed pager in the video area; everyone else sees the video list
        // container, and the pager with its tabs is hidden.
        if (UserSession.isDoctor()) {
            binding.vp.setVisibility(View.VISIBLE);
            binding.flVideo.setVisibility(View.GONE);
            binding.pagerTabsContainer.setVisibility(View.VISIBLE);
            initPagerAdapter();
            setCurrentItem();
        } else {
            binding.vp.setVisibility(View.GONE);
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.pagerTabsContainer.setVisibility(View.GONE);
        }
    }

    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = new SimpleAdapter() {
            // A forum row's binding gets what the list marked on its item (article, collected, from the forum tab), which
            // its click reads.
            @Override
            public void onBindViewHolder(com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (holder.getBinding() != null && get(position) instanceof VideoForum) {
                    VideoForum item = (VideoForum) get(position);
                    holder.getBinding().setVariable(com.elrivia.sun.BR.isArticle, item.isArticle());
                    holder.getBinding().setVariable(com.elrivia.sun.BR.isCollection, item.isCollection());
                    holder.getBinding().setVariable(com.elrivia.sun.BR.isFromLive, item.isFromLive);
                    holder.getBinding().executePendingBindings();
                }
            }
        };
        // Registers the row layouts in pairs. item_no_more_footer is the layout of the Description
        // rows that insertFooter appends.
        adapter.mapLayout(com.elrivia.sun.R.layout.item_forum_image, com.elrivia.sun.R.layout.item_footer);
        adapter.mapLayout(com.elrivia.sun.R.layout.cell_video_forum, com.elrivia.sun.R.layout.item_home_forum_article);
        adapter.mapLayout(com.elrivia.sun.R.layout.item_no_more_footer, com.elrivia.sun.R.layout.item_empty);
        return adapter;
    }

    public int getPosition() {
        // Returns 0 when POSITION was never set, which selects the video layout.
        return getArguments().getInt("POSITION", 0);
    }

    public void initPagerAdapter() {
        // Without an attached activity there is nothing to build the pager adapter with, so the
        // pager is left unset.
        if (getActivity() == null) {
            return;
        }
        mForumPagerAdapter = new ForumPagerAdapter(getActivity());
        binding.vp.setAdapter(mForumPagerAdapter);

        // Tab labels come from tabList by page index, so tabList needs an entry for every page the
        // adapter reports.
        new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, position) -> {
            tab.setText(mForumPagerAdapter.tabList.get(position));
        }).attach();
    }


    /**
     * Builds one banner view for each of the first imageCount entries of list. Callers pass
     * list.size(), so every entry gets a view. Any exception, such as getActivity() returning null
     * after detach, is logged, and the carousel is then not started.
     */
    public void initScrollViewPager(int imageCount, List<Article> list) {
        try {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            final int width = windowManager.getDefaultDisplay().getWidth();
            final int height = windowManager.getDefaultDisplay().getHeight();
            for (int i = 0; i < imageCount; i++) {
                // This local binding shadows the fragment's field; it is the banner item binding
                // and is used only to reach its image view.
                ItemBannerImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_banner_image, null, false);
                BezelImageView viewImage = binding.ivAvatar;
                viewImage.setAdjustViewBounds(true);
                viewImage.setMaxWidth(width);
                // Caps the image at a third of the screen height: on a 1920-pixel-tall display,
                // 1920 * 0.33 = 633.6, truncated to 633.
                viewImage.setMaxHeight((int) (height * 0.33));
                viewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(AppContext.me()).load(list.get(i).getPic_url()).placeholder(R.drawable.bg_loading_square).into(viewImage);
                mViewList.add(viewImage);
                // Copies the loop index into an effectively final local so each click handler
                // opens its own entry.
                int position = i;
                viewImage.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only non-doctor clicks are reported, with type video, before the video
                        // player opens for that entry's media id.
                        if (!(UserSession.isDoctor())) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "video");
                            DataReportHelper.dataReport("DJ00039", "click", "mykt_001", map);
                        }

                        Intent intent = VodActivity.makeIntent(getActivity(), list.get(position).getMedia_id());
                        startActivity(intent);
                    }
                }));
            }
            // Starts the carousel only after every view has been added, because the runnable
            // checks that the list is non-empty.
            new Thread(runnable).start();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Same construction as initScrollViewPager, but the views go into mViewList_text and a click
     * opens the article detail for that entry's media id and name.
     */
    public void initScrollViewPagerText(int imageCount, List<Article> list) {
        try {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            final int width = windowManager.getDefaultDisplay().getWidth();
            final int height = windowManager.getDefaultDisplay().getHeight();
            for (int i = 0; i < imageCount; i++) {
                ItemBannerImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_banner_image, null, false);
                BezelImageView viewImage = binding.ivAvatar;
                viewImage.setAdjustViewBounds(true);
                viewImage.setMaxWidth(width);
                viewImage.setMaxHeight((int) (height * 0.33));
                viewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(AppContext.me()).load(list.get(i).getPic_url()).placeholder(R.drawable.bg_loading_square).into(viewImage);
                mViewList_text.add(viewImage);
                int position = i;
                viewImage.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    // Reported with type article, so the two carousels' clicks can be told apart.
                    if (!(UserSession.isDoctor())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "article");
                        DataReportHelper.dataReport("DJ00039", "click", "mykt_001", map);
                    }

                    VideoForum.toArticleDetail(getContext(),
                            (long) list.get(position).getMedia_id(),
                            false,
                            list.get(position).getName(),
                            false);
                }));
            }
            new Thread(runnableText).start();
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Appends the no-more footer only to a non-empty list. An empty list gets no footer, so
     * refreshEmptyIndicator can show the empty view instead.
     */
    protected void insertFooter(boolean isVideo) {
        if (!isVideo) {
            if (mAdapter != null && mAdapter.size() != 0) {
                Description description = new Description(R.layout.item_no_more_footer);
                mAdapter.add(description);
            }
        } else {
            if (mAdapterVideo != null && mAdapterVideo.size() != 0) {
                Description description = new Description(R.layout.item_no_more_footer);
                mAdapterVideo.add(description);
            }
        }
    }

    @CallSuper
    protected void loadMore() {
        binding.swipeRefresh.setRefreshing(true);
        api.article(keyword_article, page, 20).enqueue(new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mAdapter != null) mAdapter.onFinishLoadMore(true);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> response) {
                // The adapter may be gone if the response arrives after teardown.
                if (mAdapter == null) return;
                // A page-1 response is a refresh, so the old rows are dropped before the new ones
                // are inserted.
                if (page == 1) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    page++;
                    for (VideoForum e : response.getList()) {
                        // Every article row is flagged as article, collected and from the forum
                        // tab; the row binding in createAdapter reads these flags.
                        e.setArticle(true);
                        e.setCollection(true);
                        e.isFromLive = true;
                    }
                    mAdapter.insertAll(response.getList());
                    // Done when the server's current page has reached its last page, or when it
                    // reports 0 pages. For example, current 3 with last 3 is done, while current 2
                    // with last 3 allows another load.
                    boolean done = response.getCurrentPage() >= response.getLastPage() || response.getLastPage() == 0;
                    mAdapter.onFinishLoadMore(done);
                    if (done) insertFooter(false);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page also ends loading, but page is not advanced.
                    if (mAdapter != null) mAdapter.onFinishLoadMore(true);
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @CallSuper
    protected void loadMoreVideo() {
        binding.swipeRefreshVideo.setRefreshing(true);
        api.search(keyword_video, pageVideo, 20).enqueue(new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mAdapterVideo != null) mAdapterVideo.onFinishLoadMore(true);
                binding.swipeRefreshVideo.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> response) {
                if (mAdapterVideo == null) return;
                if (pageVideo == 1) {
                    mAdapterVideo.clear();
                    mAdapterVideo.notifyDataSetChanged();
                }
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    pageVideo++;
                    for (VideoForum e : response.getList()) {
                        e.isFromLive = true;
                    }
                    mAdapterVideo.insertAll(response.getList());
                    boolean done = response.getCurrentPage() >= response.getLastPage() || response.getLastPage() == 0;
                    mAdapterVideo.onFinishLoadMore(done);
                    if (done) insertFooter(true);
                    mAdapterVideo.notifyDataSetChanged();
                } else {
                    if (mAdapterVideo != null) mAdapterVideo.onFinishLoadMore(true);
                }
                binding.swipeRefreshVideo.setRefreshing(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before any other step, since they all reach views through it.
        binding = FragmentForumvaBinding.inflate(inflater, container, false);
        initTabView(getPosition());
        showArticle();
        showArticleText();
        initRecyclerView();
        setVideoData();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_forum_video");
        intentFilter.addAction("refresh_article");
        intentFilter.addAction("refresh_video");
        intentFilter.addAction("RefreshCollection");
        intentFilter.addAction("RefreshLike");
        // The receiver is registered against the activity and unregistered in onDestroy.
        getActivity().registerReceiver(receiver, intentFilter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        // Releases the EventBus registration made in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResourcesBuyResultEvent messageEvent) {
        ZyLog.INSTANCE.v("PayResourcesBuyResultEvent", "PayResourcesBuyResultEvent" + messageEvent.toString());

        // A paid video is matched by getId in the video list, a paid article by getArticleId in
        // the article list. Only the first match gets its pay record updated and its row redrawn.
        if ("video".equals(messageEvent.getResources())) {
            if (mAdapterVideo != null) {
                for (int i = 0; i < mAdapterVideo.getData().size(); i++) {
                    if (mAdapterVideo.getData().get(i) instanceof VideoForum) {
                        VideoForum videoForum = (VideoForum) mAdapterVideo.getData().get(i);
                        long id = videoForum.getId();
                        if (id == messageEvent.getResourcesId()) {
                            videoForum.setPay_record(messageEvent.getPayStauts());
                            mAdapterVideo.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } else if ("article".equals(messageEvent.getResources())) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i) instanceof VideoForum) {
                        VideoForum videoForum = (VideoForum) mAdapter.getData().get(i);
                        long id = videoForum.getArticleId();
                        if (id == messageEvent.getResourcesId()) {
                            videoForum.setPay_record(messageEvent.getPayStauts());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void onRefreshData(boolean isVideo) {
        if (isVideo) {
            // Ignore repeated video refreshes within 100 ms
            if (System.currentTimeMillis() - lastTimeVideo < 100) return;
            // For example, a second call 40 ms after the first returns here, and only the first
            // call reloads.
            lastTimeVideo = System.currentTimeMillis();
            // Setting the loading flag and resetting the page before loading makes any concurrent
            // onLoadMore skip, and makes the response replace the list instead of appending to it.
            isLoadingVideo = true;
            pageVideo = 1;
            showArticle();
            loadMoreVideo();
        } else {
            isLoading = true;
            page = 1;
            // Article refreshes have no time throttle; they reload the article carousel and then
            // page 1 of the list.
            showArticleText();
            loadMore();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when a subscriber registers twice, so the check lets this run again when
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    }

    /**
     * Shows the empty indicator and a reload button when the chosen list is missing or empty; the
     * button runs a fresh refresh of that list. Otherwise both are hidden.
     */
    protected void refreshEmptyIndicator(boolean isVideo) {
        if (!isVideo) {
            if (mAdapter == null || mAdapter.isEmpty()) {
                binding.emptyIndicator.setVisibility(View.VISIBLE);
                binding.emptyReload.setVisibility(View.VISIBLE);
                binding.emptyReload.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
                    onRefreshData(false);
                }));
            } else {
                binding.emptyReload.setVisibility(View.GONE);
                binding.emptyIndicator.setVisibility(View.GONE);
            }
        } else {
            if (mAdapterVideo == null || mAdapterVideo.isEmpty()) {
                binding.emptyIndicatorVideo.setVisibility(View.VISIBLE);
                binding.emptyReloadVideo.setVisibility(View.VISIBLE);
                binding.emptyReloadVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
                    onRefreshData(true);
                }));
            } else {
                binding.emptyReloadVideo.setVisibility(View.GONE);
                binding.emptyIndicatorVideo.setVisibility(View.GONE);
            }
        }

    }

    public void setCurrentItem() {
        // Keeps up to three pages on each side of the current one alive, then opens the first tab.
        binding.vp.setOffscreenPageLimit(3);
        binding.vp.setCurrentItem(0);
    }

    /**
     * Fetches the VIDEO carousel entries. On failure, or when the list comes back empty, the video
     * banner section is hidden.
     */
    public void showArticle() {
        api.carousel("VIDEO").enqueue(new SimpleApiCallback<List<Article>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Article>>> call, Throwable t) {
                super.onFailure(call, t);
                binding.llArticle.setVisibility(View.GONE);
            }

            @Override
            protected void handleResponse(List<Article> response) {
                // Old views, indicator children and the timer are cleared before rebuilding, so a
                // repeated fetch replaces the carousel instead of stacking a second one.
                mViewList.clear();
                binding.vb.removeAllViews();
                binding.ivVp.stopTimer();
                if (response.size() > 0) {
                    binding.llArticle.setVisibility(View.VISIBLE);
                    initScrollViewPager(response.size(), response);
                } else {
                    binding.llArticle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the ARTICLE carousel entries for the text layout and rebuilds it the same way
     * showArticle rebuilds the video carousel.
     */
    public void showArticleText() {
        api.carousel("ARTICLE").enqueue(new SimpleApiCallback<List<Article>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Article>>> call, Throwable t) {
                super.onFailure(call, t);
                binding.llArticleText.setVisibility(View.GONE);
            }

            @Override
            protected void handleResponse(List<Article> response) {
                // Clears the previous views and indicator and stops the running timer before new
                // banner views are built.
                mViewList_text.clear();
                binding.vbText.removeAllViews();
                binding.ivVpText.stopTimer();
                if (response.size() > 0) {
                    binding.llArticleText.setVisibility(View.VISIBLE);
                    initScrollViewPagerText(response.size(), response);
                } else {
                    binding.llArticleText.setVisibility(View.GONE);
                }
            }
        });
    }

}
