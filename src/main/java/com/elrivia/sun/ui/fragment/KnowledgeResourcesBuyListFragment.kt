/*
 * Shows one tab of a paged list of purchased knowledge resources (articles, videos or lives),
 * chosen by a tab type stored in the fragment arguments. A page is requested from the view model
 * on first visibility, on pull-to-refresh, on load-more and on reload. The view model's itemList
 * LiveData then drives onGetInfoList, which switches load-more and the empty view and gives the
 * view model's allItemList to the adapter. Tapping a row opens a screen chosen by tab type. Lives
 * may instead open a course-package page or an H5 meeting page, or fetch the room status before
 * choosing the detail or pull screen. Positions posted on subscribeStatusChanged redraw single
 * rows.
 */
package com.elrivia.sun.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.base.ui.BaseEmptyView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.KnowledgeResourcesBuyItemInfo
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.module.KnowledgeResourcesApiService
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.ui.pager.KnowledgeResourcesBuyListAdapter
import com.elrivia.sun.vm.KnowledgeResourcesBuyListViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.nelson.libraries.FreeSwipeRefreshLayout
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.dp
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.live.main.LiveItem
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import kotlin.jvm.JvmStatic

/**
 * Bundle key that newInstance writes the tab type under and resourceTabKey reads it back from.
 */
const val ARG_RESOURCETABKEY = "resourceTabKey"

class KnowledgeResourcesBuyListFragment : BaseViewModelFragment<KnowledgeResourcesBuyListViewModel>() {
    /**
     * Read once from the arguments and falls back to NONE when absent. onClickItem has branches
     * only for ARTICLE, VIDEO and LIVE, so taps on a NONE tab do nothing.
     */
    private val resourceTabKey: ResourcesBuyTabType by lazy {
        (arguments?.getSerializable(ARG_RESOURCETABKEY) ?: ResourcesBuyTabType.NONE) as ResourcesBuyTabType
    }
    /**
     * These views are looked up lazily from mRootView, so they must not be touched before the root
     * view exists; the !! throws if mRootView is still null.
     */
    private val swipeRefreshLayout by lazy { mRootView!!.findViewById<FreeSwipeRefreshLayout>(R.id.swipe_refresh_layout)}
    private val recyclerView by lazy { mRootView!!.findViewById<RecyclerView>(R.id.recycler_view)}
    private var emptyLy: LinearLayout? = null
    private val emptyView :BaseEmptyView by lazy { mRootView!!.findViewById<BaseEmptyView>(R.id.empty_view)}

    /**
     * Built on first use in initViews and handed the same tab type as the fragment.
     */
    private val adapter: KnowledgeResourcesBuyListAdapter by lazy {
        KnowledgeResourcesBuyListAdapter().apply {
            resourceTabKey = this@KnowledgeResourcesBuyListFragment.resourceTabKey
        }
    }

