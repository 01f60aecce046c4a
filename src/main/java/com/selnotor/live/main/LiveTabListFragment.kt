/*
 * Shows one live tab's items in a two-column grid by merging three view-model LiveData lists
 * (living, upcoming "WILL" and finished) into one adapter list, split into sections by header rows
 * with negative ids. Each list's observer calls onGetInfoList, which rebuilds the whole adapter
 * list from its own answer plus whatever the other two lists hold at that moment, so the order in
 * which answers arrive decides which sections show until the rest land. Loading starts on first
 * visibility, pull-to-refresh, the adapter's reload callback or a live purchase event. Finished
 * items page in through getFinishVideos on load more. EventBus registration is made in
 * onViewCreated and removed in onDestroy.
 */
package com.selnotor.live.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.event.ResourcesSubscribeResultEvent
import com.elrivia.sun.live.helper.LiveDialogHelper
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.web.CommonWebActivity
import com.nelson.libraries.FreeSwipeRefreshLayout
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.dp
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.PayResourcesBuyResultEvent
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.util.ConvertUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tab it shows comes from the "tab_info" argument, and all data comes from
 * LiveTabListViewModel.
 */
class LiveTabListFragment : BaseViewModelFragment<LiveTabListViewModel>() {

    /**
     * These lookups run once on first use and the results are kept; mRootView!! throws if they are
     * touched before the root view exists.
     */
    private val swipeRefreshLayout by lazy { mRootView!!.findViewById<FreeSwipeRefreshLayout>(R.id.swipeRefreshLayout) }
    private val recyclerView by lazy { mRootView!!.findViewById<RecyclerView>(R.id.recyclerView) }
    private val adapter by lazy { LiveTabListAdapter() }

    /**
     * Null when the argument is missing or is not a LiveTab; it is still passed as-is to every
     * view model load.
     */
    private var tabInfo: LiveTab? = null

    /**
     * Routes a tap by the id of the clicked view, so a tap on a child button is handled apart from
     * a tap on the row itself.
     */
    private fun onClickItem(view: View, item: LiveItem, position: Int) {
        when (view.id) {
            R.id.tv_order -> {
                // The current subscribe flag picks the call; the row is redrawn later through
                // subscribeStatusChanged, not here.
                if (item.subscribe) mFragmentViewModel?.cancelSubscribe(item, position)
                else mFragmentViewModel?.subscribe(item, position)
            }
            R.id.ll_filter -> {
                // The flag is set before the fetch starts; this branch passes only tabInfo and
                // takes the call's defaults, while ll_short passes false, false.
                mFragmentViewModel?.isHorizontal = true
                mFragmentViewModel?.getFinishVideos(tabInfo)
            }
            R.id.ll_short -> {
                mFragmentViewModel?.isHorizontal = false
                mFragmentViewModel?.getFinishVideos(tabInfo,false, false)
            }
            else -> {
                // Rows of item type 4 or 5 ignore taps on the row.
                if (item.getItemType() == 4) {
                    return
                }
                if (item.getItemType() == 5) {
                    return
                }
                // Video items open VodActivity and skip the click report below.
                if (item.video) {
                    val video = VodActivity.makeIntent(activity, item.id)
                    startActivity(video)
                    return
                }
                // Every other row is reported before any navigation, meetings included.
                reportItemClick(item.id.toString(), item)
                //会议
                if ("H5_MEETIME" == item.liveType) {
                    // A meeting with a blank url falls through to the status routing below.
                    val url = item.url
                    if (!url.isNullOrBlank()) {
                        val imAccount = IMManager.getYunxinAccount()
                        // The account fields are joined with "&" only, so they extend whatever
                        // query string item.url already carries.
                        val meetingUrl =
                            item.url + "&yunxin_account=" + imAccount.yunxinAccid + "&yunxin_token=" + imAccount.yunxinToken
                        CommonWebActivity.start(requireActivity(), meetingUrl, "", false)
                        return
                    }
                }
                UserSession.loadSensitiveWords()
                // Routing: LIVING opens LiveDetailActivity for LECTURER or ASSISTANT and
                // LivePullActivity otherwise; FINISH opens LivePullActivity when playback is set
                // or identity is LECTURER, else the detail screen; any other status opens the
                // detail screen. Example: FINISH, playback false, identity ASSISTANT leads to
                // LiveDetailActivity.
                if ("LIVING" == item.status) {
                    when (item.identity) {
                        "LECTURER",
                        "ASSISTANT" ->
                            LiveDetailActivity.start(requireContext(), item.id)
                        else -> LivePullActivity.start(item.id)
                    }

                } else if ("FINISH" == item.status) {
                    when {
                        item.playback || item.identity == "LECTURER" -> LivePullActivity.start(
                            item.id
                        )
                        else -> LiveDetailActivity.start(requireContext(), item.id)
                    }
                } else {
                    LiveDetailActivity.start(requireContext(), item.id)
                }
            }
        }
    }

