/*
 * Shows one tutorial tab's entries in a single-column list with pull-to-refresh. The tab model
 * comes in through the fragment arguments and is read in initByIntentData. A fetch through the
 * view model's getTutorialList is started on every visibility change, on a pull and on the
 * adapter's reload callback. Results arrive through the observed infoList LiveData, and
 * onGetInfoList stops the spinner and replaces the adapter data. Tapping an entry calls the view
 * model again with that entry, and the callback's outcome decides whether a web page or a dialog
 * follows.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.tutorial.TutorialListModel
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.vm.TutorialTabListViewModel
import com.elrivia.sun.web.CommonWebActivity
import com.nelson.libraries.FreeSwipeRefreshLayout
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.util.AppUrls

class TutorialTabListFragment : BaseViewModelFragment<TutorialTabListViewModel>() {
    companion object {
        private const val TAB_INFO = "tab_info"

        /**
         * The model is stored as a Serializable under TAB_INFO, which is the key initByIntentData
         * reads back, so instances must be created here to receive their tab.
         */
        fun newInstance(tutorialModel: TutorialTabModel): TutorialTabListFragment {
            return TutorialTabListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TAB_INFO, tutorialModel)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<TutorialTabListViewModel> = TutorialTabListViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_child_tutorial_list
    private var tutorialModel: TutorialTabModel? = null
    private val swipeRefreshLayout by lazy {
        // These lazy lookups dereference mRootView with !!, so they must not be touched before the
        // root view exists; initViews is the earliest use here.
        mRootView!!.findViewById<FreeSwipeRefreshLayout>(R.id.freeSwipeRefreshLayout)
    }
    private val recyclerView: RecyclerView by lazy { mRootView!!.findViewById<RecyclerView>(R.id.recycler_view) }
    private val adapter: TutorialTabListAdapter by lazy { TutorialTabListAdapter() }

    override fun initByIntentData(): Boolean {
        // The safe cast leaves tutorialModel null when the argument is missing or of another type,
        // and that null is then passed to every getTutorialList call.
        tutorialModel = arguments?.getSerializable(TAB_INFO) as? TutorialTabModel
        return super.initByIntentData()
    }

    override fun initViews() {
        recyclerView.addItemDecoration(LinearItemDecoration())
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<TutorialListModel> {
            override fun onItemClick(view: View, model: TutorialListModel, position: Int) {
                onClickItem(view, model, position)
            }
        }
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
            }
        }
        // The spinner is turned on before fetching so that the matching isRefreshing = false in
        // onGetInfoList has something to clear.
        adapter.reloadCallBack = { swipeRefreshLayout.isRefreshing = true; mFragmentViewModel?.getTutorialList(tutorialModel) }
        recyclerView.adapter = adapter
        // Paging is switched off, which matches the empty onLoadMoreRequest above.
        adapter.enableLoadMore = false
        // Returning isRefreshing consumes every touch while a load runs, so the list cannot be
        // scrolled or tapped until the spinner stops.
        recyclerView.setOnTouchListener { _, _ -> swipeRefreshLayout.isRefreshing }
        swipeRefreshLayout.setFreeSwipeAnimationManager(object : FreeSwipeRefreshLayout.SwipeAnimationListener {
            override fun onBack(freeView: View?, position: Float) {
            }

            override fun onPull(freeView: View?, position: Float) {
            }

            override fun onRefresh(freeView: View?) {
            }
        })
        swipeRefreshLayout.setOnRefreshListener { mFragmentViewModel?.getTutorialList(tutorialModel) }
    }

    private fun onClickItem(view: View, item: TutorialListModel, position: Int) {
        // A success opens the item's page built from item.id. Codes 2000001 and 2000004 show a
        // one-button dialog with the returned message, or empty text when it is null. Code 2000002
        // goes to HomeEntryHandler, and any other failure does nothing.
        mFragmentViewModel?.getTutorialList(item) { success, errorCode, msg ->
            if (success) {
                context?.let { CommonWebActivity.start(it, AppUrls.userShowTutroialUrl(item.id), "") }
            } else if (errorCode == 2000001 || errorCode == 2000004) {
                context?.let {
                    CommonDialog(it).apply {
                        singleButton = true
                        setContent(msg ?: "")
                        singleText = "返回"
                        singleBtnClickListener = { dismiss() }
                    }.show()

                }
            } else if (errorCode == 2000002) {
                context?.let {
                    HomeEntryHandler.showForbidDoctorDialogOnlyNotAuth(it)
                }
            }
        }
    }

    private fun onGetInfoList(result: List<TutorialListModel>?) {
        swipeRefreshLayout.isRefreshing = false
        val items: MutableList<TutorialListModel> = ArrayList()
        // A null or empty result becomes a one-element list holding a placeholder with id -1000.
        if (result.isNullOrEmpty()) {
            // Placeholder item for the empty state
            val emptyItem = TutorialListModel()
            emptyItem.id = -1000
            items.add(emptyItem)
            adapter.setNewData(items)
        } else {
            // On a non-empty result the list is rebuilt from the view model's current infoList
            // value, not from the result parameter, and copied into a fresh list before it reaches
            // the adapter.
            val values = mFragmentViewModel?.infoList?.value
            if (values.isNullOrEmpty())
                adapter.setNewData(items)
            else {
                values.forEach {
                    items.add(it)
                }
                adapter.setNewData(items)
            }
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // firstVisible is ignored, so each visibility change shows the spinner and fetches again.
        swipeRefreshLayout.isRefreshing = true
        mFragmentViewModel?.getTutorialList(tutorialModel)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // The observer is bound to the fragment's own lifecycle.
        mFragmentViewModel?.infoList?.observe(this, Observer { onGetInfoList(it) })
    }
}
