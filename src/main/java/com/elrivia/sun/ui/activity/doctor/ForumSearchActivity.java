/*
 * Runs a search screen with three tabs (live, video and article) that share one search box. Typed
 * text goes through a ScheduledTextWatcher into keyword_video, and onRefreshData routes it by the
 * current tab value. Live searches go to the embedded fragment. Video and article searches run
 * paged ForumModule requests into two SimpleAdapters, each with its own page counter and loading
 * flag. Doctors see the video area as a fragment pager that gets the keyword by broadcast instead
 * of the local video list. Payment events patch matching list items, and a carousel request builds
 * an image banner that a main-thread Handler starts.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.elrivia.sun.databinding.ActivityForumSearchBinding;
import com.elrivia.sun.databinding.ItemBannerImageBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Article;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.PagedLoader;
import com.elrivia.sun.ui.pager.ForumPagerAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.live.search.ForumSearchLiveListFragment;
import com.selnotor.pay.PayResourcesBuyResultEvent;
import com.selnotor.util.ScheduledTextWatcher;

import app.config.ServerEnv;
import io.ganguo.library.AppConfig2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ForumSearchActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * No extra is put, so onCreate reads select as 0 and starts on tab 0 (live), unless a review
     * check or the show_live flag changes the views.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ForumSearchActivity.class);
    }
    /**
     * The extra is remapped in onCreate: select 1 becomes tab 2 (article), select 2 becomes tab 1
     * (video), and any other value is used as the tab number directly.
     */
    public static Intent makeIntent(Context context, int selectItem) {

        Intent intent = new Intent(context, ForumSearchActivity.class);
        intent.putExtra("select",selectItem);
        return intent;
    }

    /**
     * Assigned first in onCreate; every other method dereferences it, so none may run before
     * setContentView.
     */
    ActivityForumSearchBinding mBinding;
    /**
     * Holds article search results and is filled by loadMore.
     */
    private SimpleAdapter mAdapter;
    /**
     * Created only for non-doctor users in initRecyclerView, so it stays null for doctors; the
     * null checks in loadMoreVideo, insertFooter and the payment handler rely on that.
     */
    private SimpleAdapter mAdapterVideo;
    private ForumSearchLiveListFragment forumTabFragment;//默认(直播)的fragment

    /**
     * Current tab: 0 live, 1 video, 2 article. onRefreshData, the text watcher and
     * refreshEmptyIndicator() read it to decide which list a search or empty state belongs to.
     */
    private int tab;
    private void setSelect(int tab) {
    }

    /**
     * Image views for the video banner. They are rebuilt by initScrollViewPager and cleared in
     * showArticle's response before each rebuild.
     */
    public List<View> mViewList = new ArrayList<>();
    /**
     * Image views for the article banner, handed to ivVpText by mHandlerText.
     */
    public List<View> mViewList_text = new ArrayList<>();

    /**
     * True while an article page request is pending. onLoadMore skips new requests while it is
     * set, and onFinishLoadMore clears it.
     */
    private boolean isLoading = false;
    private boolean isLoadingVideo = false;
    /**
     * Lets the first onScrolled callback pass without touching swipeRefresh; later callbacks
     * toggle it.
     */
    private boolean isFirstTime = true;
    private boolean isFirstTimeVideo = true;
    /**
     * Next 1-based article page to request. onRefreshData resets it to 1, and it grows only when a
     * response brings items. For example, two non-empty pages leave it at 3.
     */
    private int page = 1;
    private int pageVideo = 1;
    /**
     * The one keyword used by all three tabs, despite the name.
     */
    private String keyword_video = "";
    private ForumModule api = ApiClient.of(ForumModule.class);
    /**
     * Time of the last video search, used by the 100 ms throttle in onRefreshData.
     */
    private long lastTimeVideo = 0;
    /**
     * Built only for doctors, in initPagerAdapter.
     */
    private ForumPagerAdapter mForumPagerAdapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and keeps the binding; everything after this line depends on it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forum_search);

        //1.传入的选中项1和2分别对应图文和视频的tab
        int selectItem = getIntent().getIntExtra("select", 0);
        // Example: select=1 gives tab 2, select=2 gives tab 1, and select=0 keeps tab 0.
        if (selectItem == 1) {
            tab = 2;
        } else if (selectItem == 2) {
            tab = 1;
        } else {
            tab = selectItem;
        }
        //2.如果小米或者oppo审核,则直接显示图文
        if (!UserSession.isDoctor()) {
            // For non-doctors, a false result from either Utils review check forces the article
            // tab. For doctors, only the first check is consulted.
            if (!Utils.checkXiaoMiReviewLiveShowStatus() || !Utils.checkOppoReviewLiveShowStatus()) {
                tab = 2;
            }
        } else if (!Utils.checkXiaoMiReviewLiveShowStatus()) {
            tab = 2;
        }

        // For doctors this builds the tab pager; for others it swaps in the plain video frame.
        setVideoData();//设置数据

        // Starts the VIDEO carousel request, whose response builds the banner later.
        // showArticleText only hides the article banner.
        showArticle();
        showArticleText();

        // initView applies the live-tab defaults (flLive visible, tabOne0 selected). The block
        // below must run after it to switch the views to tab 1 or 2; tab 0 needs no branch.
        initView();
        try {
            if (tab == 1) {
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.VISIBLE);
                mBinding.llText.setVisibility(View.GONE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.tvTwo.setVisibility(View.INVISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(true);
                mBinding.tabTwo.setSelected(false);
            } else if (tab == 2) {
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.VISIBLE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(true);


            }
            //隐藏直播
            if (!AppConfig2.getBoolean("show_live",false)) {
                mBinding.tabLive.setVisibility(View.GONE);
                mBinding.flLive.setVisibility(View.GONE);
            }

            //如果小米或者oppo审核,则隐藏直播tab
            if (!UserSession.isDoctor()) {
                // Repeats the review logic from the top of onCreate, but only hides the live tab
                // button.
                if ((!Utils.checkXiaoMiReviewLiveShowStatus() || !Utils.checkOppoReviewLiveShowStatus())) {
                    mBinding.tabLive.setVisibility(View.GONE);
                }
            } else if (!Utils.checkXiaoMiReviewLiveShowStatus()) {
                mBinding.tabLive.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while switching views is logged, and the activity stays open with whatever
            // state was reached.
            KLog.e(e);
        }
    }

    /**
     * Wires the tab buttons, the search box and both result lists, and sets the live tab as the
     * visible default.
     */
    private void initView() {

        //直播fragment对象
        forumTabFragment = (ForumSearchLiveListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_live);
        // After the activity is recreated, the FragmentManager may already hold the live fragment
        // in fl_live. It is reused, and a new one is added only when none is found, so no second
        // copy is stacked.
        if (forumTabFragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_live, forumTabFragment = new ForumSearchLiveListFragment()).commit();
        }
        // Each click listener is wrapped by DotOnclickListener and delegates to this activity's
        // onClick.
        mBinding.tabOne0.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.tabOne.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.icBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // Live-tab defaults. onCreate overrides them afterwards when tab is 1 or 2.
        mBinding.tabOne0.setSelected(true);
        mBinding.tabOne.setSelected(false);
        mBinding.tvOne.setVisibility(View.INVISIBLE);

        mBinding.tabTwo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.tabTwo.setSelected(false);
        mBinding.tvTwo.setVisibility(View.INVISIBLE);


        //输入框搜索
        mBinding.etSearchLive.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        //清除搜索
        mBinding.clearSearchLive.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        mBinding.flLive.setVisibility(View.VISIBLE);
        mBinding.llText.setVisibility(View.GONE);
        mBinding.llVideo.setVisibility(View.GONE);


        initRecyclerView();

        // Pressing the keyboard's search key runs onRefreshData right away instead of waiting for
        // the text watcher.
        mBinding.etSearchLive.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearchLive.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefreshData();
                    try {
                        // The keyboard is hidden only if the window's decor view exists, and any
                        // failure is only logged. Returning true consumes the search action; other
                        // actions return false and keep their default handling.
                        InputMethodManager imm = (InputMethodManager) Utils.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getWindow().peekDecorView() != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    return true;
                }
                return false;
            }
        });

        // The watcher is built with 500L and two lambdas. The first handles the changed text. The
        // second returns null and does nothing.
        mBinding.etSearchLive.addTextChangedListener(new ScheduledTextWatcher(500L, charSequence -> {
            // The clear button shows only for non-empty text.
            if (!charSequence.toString().isEmpty()) {
                mBinding.clearSearchLive.setVisibility(View.VISIBLE);
            } else {
                mBinding.clearSearchLive.setVisibility(View.GONE);
            }

            // Reads the field's current text rather than the callback argument and stores it as
            // the shared keyword for whichever tab runs next.
            keyword_video = mBinding.etSearchLive.getText().toString();
            if (tab == 1) {
                //患者端直接加载视频,医生端通知视频页面搜索
                if (!UserSession.isDoctor()) {
                    onRefreshData();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("search_video");
                    intent.putExtra("keyword", keyword_video);
                    sendBroadcast(intent);
                }
            } else if (tab == 2) {
                onRefreshData();
            } else {
                //直播
                onRefreshData();
            }
            // The lambda must return a value; null is returned and ignored here.
            return null;
        }, charSequence -> null));

    }


    /**
     * Sets up the article list and, for non-doctors, the video list. Each gets paging,
     * pull-to-refresh and touch blocking during refresh.
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback is skipped, probably the one fired when the list is
                // laid out.
                if (isFirstTime) {
                    isFirstTime = false;
                    return;
                }

                // Pull-to-refresh is enabled only when the list cannot scroll further up, that is,
                // when it sits at its top.
                mBinding.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
            }
        });


        mAdapter = createAdapter();
        // onLoadMore hides the empty view and starts loadMore unless a request is pending.
        // onFinishLoadMore clears the flag and re-checks the article empty view (false means the
        // article list).
        mAdapter.setLoadMoreListener(new PagedLoader() {
            @Override
            protected void onLoadMore() {
                mBinding.emptyIndicator.setVisibility(View.GONE);
                if (!isLoading) {
                    loadMore();
                    // The request is queued asynchronously, so setting the flag after the call
                    // still happens before its callback runs on the main thread.
                    isLoading = true;
                }
            }

            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator(false);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // While the refresh spinner shows, every touch is consumed, so the list cannot be scrolled
        // mid-refresh.
        mBinding.recyclerView.setOnTouchListener((v, event) -> {
            return mBinding.swipeRefresh.isRefreshing();
        });

        // Refresh runs onRefreshData, which searches for the current tab and not necessarily this
        // list.
        mBinding.swipeRefresh.setOnRefreshListener(() -> onRefreshData());

        // All three callbacks are empty. Both refresh layouts share this no-op listener.
        FreeSwipeRefreshLayout.SwipeAnimationListener mSwipeAnimationListener = new FreeSwipeRefreshLayout.SwipeAnimationListener() {

            @Override
            public void onPull(View pullHeaderView, float distancePercent) {

            }

            @Override
            public void onBack(View pullHeaderView, float distancePercent) {

            }

            @Override
            public void onRefresh(View pullHeaderView) {

            }
        };
        mBinding.swipeRefresh.setFreeSwipeAnimationManager(mSwipeAnimationListener);

        // The video list is set up only for non-doctors. For doctors, recyclerViewVideo gets no
        // adapter and mAdapterVideo stays null.
        if (!UserSession.isDoctor()) {
            LinearLayoutManager linearLayoutManagerVideo = new LinearLayoutManager(mContext);
            mBinding.recyclerViewVideo.setLayoutManager(linearLayoutManagerVideo);
            mBinding.recyclerViewVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (isFirstTimeVideo) {
                        isFirstTimeVideo = false;
                        return;
                    }

                    mBinding.swipeRefreshVideo.setEnabled(!recyclerView.canScrollVertically(-1));
                }
            });


            // Mirrors the article paging, using isLoadingVideo, loadMoreVideo and the video empty
            // indicator (true).
            mAdapterVideo = createAdapter();
            mAdapterVideo.setLoadMoreListener(new PagedLoader() {
                @Override
                protected void onLoadMore() {
                    mBinding.emptyIndicatorVideo.setVisibility(View.GONE);
                    if (!isLoadingVideo) {
                        loadMoreVideo();
                        isLoadingVideo = true;
                    }
                }

                @Override
                protected void onFinishLoadMore() {
                    super.onFinishLoadMore();
                    isLoadingVideo = false;
                    refreshEmptyIndicator(true);
                }
            });
            mBinding.recyclerViewVideo.setAdapter(mAdapterVideo);
            mBinding.recyclerViewVideo.setOnTouchListener((v, event) -> {
                return mBinding.swipeRefreshVideo.isRefreshing();
            });

            mBinding.swipeRefreshVideo.setOnRefreshListener(() -> onRefreshData());
            mBinding.swipeRefreshVideo.setFreeSwipeAnimationManager(mSwipeAnimationListener);
        }
    }


    /**
     * 根据身份设置视频区域的显示
     */
    private void setVideoData() {
        // Doctors get the fragment pager with its tab strip, and the adapter must be set before
        // setCurrentItem. Others get flVideo, which holds recyclerViewVideo.
        if (UserSession.isDoctor()) {
            mBinding.vp.setVisibility(View.VISIBLE);
            mBinding.flVideo.setVisibility(View.GONE);
            mBinding.pagerTabsContainer.setVisibility(View.VISIBLE);
            initPagerAdapter();
            setCurrentItem();
        } else {
            mBinding.vp.setVisibility(View.GONE);
            mBinding.flVideo.setVisibility(View.VISIBLE);
            mBinding.pagerTabsContainer.setVisibility(View.GONE);
        }

    }


    //列表适配器
    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = new SimpleAdapter();
        // Both result lists use this same layout mapping, since createAdapter is called for each
        // of them.
        adapter.mapLayout(R.layout.item_forum_video_special, 2131559149);
        adapter.mapLayout(com.elrivia.sun.R.layout.cell_video_forum, com.elrivia.sun.R.layout.item_home_forum_article);
        return adapter;
    }


    /**
     * fragment适配器
     */
    public void initPagerAdapter() {
        mForumPagerAdapter = new ForumPagerAdapter(this);
        mBinding.vp.setAdapter(mForumPagerAdapter);
        // The lambda's tab parameter shadows the tab field. Each tab's label is the tabList entry
        // at the same position. attach() must be called for the strip and pager to stay linked.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp, (tab, position) -> {
            tab.setText(mForumPagerAdapter.tabList.get(position));
        }).attach();
    }

    public void setCurrentItem() {
        // Keeps up to three pages on each side of the current one alive, then shows the first
        // page.
        mBinding.vp.setOffscreenPageLimit(3);
        mBinding.vp.setCurrentItem(0);
    }

    /**
     * 设置banner视频
     */
    public void initScrollViewPager(int leng, List<Article> idArr) {
        //通过WindowManager获取屏幕宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Reads the screen size through the Display getters to cap each banner image.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // leng must not exceed idArr.size(). showArticle passes response.size(), so every index
        // exists. Each image is capped at the screen width and 33% of the screen height. Example:
        // a 1920 px tall screen gives (int)(1920 × 0.33) = 633 px.
        for (int i = 0; i < leng; i++) {
            ItemBannerImageBinding itemBannerImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_banner_image, null, false);
            BezelImageView ivAvatar = itemBannerImageBinding.ivAvatar;
            ivAvatar.setAdjustViewBounds(true);
            ivAvatar.setMaxWidth(width);
            ivAvatar.setMaxHeight((int) (height * 0.33));
            ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(AppContext.me()).load(idArr.get(i).getPic_url()).placeholder(2131231127).into(ivAvatar);
            mViewList.add(ivAvatar);
            // The final copy of i lets the click listener open VodActivity with the media id of
            // that image's article.
            final int position = i;
            ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = VodActivity.makeIntent(mContext, idArr.get(position).getMedia_id());
                    startActivity(intent);
                }
            }));

        }


        //开启一个线程
        new Thread(runnable).start();
    }

    /**
     * 设置banner图文
     */
    public void initScrollViewPagerText(int leng, List<Article> idArr) {

        //通过WindowManager获取屏幕宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        for (int i = 0; i < leng; i++) {
            ItemBannerImageBinding itemBannerImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_banner_image, null, false);
            BezelImageView ivAvatar = itemBannerImageBinding.ivAvatar;
            ivAvatar.setAdjustViewBounds(true);
            ivAvatar.setMaxWidth(width);
            ivAvatar.setMaxHeight((int) (height * 0.33));
            ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(AppContext.me()).load(idArr.get(i).getPic_url()).placeholder(2131231127).into(ivAvatar);
            mViewList_text.add(ivAvatar);

            final int position = i;
            // The click builds the article URL from ServerEnv's base host, the item's media id and
            // type=patient, then opens ForumArticleWebActivity with the id and name.
            ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                //点击查看图文详情
                String url = ServerEnv.INSTANCE.getBaseHost() + "java/video/client/get_article?id=" + idArr.get(position).getMedia_id() + "&type=patient";
                startActivity(ForumArticleWebActivity.intentFor(mContext, url, idArr.get(position).getMedia_id(), "", idArr.get(position).getName()));
            }));
        }

        //开启一个线程
        new Thread(runnableText).start();
    }

    /**
     * Runs on the thread started after a banner is built and posts message 0 only when there are
     * images. The banner itself is started in mHandler on the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mViewList.size() > 0) {
                mHandler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * 定义一个Handler,使用handler处理信息
     */
    Handler mHandler = new Handler() {
        // The Handler is created with the no-argument constructor in a field initializer during
        // construction on the main thread, so handleMessage runs on the UI thread. It starts ivVp
        // with mViewList and the indicator container vb.
        public void handleMessage(Message msg) {
            mBinding.ivVp.start(ForumSearchActivity.this, mViewList, 5000, mBinding.vb, 2131558562, 2131361910, 2131231176, 2131231177);
        }

        ;
    };


    /**
     * Same hand-off as runnable, but for the article banner list and mHandlerText.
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
     * 定义一个Handler,使用handler处理信息
     */
    Handler mHandlerText = new Handler() {
        // Starts ivVpText with mViewList_text and the indicator container vbText.
        public void handleMessage(Message msg) {
            mBinding.ivVpText.start(ForumSearchActivity.this, mViewList_text, 5000, mBinding.vbText, 2131558562, 2131361910, 2131231176, 2131231177);
        }

        ;
    };


    /**
     * Called by loadMore and loadMoreVideo only once the last page has been inserted, so the
     * footer always ends up after the final item.
     */
    protected void insertFooter(boolean isVideo) {
        // The footer goes to the article list when isVideo is false and to the video list otherwise. It is
        // added only if that list already has items, so an empty result shows the empty indicator
        // instead.
        if (!isVideo) {
            if (mAdapter != null && mAdapter.size() != 0) {
                Description description = new Description(2131559831);
                mAdapter.add(description);
            }
        } else {
            if (mAdapterVideo != null && mAdapterVideo.size() != 0) {
                Description description = new Description(2131559831);
                mAdapterVideo.add(description);
            }
        }
    }

    @CallSuper
    protected void loadMore() {
        // The spinner is turned on here and turned off in both callbacks. A page holds 20 items,
        // and the request uses the shared keyword and the current page.
        mBinding.swipeRefresh.setRefreshing(true);
        api.article(keyword_video, page, 20).enqueue(new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                // On failure, the loader is finished as if on the last page, so no further pages
                // are requested until a new search.
                super.onFailure(call, t);
                if (mAdapter != null) {
                    mAdapter.onFinishLoadMore(true);
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> response) {


                boolean lastPage = true;
                if (mAdapter == null) return;
                // Page 1 means a new search, so old results are cleared before the new ones are
                // inserted.
                if (page == 1) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }

                // A null or empty response ends paging and does not advance page, so that page
                // would be requested again on the next search.
                if (response == null || response.getList() == null || response.getList().size() <= 0) {
                    if (mAdapter != null) {
                        mAdapter.onFinishLoadMore(true);
                    }
                } else {
                    page += 1;
                    for (VideoForum videoItem : response.getList()) {
                        // Each item is marked as an article and as collected before it is
                        // inserted.
                        videoItem.setArticle(true);
                        videoItem.setCollection(true);//图文数据赋值收藏状态
                    }
                    mAdapter.insertAll(response.getList());
                    // Example: current page 3 with last page 3 gives true. Current page 1 with
                    // last page 3 gives false. A last page of 0 is treated as last.
                    lastPage = response.getCurrentPage() >= response.getLastPage() || response.getLastPage() == 0;
                    mAdapter.onFinishLoadMore(lastPage);
                    if (lastPage) {
                        // The footer is added after insertAll so it sits below the final items.
                        insertFooter(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @CallSuper
    protected void loadMoreVideo() {
        mBinding.swipeRefreshVideo.setRefreshing(true);
        // Same flow as loadMore but uses the search endpoint and pageVideo, and does not set
        // article or collection flags.
        api.search(keyword_video, pageVideo, 20).enqueue(new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mAdapterVideo != null) {
                    mAdapterVideo.onFinishLoadMore(true);
                }
                mBinding.swipeRefreshVideo.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> response) {
                boolean lastPage = true;
                if (mAdapterVideo == null) return;
                if (pageVideo == 1) {
                    mAdapterVideo.clear();
                    mAdapterVideo.notifyDataSetChanged();
                }
                if (response == null || response.getList() == null || response.getList().size() <= 0) {
                    if (mAdapterVideo != null) {
                        mAdapterVideo.onFinishLoadMore(true);
                    }
                } else {
                    pageVideo += 1;
                    mAdapterVideo.insertAll(response.getList());

                    lastPage = response.getCurrentPage() >= response.getLastPage() || response.getLastPage() == 0;
                    mAdapterVideo.onFinishLoadMore(lastPage);
                    if (lastPage) {
                        insertFooter(true);
                    }
                    mAdapterVideo.notifyDataSetChanged();
                }
                mBinding.swipeRefreshVideo.setRefreshing(false);
            }
        });
    }


    @Override
    public void onClick(View view) {

        // Tab clicks only set tab and swap views; they do not run a search. A list keeps its old
        // results until the next search runs on that tab.
        switch (view.getId()) {
            case R.id.clearSearchLive:
                // setText fires the text watcher added in initView, which hides this button and
                // searches the current tab with the empty keyword.
                mBinding.etSearchLive.setText("");
                break;

            case R.id.tabOne0:
                tab = 0;
                mBinding.flLive.setVisibility(View.VISIBLE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.GONE);

                //0直播
                mBinding.tvOne0.setVisibility(View.VISIBLE);
                //1视频
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                //2文章
                mBinding.tvTwo.setVisibility(View.INVISIBLE);
                mBinding.tabOne0.setSelected(true);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(false);

                break;
            case R.id.tabOne:
                tab = 1;
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.VISIBLE);
                mBinding.llText.setVisibility(View.GONE);

                //0直播
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                //1视频
                mBinding.tvOne.setVisibility(View.VISIBLE);
                //2文章
                mBinding.tvTwo.setVisibility(View.INVISIBLE);

                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(true);
                mBinding.tabTwo.setSelected(false);

                break;
            case R.id.tabTwo:
                tab = 2;
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.VISIBLE);

                //0直播
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                //1视频
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                //2文章
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(true);


                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }


    /**
     * An EventBus subscriber delivered on the main thread. Video items match on getId and article
     * items on getArticleId. Only the first matching item is updated and redrawn, because of the
     * break. Live results are passed to the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResourcesBuyResultEvent event) {
        //支付结果刷新
        ZyLog.INSTANCE.v("PayResourcesBuyResultEvent", "PayResourcesBuyResultEvent" + event.toString());
        // The constant is put first so a null resource type falls through all branches without an
        // exception.
        if ("video".equals(event.getResources())) {
            //视频
            if (mAdapterVideo != null) {
                for (int i = 0; i < mAdapterVideo.getData().size(); i++) {
                    if (mAdapterVideo.getData().get(i) instanceof VideoForum) {
                        VideoForum video = (VideoForum) mAdapterVideo.getData().get(i);
                        if (video.getId() == event.getResourcesId()) {
                            video.setPay_record(event.getPayStauts());
                            mAdapterVideo.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } else if ("article".equals(event.getResources())) {
            //图文
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i) instanceof VideoForum) {
                        VideoForum video = (VideoForum) mAdapter.getData().get(i);
                        if (video.getArticleId() == event.getResourcesId()) {
                            video.setPay_record(event.getPayStauts());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } else if ("live".equals(event.getResources())) {
            //直播
            if (forumTabFragment != null) {
                forumTabFragment.payResultRefreshItem(event.getResourcesId());
            }
        }
    }

    /**
     * Runs a fresh search for the current tab with keyword_video. Tab 0 goes to the live fragment,
     * tab 1 to the video list, and any other value to the articles.
     */
    public void onRefreshData() {
        if (tab == 0) {
            //直播
            if (forumTabFragment != null) {
                forumTabFragment.startSearch(keyword_video);
            }
        } else if (tab == 1) {
            //视频
            if (System.currentTimeMillis() - lastTimeVideo < 100) {
                // Throttle example: calls 60 ms apart mean the second returns here, while calls
                // 150 ms apart both load.
                return;
            }
            lastTimeVideo = System.currentTimeMillis();
            // Setting the flag first stops the adapter's onLoadMore from starting a parallel
            // request. Resetting to page 1 makes the response clear the old list. showArticle
            // reloads the video banner.
            isLoadingVideo = true;
            pageVideo = 1;
            showArticle();
            loadMoreVideo();
        } else {
            //图文
            isLoading = true;
            // Same reset for articles. showArticleText only hides the article banner.
            page = 1;
            showArticleText();
            loadMore();
        }
    }

    /**
     * Tab 2 checks the article list, while tabs 0 and 1 check the video list.
     */
    protected void refreshEmptyIndicator() {
        refreshEmptyIndicator(tab != 2);
    }

    private void refreshEmptyIndicator(boolean isVideo) {
        // This follows the same list split as insertFooter. The reload button reruns the search for
        // whichever tab is current.
        if (!isVideo) {
            if (mAdapter == null || mAdapter.isEmpty()) {
                mBinding.emptyIndicator.setVisibility(View.VISIBLE);
                mBinding.emptyReload.setVisibility(View.VISIBLE);
                // The reload listener is set again each time the empty view shows, replacing the
                // previous one.
                mBinding.emptyReload.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                    onRefreshData();
                }));
            } else {
                mBinding.emptyReload.setVisibility(View.GONE);
                mBinding.emptyIndicator.setVisibility(View.GONE);
            }
        } else {
            if (mAdapterVideo == null || mAdapterVideo.isEmpty()) {
                mBinding.emptyIndicatorVideo.setVisibility(View.VISIBLE);
                mBinding.emptyReloadVideo.setVisibility(View.VISIBLE);
                mBinding.emptyReloadVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                    onRefreshData();
                }));
            } else {
                mBinding.emptyReloadVideo.setVisibility(View.GONE);
                mBinding.emptyIndicatorVideo.setVisibility(View.GONE);
            }

        }
    }

    public void showArticle() {
        // Requests the VIDEO carousel. A failure hides the banner area, and an empty list hides it
        // too.
        api.carousel("VIDEO").enqueue(new SimpleApiCallback<List<Article>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Article>>> call, Throwable t) {
                super.onFailure(call, t);
                mBinding.llArticle.setVisibility(View.GONE);
            }

            @Override
            protected void handleResponse(List<Article> response) {
                // Old views, indicator children and the running timer are cleared first, so
                // repeated searches rebuild one banner instead of stacking them.
                mViewList.clear();
                mBinding.vb.removeAllViews();
                mBinding.ivVp.stopTimer();
                if (response.size() > 0) {
                    mBinding.llArticle.setVisibility(View.VISIBLE);
                    initScrollViewPager(response.size(), response);
                } else {
                    mBinding.llArticle.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showArticleText() {
        // Only hides the article banner container and makes no request.
        mBinding.llArticleText.setVisibility(View.GONE);
    }


}