    /**
     * status names which list answered; the other sections are read from the view model's current
     * values.
     */
    private fun onGetInfoList(list: List<LiveItem>?, status: String) {
        // The spinner stops on every answer, empty ones included.
        swipeRefreshLayout.isRefreshing = false
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetInfoList empty: $status")
            // Any empty finished page turns load more off, whatever the page number.
            if ("FINISH" == status) adapter.enableLoadMore = false
            // Only an empty first finished page rebuilds the list; an empty LIVING or WILL answer
            // leaves the adapter as it was.
            if ("FINISH" == status && mFragmentViewModel?.page == 1) {
                // section headers use negative ids
                val recommend = LiveItem()
                recommend.id = -102
                recommend.title = "往期回顾"
                recommend.status = status
                val dataList = mutableListOf<LiveItem>()
                // the live and coming ones that the LIVING and WILL answers brought stay above it, as in the FINISH branch below
                val livingList = mFragmentViewModel?.livingList?.value
                if (!livingList.isNullOrEmpty()) {
                    dataList.add(LiveItem().apply { id = -100; title = "精彩直播中"; this.status = status })
                    dataList.addAll(livingList)
                }
                val noticeList = mFragmentViewModel?.noticeList?.value
                if (!noticeList.isNullOrEmpty()) {
                    dataList.add(LiveItem().apply { id = -101; title = "预告抢先看"; this.status = status })
                    dataList.addAll(noticeList)
                }
                dataList.add(recommend)
                val recommend1 = LiveItem()
                recommend1.id = -103
                recommend1.title = ""
                recommend1.status = status
                dataList.add(recommend1)
                adapter.setNewData(dataList)
            }
            return
        }
        // A non-empty finished answer turns load more back on.
        if ("FINISH" == status) adapter.enableLoadMore = true
        val living = LiveItem()
        living.id = -100
        living.title = "精彩直播中"
        living.status = status
        val notice = LiveItem()
        notice.id = -101
        notice.title = "预告抢先看"
        notice.status = status
        val recommend = LiveItem()
        recommend.id = -102
        recommend.title = "往期回顾"
        recommend.status = status