    /**
     * Opens the screen for the tapped row, choosing the route from the fragment's tab type rather
     * than from the item itself.
     */
    private fun onClickItem(view: View, item: KnowledgeResourcesBuyItemInfo, position: Int) {
        when(resourceTabKey){

            ResourcesBuyTabType.ARTICLE -> {
                context?.let {
                    val intent = ForumArticleWebActivity2.intentFor(
                        it,
                        AppUrls.getArticleWebDetail(item.id),
                        item.id,
                        "",
                        item.name,
                        false,
                        item.id.toString()
                    )
                    context?.startActivity(intent)
                }

            }

            ResourcesBuyTabType.VIDEO -> {
                context?.let { it.startActivity(VodActivity.makeIntent(it, item.id.toInt())) }
            }

            ResourcesBuyTabType.LIVE -> {
                UserSession.getSensitiveWords()
                // A detached fragment has no context, so the tap is dropped before any navigation
                // or network call.
                val mContext = context ?: return
                // Course packages skip all live-room logic and open the package detail page from
                // the purchase history in a web screen.
                if (item.course_package) {
                    val url = AppUrls.getPayHistoryCoursePackageDetail(item.course_package_order_id)
                    CommonWebActivity.start(mContext, url, "", false)
                    return
                }



                // Lives without resourcesParam are ignored entirely.
                val resourcesParam = item.resourcesParam ?: return


                // An H5_MEETIME live with a blank url falls through to the room-info request below
                // instead of returning. The IM account id and token are joined with "&", so the
                // url is expected to already carry a query string.
                if (resourcesParam.liveType == "H5_MEETIME") {
                    val urlH5 = resourcesParam.url
                    if (!urlH5.isNullOrBlank()) {
                        val it = IMManager.getYunxinAccount()
                        CommonWebActivity.start(
                            mContext,
                            urlH5 + "&yunxin_account=" + it.yunxinAccid + "&yunxin_token=" + it.yunxinToken,
                            "",
                            false
                        )
                        return
                    }
                }


                // The room status and the user's role in it are fetched by live_id, and the screen
                // is chosen in the async callback.
                val p = HashMap<String, Any>().apply {
                    this["live_id"] = (item.id)
                }
                ApiClient.of(KnowledgeResourcesApiService::class.java)
                    .getLiveRoomTopInfo(p)
                    .enqueue(object : SimpleApiCallback<HashMap<String, Any>>() {
                        override fun handleResponse(response: HashMap<String, Any>) {

                            // The untyped response map is turned back into JSON and parsed into
                            // LiveRoomInfo2 to get typed fields.
                            val liveRoomInfo2 = JSON.parseObject(
                                JSON.toJSONString(response),
                                LiveRoomInfo2::class.java)
                            // The routing works as follows. LIVING sends LECTURER or ASSISTANT to
                            // the detail screen and everyone else to the pull screen. FINISH goes
                            // to the pull screen when playback exists or the user is the LECTURER,
                            // and to detail otherwise. Any other status goes to detail. For
                            // example, FINISH with isPlayback false and role ASSISTANT opens
                            // LiveDetailActivity.
                            if(isNoEmptyString(liveRoomInfo2)){
                                if(liveRoomInfo2.status == "LIVING"){
                                    if(liveRoomInfo2.live_user_identity_enum == "LECTURER" || liveRoomInfo2.live_user_identity_enum == "ASSISTANT"){
                                        LiveDetailActivity.start(mContext, item.id)
                                    }else{
                                        LivePullActivity.start(item.id)
                                    }
                                }else if(liveRoomInfo2.status == "FINISH"){
                                    //回看 如果是房主 也可以回看
                                    if(liveRoomInfo2.isPlayback || liveRoomInfo2.live_user_identity_enum == "LECTURER"){
                                        LivePullActivity.start(item.id)
                                    }else{
                                        LiveDetailActivity.start(mContext, item.id)
                                    }
                                }else{
                                    LiveDetailActivity.start(mContext, item.id)
                                }
                            }
                        }
                    })
            }
            else -> {}
        }
    }

