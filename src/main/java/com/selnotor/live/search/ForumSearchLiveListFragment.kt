/*
 * Shows live search results in a two-column grid with pull-to-refresh, and routes item taps to the
 * matching live screen. A search starts in three ways: through startSearch, through a
 * pull-to-refresh, or when the fragment is first visible. Each one calls the view model's search
 * with the stored keyword. The view model posts results to searchResultAdapterList, and
 * onSearchSuccess then fills the adapter or shows the empty view. Subscription changes come back
 * in two ways: as adapter positions from the view model, or as EventBus events. The events are
 * handled only between registration in initViews and unregistration in onDestroy.
 */
package com.selnotor.live.search

import com.elrivia.sun.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.BaseEmptyView
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.event.ResourcesSubscribeResultEvent
import com.elrivia.sun.live.helper.LiveDialogHelper
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.web.CommonWebActivity
import com.nelson.libraries.FreeSwipeRefreshLayout
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import com.selnotor.live.main.LiveItem
import com.selnotor.live.main.LiveTabListAdapter
import com.selnotor.util.AppUrls
import io.ganguo.library.util.ConvertUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForumSearchLiveListFragment : BaseViewModelFragment<ForumSearchLiveListViewModel>() {
    /**
     * Holds the keyword from the last startSearch call. Refresh and the first-visible search reuse
     * it, and it stays empty until startSearch is called.
     */
    private var keyword: String = ""

    /**
     * These lazy views dereference mRootView with !!, so they must not be touched before the
     * layout is inflated.
     */
    private val swipeRefreshLayout: FreeSwipeRefreshLayout by lazy {
        mRootView!!.findViewById(R.id.swipe_refresh)
    }

    private val recyclerView: RecyclerView by lazy {
        mRootView!!.findViewById(R.id.recycler_view)
    }

    private val emptyView: BaseEmptyView by lazy {
        mRootView!!.findViewById(R.id.empty_view)
    }
    private val adapter: LiveTabListAdapter by lazy {
        LiveTabListAdapter()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        val linearItemDecoration = LinearItemDecoration()
        linearItemDecoration.color = R.color.color_white
        linearItemDecoration.mSpanSpace = 10.dp
        recyclerView.addItemDecoration(linearItemDecoration)
        // Two items per row. The decoration above adds 10dp spacing in white.
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<LiveItem> {
            override fun onItemClick(view: View, model: LiveItem, position: Int) {
                onClickItem(view, model, position)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.setOnTouchListener { _, _ ->
            //下拉刷新中不允许滑动
            swipeRefreshLayout.isRefreshing
        }
        // The listener does nothing, so pull and release motions trigger no extra animation work.
        swipeRefreshLayout.setFreeSwipeAnimationManager(NoOpSwipeAnimationListener())
        swipeRefreshLayout.setOnRefreshListener {
            mFragmentViewModel?.search(keyword)
        }
        // The isRegistered check in onDestroy keeps unregister from running when this registration
        // never happened.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun onClickItem(view: View, item: LiveItem, position: Int) {
        // Taps on the subscribe, filter and sort controls are handled here and return early. A tap
        // on any other view falls through to opening the item.
        when (view.id) {
            R.id.follow, R.id.tv_order -> {
                if (item.subscribe) {
                    mFragmentViewModel?.cancelSubscribe(item, position)
                } else {
                    mFragmentViewModel?.subscribe(item, position)
                }
                return
            }
            R.id.select_live, R.id.ll_filter -> {
                mFragmentViewModel?.changeSelectedFinishList(true)
                return
            }
            R.id.select_topic, R.id.ll_short -> {
                mFragmentViewModel?.changeSelectedFinishList(false)
                return
            }
        }

        // Items of type 4 never open a page.
        if (item.getItemType() == 4) {
            return
        }

        // Checks run in a fixed order: video first, then a meeting web link with a non-blank url,
        // then the live status. For example, "FINISH" with playback false but identity "LECTURER"
        // still opens the pull screen, while "FINISH" with neither opens the detail page.
        if (item.video) {
            startActivity(VodActivity.makeIntent(activity, item.id))
            return
        }
        if ("H5_MEETIME" == item.liveType && !item.url.isNullOrBlank()) {
            val voipAccount = IMManager.getYunxinAccount()
            var liveUrl = item.url
            // The Yunxin account id and token are added to the url as extra "&" query parameters.
            liveUrl += "&yunxin_account=" + voipAccount.yunxinAccid + "&yunxin_token=" + voipAccount.yunxinToken
            CommonWebActivity.start(requireActivity(), liveUrl, "", false)
            return
        }
        if ("LIVING" == item.status) {
            LivePullActivity.start(item.id)
        } else if ("FINISH" == item.status) {
            if (item.playback || item.identity == "LECTURER") {
                LivePullActivity.start(item.id)
            } else {
                LiveDetailActivity.start(requireContext(), item.id)
            }
        } else {
            LiveDetailActivity.start(requireContext(), item.id)
        }
    }

    private fun onSearchSuccess(list: List<LiveItem>?) {
        // The refresh spinner is stopped for both empty and non-empty results.
        swipeRefreshLayout.isRefreshing = false

        // A null or empty list clears the old results and shows the empty view instead of keeping
        // stale items.
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetInfoList empty")
            adapter.clear()
            emptyView.visibility = View.VISIBLE
            return
        }

        ZyLog.d(TAG, "first setNewData size=${list.size}")
        adapter.setNewData(list)
        emptyView.visibility = View.GONE
    }

    /**
     * 订阅/取消订阅 刷新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ResourcesSubscribeResultEvent) {
        ZyLog.d("ResourcesSubscribeResultEvent:$event")
        if ("live" == event.resources) {
            // Only events for "live" resources are handled. The first item whose id matches is
            // updated and redrawn, and then the loop stops.
            for (i in adapter.getAllData().withIndex()) {
                val itemList = i.value
                // The item id is converted to Long so it can be compared with the Long id in the
                // event.
                if (itemList.id.toLong() == event.resourcesId) {
                    itemList.subscribe = event.subscribeStauts
                    adapter.notifyItemChanged(i.index)
                    break
                }
            }
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // The first search runs only on the first visibility, with the refresh spinner shown.
        // Later visibility changes do not search again.
        if (firstVisible) {
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.search(keyword)
        }
    }

    fun payResultRefreshItem(resourceId: Long) {
        adapter.getAllData().forEachIndexed { index, liveItem ->
            if (liveItem.id.toLong() == resourceId) {
                liveItem.setPay_record(true)
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()

        mFragmentViewModel?.let {
            // The observers are tied to this fragment's lifecycle, so updates arrive only while it
            // is active.
            it.searchResultAdapterList.observe(this) { list -> onSearchSuccess(list) }
            it.subscribeStatusChanged.observe(this) { pos -> adapter.notifyItemChanged(pos) }

            it.toUserPayRemind.observe(this) { item ->
                context?.let { mContext ->
                    LiveDialogHelper.showToBuyRemindDialog(mContext) {
                        // A null item does nothing. Otherwise its id is converted with a default
                        // of 0 and the payment page is opened.
                        item?.let { li -> toPushBuyWeb(mContext, ConvertUtils.toLong(li.id, 0L)) }
                    }
                }
            }
        }
    }

    fun startSearch(keyword: String) {
        // The keyword is saved before searching so that later refreshes repeat the same query.
        // Unlike the first-visible search, this path does not show the spinner.
        this.keyword = keyword
        mFragmentViewModel?.search(keyword)
    }

    override fun getViewModelClass(): Class<ForumSearchLiveListViewModel> {
        return ForumSearchLiveListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_live_common
    }

    fun toPushBuyWeb(context: Context, useId: Long) {
        // The payment confirmation url is built for this resource id with the resource type
        // "live".
        val url: String = AppUrls.getResourcePayWebConfirmation(useId, "live")
        CommonWebActivity.start(context, url, "星河健康", false, false)
    }

    class NoOpSwipeAnimationListener : FreeSwipeRefreshLayout.SwipeAnimationListener {
        override fun onPull(view: View?, f: Float) {
        }

        override fun onBack(view: View?, f: Float) {
        }

        override fun onRefresh(view: View?) {
        }
    }
}
