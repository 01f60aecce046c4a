/*
 * Lays out a RecyclerView list as header views, then the data items, then one footer slot, and
 * maps each adapter position to a data index by subtracting the header count. Each row's view type
 * comes from an ItemIdentity item or from getContentItemType. onCreateViewHolder inflates the
 * layout registered for that type through addItemType, then hands the view to
 * createContentViewHolder. Footer views, including the load-more view, are stacked inside a single
 * vertical LinearLayout that fills the footer slot. Once attached, a scroll listener sets the
 * load-more view to loading and calls loadMoreListener near the end of the data, and addData or
 * setNewData returns it to idle.
 */
package com.selnotor.common.base.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.LayoutRes
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.log.ZyLog
import java.util.Collections

/**
 * T is the data item type; content layouts must be registered with addItemType or
 * addDefaultItemType, or those rows become an empty Space view.
 */
abstract class BaseRecyclerAdapter2<T> : RecyclerView.Adapter<BaseRecyclerViewHolder2<T>>() {

    companion object {
        const val TYPE_UNKNOWN = -100
        /**
         * getContentItemType returns this type unless overridden, and addDefaultItemType registers
         * its layout under it.
         */
        private const val TYPE_DEFAULT = -101
        /**
         * These are bases: the nth header gets TYPE_HEAD + n, so the first two headers use 100000
         * and 100001. Content types should stay clear of these values because onCreateViewHolder
         * checks the header and footer maps first.
         */
        private const val TYPE_HEAD = 100000
        private const val TYPE_FOOT = 200000

        /**
         * Every header shares one id and the footer slot has another, so these ids do not tell
         * headers apart.
         */
        private const val ITEM_HEAD_ID = -1000L
        private const val TYPE_FOOT_ID = -1001L
    }

    /**
     * Keyed by view type; onCreateViewHolder looks viewType up here before it looks at content
     * layouts.
     */
    private val headerViews = SparseArrayCompat<View>()
    private val footViews = SparseArrayCompat<View>()

    /**
     * Holds every footer view and is the value stored in footViews; the add methods register it
     * only while footViews is empty, so there is at most one footer row.
     */
    private var footLayout: LinearLayout? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * addData builds a new list rather than changing this one, while removePosition removes from
     * it in place when it is mutable.
     */
    private var mData: List<T> = Collections.emptyList()
    var itemClickListener: OnItemClickListener<T>? = null
    var itemLongClickListener: OnItemLongClickListener<T>? = null

    // 加载更多相关
    var enableLoadMore = false
    private var loadMoreView: ILoadMoreView? = null
    var loadMoreListener: LoadMoreListener? = null
    /**
     * The number of rows before the footer that start a load; the setter raises 0 or negative
     * values to 1.
     */
    var preLoadCount = 1
        set(value) {
            field = value.coerceAtLeast(1)
        }

    /**
     * 真实数据数量（不包含 Header / Footer）
     */
    private val realItemCount: Int get() = mData.size

    /**
     * Maps a content view type to a layout id. SparseIntArray.get returns 0 for an unregistered
     * type, which onCreateViewHolder treats as missing.
     */
    private val typeArray: SparseIntArray by lazy { SparseIntArray() }

    /**
     * Positions before the data and the last position when a footer exists get the fixed ids.
     * ItemIdentity items supply their own id, and other items use their adapter position.
     */
    override fun getItemId(position: Int): Long {
        val realPos = position - headLayoutCount
        if (realPos < 0) {
            return ITEM_HEAD_ID
        } else if (footLayoutCount > 0 && position == itemCount - 1) {
            return TYPE_FOOT_ID
        } else if (isHeaderViewPos(position)) {
            return ITEM_HEAD_ID
        } else if (isFooterViewPos(position)) {
            return TYPE_FOOT_ID
        } else if (realPos >= mData.size) {
            return position.toLong()
        }
        val item = mData[realPos]
        if (item is ItemIdentity) {
            return item.getItemId()
        }
        return position.toLong()
    }