    /**
     * Handles each page result: it always stops the refresh spinner. An empty or null result turns
     * off load-more, and only on page 1 does it clear the list. A non-empty result turns load-more
     * back on and replaces the adapter data with the view model's allItemList rather than the
     * delivered list.
     */
    private fun onGetInfoList(infoList: List<KnowledgeResourcesBuyItemInfo>?) {
        swipeRefreshLayout.setRefreshing(false)
        if (infoList.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetInfoList empty")
            adapter.enableLoadMore = false
            if (mFragmentViewModel?.page == 1) {
                adapter.clear()
                // The recycler view is left visible in both branches, so on an empty first page
                // the empty view is shown alongside it.
                if(adapter.getAllData().isEmpty()){
                    emptyView!!.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                }else{
                    emptyView!!.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }
        } else {
            adapter.enableLoadMore = true
            emptyView.visibility = View.GONE
            mFragmentViewModel?.run {
                adapter.setNewData(allItemList)
            }
        }
    }

    private fun reportItemClick(live_id:String, item: LiveItem) {
        var hashMap = HashMap<String, String>().apply {
            this["live_id"] = live_id
        }

        when {
            item.status == "LIVING" ->
                //直播中
                hashMap["status"] = "between_live"
            item.status == "FINISH" -> hashMap["status"] = if(!item.playback && item.identity != "LECTURER") "over" else "live_playback"
            else ->
                //预约
                hashMap["status"] = "notice"
        }


        DataReportHelper.dataReport("DJ00033","click","mykt_001",hashMap)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@KnowledgeResourcesBuyListFragment.context)
            // Draws 10dp gaps in the background colour between rows.
            addItemDecoration(LinearItemDecoration().apply {
                color = R.color.background
                mSpanSpace = 10.dp
            })
            adapter = this@KnowledgeResourcesBuyListFragment.adapter.apply {
                itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<KnowledgeResourcesBuyItemInfo> {
                    override fun onItemClick(view: View, model: KnowledgeResourcesBuyItemInfo, position: Int) {
                        onClickItem(view, model, position)
                    }
                }
            }
            // Returning isRefreshing consumes every touch while a refresh is running, so the list
            // cannot be scrolled or tapped mid-refresh.
            setOnTouchListener { view, motionEvent -> swipeRefreshLayout.isRefreshing }
        }
        // Load-more passes true as the extra argument, unlike the refresh, reload and first-load
        // calls.
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                mFragmentViewModel?.getResourcesBuyHistoryList(resourceTabKey, true)
            }
        }
        // Reload shows the spinner itself, because the fetch is not started by a pull gesture.
        adapter.reloadCallBack = {
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.getResourcesBuyHistoryList(resourceTabKey)
        }

        // The swipe animation callbacks are all no-ops, so the layout runs without a custom pull
        // animation.
        swipeRefreshLayout.setFreeSwipeAnimationManager(object : FreeSwipeRefreshLayout.SwipeAnimationListener {
            override fun onPull(freeView: View?, percent: Float) {}
            override fun onRefresh(freeView: View?) {}
            override fun onBack(freeView: View?, percent: Float) {}
        })

        // Pull-to-refresh refetches without changing page here, unlike onVisible.
        swipeRefreshLayout.setOnRefreshListener {
            mFragmentViewModel?.getResourcesBuyHistoryList(
                resourceTabKey
            )
        }
    }

    /**
     * Runs only on the first time the tab becomes visible. It resets page to 1 before loading, so
     * onGetInfoList treats an empty first result as an empty list.
     */
    override fun onVisible(firstVisible: Boolean) {
        if(firstVisible){
            swipeRefreshLayout.isRefreshing = true
            mFragmentViewModel?.page = 1
            mFragmentViewModel?.getResourcesBuyHistoryList(resourceTabKey)
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner. itemList feeds onGetInfoList, and
     * subscribeStatusChanged carries an adapter position to redraw.
     */
    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.apply {
            itemList.observe(this@KnowledgeResourcesBuyListFragment) { list -> onGetInfoList(list) }
            subscribeStatusChanged.observe(this@KnowledgeResourcesBuyListFragment){
                pos -> adapter.notifyItemChanged(pos)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_resources_buy_list
    }

    override fun getViewModelClass(): Class<KnowledgeResourcesBuyListViewModel>? {
       return  KnowledgeResourcesBuyListViewModel::class.java
    }


    companion object {

        /**
         * The tab type goes into the arguments Bundle so it is still there when the system
         * recreates the fragment, and resourceTabKey reads it back.
         */
        @JvmStatic
        fun newInstance(tabKey: ResourcesBuyTabType) =
            KnowledgeResourcesBuyListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RESOURCETABKEY, tabKey)
                }
            }
    }
}