        // Sections always come in the order living, upcoming, finished, whichever answer triggered
        // the rebuild.
        val dataList = mutableListOf<LiveItem>()
        when (status) {
            "LIVING" -> {
                dataList.add(living)
                dataList.addAll(list)
                val noticeList = mFragmentViewModel?.noticeList?.value
                if (!noticeList.isNullOrEmpty()) {
                    dataList.add(notice)
                    dataList.addAll(noticeList)
                }
                // Finished rows come from allFinishList, while the empty case checks the last
                // answer in finishList. Example: 3 living items, 2 upcoming, empty allFinishList
                // and an empty finishList value give -100, 3 items, -101, 2 items, -102, -103:
                // nine rows.
                val finishList = mFragmentViewModel?.allFinishList
                if (!finishList.isNullOrEmpty()) {
                    dataList.add(recommend)
                    dataList.addAll(finishList)
                } else if (mFragmentViewModel?.finishList?.value?.isEmpty() == true) { // the FINISH answer came first, empty: its title and empty row stay below
                    dataList.add(recommend)
                    dataList.add(LiveItem().apply { id = -103; title = ""; this.status = status })
                }
            }
            "WILL" -> {
                val livingList = mFragmentViewModel?.livingList?.value
                if (!livingList.isNullOrEmpty()) {
                    dataList.add(living)
                    dataList.addAll(livingList)
                }
                // The upcoming header is always added here because an empty list already returned
                // above.
                dataList.add(notice)
                dataList.addAll(list)
                val finishList = mFragmentViewModel?.allFinishList
                if (!finishList.isNullOrEmpty()) {
                    dataList.add(recommend)
                    dataList.addAll(finishList)
                } else if (mFragmentViewModel?.finishList?.value?.isEmpty() == true) { // the FINISH answer came first, empty: its title and empty row stay below
                    dataList.add(recommend)
                    dataList.add(LiveItem().apply { id = -103; title = ""; this.status = status })
                }
            }
            "FINISH" -> {
                val livingList = mFragmentViewModel?.livingList?.value
                if (!livingList.isNullOrEmpty()) {
                    dataList.add(living)
                    dataList.addAll(livingList)
                }
                val noticeList = mFragmentViewModel?.noticeList?.value
                if (!noticeList.isNullOrEmpty()) {
                    dataList.add(notice)
                    dataList.addAll(noticeList)
                }
                // The finished header is always added; list only gates this branch, and the rows
                // themselves come from allFinishList.
                dataList.add(recommend)
                val finishList = mFragmentViewModel?.allFinishList
                if (!finishList.isNullOrEmpty()) {
                    dataList.addAll(finishList)
                }
            }
        }
        // The whole list is replaced on each answer, not appended to.
        adapter.setNewData(dataList)
    }

    override fun getLayoutId() = R.layout.fragment_live_list

    override fun getViewModelClass() = LiveTabListViewModel::class.java

    override fun initByIntentData(): Boolean {
        // Read before super so the base setup already sees the tab.
        tabInfo = arguments?.getSerializable("tab_info") as? LiveTab
        return super.initByIntentData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        val itemDecoration = LinearItemDecoration()
        itemDecoration.color = R.color.grey_1
        itemDecoration.mSpanSpace = 10.dp
        recyclerView.addItemDecoration(itemDecoration)
        // Two columns per row; the decoration above adds 10dp of span spacing in grey_1.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<LiveItem> {
            override fun onItemClick(view: View, model: LiveItem, position: Int) {
                onClickItem(view, model, position)
            }
        }
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                // Paging passes true and keeps the finished-video layout chosen in the adapter.
                mFragmentViewModel?.getFinishVideos(tabInfo, true, adapter.isFinishHorizontalTagSelected)
            }
        }
        // Reload shows the spinner and asks for all lists again.
        adapter.reloadCallBack = {
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.getLiveList(tabInfo)
        }
        recyclerView.adapter = adapter
        // Returning isRefreshing consumes touches while a refresh runs, so the list cannot be
        // scrolled or tapped until it ends.
        recyclerView.setOnTouchListener { _, _ -> swipeRefreshLayout.isRefreshing }

        // The refresh layout gets an animation listener that does nothing.
        swipeRefreshLayout.setFreeSwipeAnimationManager(NoOpSwipeListener())
        swipeRefreshLayout.setOnRefreshListener { mFragmentViewModel?.getLiveList(tabInfo) }
    }

    /**
     * Uses the same "tab_info" key that initByIntentData reads.
     */
    fun newInstance(tabInfo: LiveTab): LiveTabListFragment {
        val fragment = LiveTabListFragment()
        val bundle = Bundle()
        bundle.putSerializable("tab_info", tabInfo)
        fragment.arguments = bundle
        return fragment
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResourcesBuyResultEvent) {
        ZyLog.d("PayResourcesBuyResultEvent:$event")
        if ("live" == event.resources) {
            swipeRefreshLayout?.isRefreshing = true
            mFragmentViewModel?.getLiveList(tabInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids a second registration when the view is created again while the fragment
        // stays alive.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Only the first visibility loads; page goes back to 1 so an empty first finished answer still
     * builds the section headers.
     */
    override fun onVisible(firstVisible: Boolean) {
        if (firstVisible) {
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.page = 1
            mFragmentViewModel?.getLiveList(tabInfo)
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // The observers are bound to the fragment's lifecycle and tag each answer with the status
        // string onGetInfoList switches on.
        mFragmentViewModel?.noticeList?.observe(this, { list -> onGetInfoList(list, "WILL") })
        mFragmentViewModel?.livingList?.observe(this, { list -> onGetInfoList(list, "LIVING") })
        mFragmentViewModel?.finishList?.observe(this, { list -> onGetInfoList(list, "FINISH") })
        // The view model sends an adapter position, so only that row is redrawn.
        mFragmentViewModel?.subscribeStatusChanged?.observe(this, Observer { pos ->
            adapter.notifyItemChanged(pos)
        })
        mFragmentViewModel?.toUserPayRemind?.observe(this, Observer {
            val mContext = context
            mContext?.run {
                LiveDialogHelper.showToBuyRemindDialog(mContext) {
                    // The buy page gets the item id as a Long, with 0 when it cannot be converted.
                    it?.run { toPushBuyWeb(mContext, ConvertUtils.toLong(it.id, 0L)) }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ResourcesSubscribeResultEvent) {
        ZyLog.d("ResourcesSubscribeResultEvent:$event")
        if ("live" == event.resources) {
            val allData = adapter.getAllData()
            // A linear search by id that updates only the first matching row and then stops.
            for ((index, value) in allData.withIndex()) {
                if (value.id.toLong() == event.resourcesId) {
                    value.subscribe = event.subscribeStauts
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }


    /**
     * The reported status follows the same rules as the routing in onClickItem: between_live for
     * LIVING, live_playback or over for FINISH, and notice otherwise.
     */
    private fun reportItemClick(positionId: String, item: LiveItem) {
        val map = HashMap<String, String>()
        map["live_id"] = positionId
        map["status"] = if ("LIVING" == item.status) {
            "between_live"
        } else if ("FINISH" == item.status) {
            if (item.playback || "LECTURER" == item.identity) "live_playback" else "over"
        } else {
            "notice"
        }
        DataReportHelper.dataReport("DJ00033", "click", "mykt_001", map)
    }

    /**
     * Turns off the pull, refresh and back animations of the refresh layout.
     */
    class NoOpSwipeListener : FreeSwipeRefreshLayout.SwipeAnimationListener {
        override fun onPull(view: View?, pullPercent: Float) {}
        override fun onRefresh(view: View?) {}
        override fun onBack(view: View?, backPercent: Float) {}
    }


    fun toPushBuyWeb(context: Context, useId: Long) {
        // The payment page URL is built from the id with the resource type "live".
        val buyUrl = AppUrls.getResourcePayWebConfirmation(useId, "live")
        CommonWebActivity.start(context, buyUrl, "星桥健康", false, false)
    }
}