    /**
     * A header takes the key at its own index, and the footer takes the key at its offset past the
     * data. With 2 headers and 3 items, position 5 gives 5 - 2 - 3 = footer index 0.
     */
    override fun getItemViewType(position: Int): Int {
        val realPos = position - headLayoutCount
        return when {
            isHeaderViewPos(position) -> {
                headerViews.keyAt(position)
            }
            isFooterViewPos(position) -> {
                footViews.keyAt(position - headLayoutCount - realItemCount)
            }
            realPos >= mData.size -> {
                ZyLog.d("getItemViewType $position is index out of data size ${mData.size}")
                TYPE_UNKNOWN
            }
            else -> {
                val item = mData[realPos]
                if (item is ItemIdentity) {
                    item.getItemType()
                } else {
                    getContentItemType(realPos, item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return headLayoutCount + footLayoutCount + realItemCount
    }

    /**
     * 是否是 Header 位置
     */
    private fun isHeaderViewPos(position: Int): Boolean {
        return position < headLayoutCount
    }

    /**
     * 是否是 Footer 位置
     */
    private fun isFooterViewPos(position: Int): Boolean {
        return position >= headLayoutCount + realItemCount
    }

    /**
     * The layout manager must be set before attaching, because the grid span lookup is chosen
     * here. The scroll listener casts to LinearLayoutManager, which GridLayoutManager also
     * satisfies.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 状态 1 表示正在加载，此时不再重复请求
                if (dy <= 0 || !enableLoadMore || loadMoreListener == null || loadMoreView?.loadMoreStatus == ILoadMoreView.STATUS_LOADING) {
                    return
                }
                // 判断是否滑动到最后一个可视条目
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Fires once a row within preLoadCount of the last data row is fully visible. With
                // 2 headers, 10 items, 1 footer and preLoadCount 1, itemCount is 13 and the threshold is 11.
                if (lastVisibleItemPosition >= itemCount - footLayoutCount - preLoadCount) {
                    // Setting loading before calling the listener makes later scroll events return
                    // early until addData, setNewData or enableLoadMore changes the status.
                    loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_LOADING
                    loadMoreListener?.onLoadMoreRequest()
                }
            }
        }
        // Kept so that onDetachedFromRecyclerView can remove this same listener instance.
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // Header and footer positions span the whole row; every other
                    // type asks getCustomSpanSize.
                    return if (isHeaderViewPos(position) || isFooterViewPos(position)) {
                        // 让 Header / Footer 占满整行
                        layoutManager.spanCount
                    } else {
                        getCustomSpanSize(type)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onViewRecycled(holder: BaseRecyclerViewHolder2<T>) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * Header and footer holders wrap the stored view and get no click listeners. Content holders
     * copy the adapter's current listeners, so listeners set later reach only newly created
     * holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder2<T> {

        // Header
        headerViews.get(viewType)?.let { headerView ->
            return BaseRecyclerViewHolder2(headerView)
        }

        // Footer
        footViews.get(viewType)?.let { footerView ->
            return BaseRecyclerViewHolder2(footerView)
        }

        // 内容
        val layoutId = typeArray.get(viewType)
        // An unregistered type gives a layout id of 0 and an empty Space view, so the row still
        // takes a position but shows nothing.
        val itemView: View = if (layoutId > 0) {
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        } else {
            ZyLog.e("onCreateViewHolder layout is not exist! view type=$viewType")
            Space(parent.context)
        }

        // TYPE_UNKNOWN with a registered layout gets a plain holder; every other content type goes
        // through createContentViewHolder.
        val view = if (viewType == TYPE_UNKNOWN && layoutId > 0) {
            BaseRecyclerViewHolder2<T>(itemView)
        } else {
            createContentViewHolder(itemView, viewType)
        }

        view.itemClickListener = itemClickListener
        view.itemLongClickListener = itemLongClickListener
        return view
    }

    /**
     * Header and footer holders are never bound, because their realPos falls outside mData.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder2<T>, position: Int) {
        val realPos = position - headLayoutCount
        if (realPos >= 0 && realPos < mData.size) {
            holder.bindData(realPos, mData[realPos])
        }
    }

    /**
     * 创建内容 ViewHolder
     */
    abstract fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder2<T>

    open fun getContentItemType(realPosition: Int, item: T): Int {
        return TYPE_DEFAULT
    }

    /**
     * 获取头布局数量
     */
    protected val headLayoutCount: Int
        get() = headerViews.size()

    /**
     * 获取尾布局数量
     */
    protected val footLayoutCount: Int
        get() = footViews.size()

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, item: T, position: Int)
    }

    /**
     * Stores the list reference as given, with no copy. Resetting to idle lets the next scroll
     * near the end request again.
     */
    fun setNewData(data: List<T>) {
        this.mData = data
        loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_IDLE
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? {
        val index = position - headLayoutCount
        return if (index >= 0 && index < this.mData.size) {
            this.mData[index]
        } else {
            null
        }
    }

    fun getAllData(): List<T> {
        return this.mData
    }

    /**
     * Appends the view to the footer container. On the first call it also registers the container
     * as the footer type TYPE_FOOT.
     */
    fun addFootView(view: View) {
        addFootView(view, -1)
        if (this.footViews.size() <= 0) {
            this.footViews.put(TYPE_FOOT + this.footViews.size(), footLayout)
        }
    }

    /**
     * An index of -1 appends. The container is created from the view's context on first use.
     */
    fun addFootView(view: View, index: Int) {
        // 如果视图已经有父视图，先移除它（避免重复添加报错）
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        if (footLayout == null) {
            footLayout = LinearLayout(view.context)
            footLayout?.orientation = LinearLayout.VERTICAL
            footLayout?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val childCount = footLayout!!.childCount
        footLayout?.addView(view, index)

        // Only the first child notifies an insert; later children grow the existing container row
        // instead of adding an adapter position.
        if (childCount == 0) {
            notifyItemInserted(itemCount)
        }
    }

    /**
     * Headers keep insertion order through their increasing keys; no change is notified here.
     */
    fun addHeadView(view: View) {
        this.headerViews.put(TYPE_HEAD + headerViews.size(), view)
    }

    fun addItemType(type: Int, @LayoutRes layoutId: Int) {
        typeArray.put(type, layoutId)
    }

    open fun getCustomSpanSize(@Suppress("UNUSED_PARAMETER") viewType: Int): Int {
        return 1
    }

    /**
     * position is a data index, not an adapter position. With 2 headers, removing data index 3
     * notifies adapter position 5.
     */
    fun removePosition(position: Int) {
        val data = mData
        if (data is ArrayList) {
            data.removeAt(position)
        } else if (data is MutableList) {
            (mData as MutableList<T>).removeAt(position)
        }
        notifyItemRemoved(position + headLayoutCount)
    }

    fun addDefaultItemType(@LayoutRes layoutId: Int) {
        addItemType(TYPE_DEFAULT, layoutId)
    }

    /**
     * 允许子类重写以初始化默认的加载更多视图
     */
    open fun initDefaultLoadMoreView(view: ILoadMoreView) {}

    @SuppressLint("InflateParams")
    open fun enableLoadMore(context: Context, enabled: Boolean) {
        enableLoadMore = enabled
        if (enabled) {
            if (loadMoreView == null) {
                loadMoreView = DefaultLoadMoreView(context)
                // 交给子类初始化默认的加载更多视图
                initDefaultLoadMoreView(loadMoreView!!)
            }
            loadMoreView?.view?.let {
                addFootView(it, 0)
                if (this.footViews.size() <= 0) {
                    this.footViews.put(TYPE_FOOT + this.footViews.size(), footLayout)
                }
            }
        } else {
            if (loadMoreView?.loadMoreStatus == ILoadMoreView.STATUS_LOADING) {
                loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_NO_MORE
            } else {
                loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_IDLE
            }
        }
    }

    /**
     * Headers and footers stay; only the data and the load-more flag are reset.
     */
    open fun clear() {
        enableLoadMore = false
        setNewData(Collections.emptyList())
    }

    /**
     * Drops headers, footers, listeners and data, and resets preLoadCount to 1; no notify call is
     * made here.
     */
    open fun destroy() {
        headerViews.clear()
        footViews.clear()
        loadMoreView = null
        enableLoadMore = false
        loadMoreListener = null
        itemClickListener = null
        itemLongClickListener = null
        preLoadCount = 1
        if (mData.isNotEmpty()) {
            mData = Collections.emptyList()
        }
    }

    /**
     * Only detaches the view from its parent and keeps loadMoreView, so enableLoadMore(context,
     * true) can add the same view back.
     */
    fun removeLoadMore() {
        loadMoreView?.view?.let { v ->
            v.parent?.let {
                (it as ViewGroup).removeView(v)
            }
        }
    }

    /**
     * Prepending inserts at the header count. Appending inserts after the old last row, so with 2
     * headers and 10 items the insert starts at 12, and it also ends a running load by setting
     * idle.
     */
    fun addData(moreData: List<T>, first: Boolean = false) {
        if (first) {
            this.mData = moreData + mData
            notifyItemRangeInserted(headLayoutCount, moreData.size)
        } else {
            // 记录添加前的起始坐标（包含 Header 数量）
            val oldCount = mData.size + headLayoutCount
            this.mData = mData + moreData

            if (loadMoreView?.loadMoreStatus == ILoadMoreView.STATUS_LOADING) {
                loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_IDLE
            }
            notifyItemRangeInserted(oldCount, moreData.size)
        }
    }
}
