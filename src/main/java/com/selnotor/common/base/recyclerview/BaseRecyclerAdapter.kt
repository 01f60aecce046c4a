/*
 * Adapts a list of items to a RecyclerView and places it between an optional header row and an
 * optional footer row. Each of these rows is a vertical LinearLayout that can hold any number of
 * added views. getItemViewType, getItemId, onBindViewHolder and getItem map adapter positions to
 * data indexes by subtracting the header count. View types resolve to layouts through a registry
 * filled by addItemType, and subclasses supply holders through createContentViewHolder. For
 * paging, a scroll listener installed on attach sets the load-more view to loading and asks the
 * listener for more, and addData or setNewData later put the status back to idle.
 */
package com.selnotor.common.base.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.log.ZyLog

/**
 * 继承自RecyclerView.Adapter 的封装 但常用功能都已经提供
 * 便于直接使用 无须每次适配又要自己写一遍相关的代码 且还避免代码错乱
 *
 * 1.自定义的view holder 必须继承BaseRecyclerViewHolder
 * 2.使用时必须调用addItemType()方法来添加所有可用的layout
 *
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerViewHolder<T>>() {

    companion object {
        /**
         * Reserved types are all negative, so they cannot collide with the non-negative types that
         * addItemType expects.
         */
        const val TYPE_UNKNOWN = -100
        private const val TYPE_DEFAULT = -101
        private const val TYPE_HEAD = -102
        private const val TYPE_FOOT = -103


        /**
         * Fixed ids for the header and footer rows, while content rows use ItemIdentity ids or
         * their position.
         */
        private const val ITEM_HEAD_ID = -1000L
        private const val TYPE_FOOT_ID = -1001L
    }

    //分页加载前需预先加载的item数目 至少为1个
    var preLoadCount = 1
        set(value) {
            // Any value below 1 is clamped, so 0 or -5 both become 1.
            field = if (value < 1) {
                1
            } else {
                value
            }
        }
    /**
     * addData and setNewData replace this reference rather than mutating it, and removePosition is
     * the one path that may edit it in place.
     */
    private var mData: List<T> = emptyList()

    // 头部布局
    private var headLayout: LinearLayout? = null

    // 尾部布局
    private var footLayout: LinearLayout? = null
    /**
     * Created on the first enableLoadMore(context, true) call, and its status is the paging state
     * that the scroll listener reads.
     */
    private var loadMoreView: ILoadMoreView? = null

    //开启分页 默认为false
    var enableLoadMore = false

    //分页加载监听 需要设置才生
    var loadMoreListener: LoadMoreListener? = null

    /**
     * Maps a view type to a layout resource, and a type never registered reads back as 0 in
     * onCreateViewHolder.
     */
    private val typeArray: SparseIntArray by lazy { SparseIntArray() }
    /**
     * Copied to each holder in onCreateViewHolder, so holders created earlier keep the listener
     * they were given at that time.
     */
    var itemClickListener: OnItemClickListener<T>? = null
    var itemLongClickListener: OnItemLongClickListener<T>? = null
    /**
     * Kept so the same listener is reused on later attaches and can be removed on detach.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    @SuppressLint("InflateParams")
    open fun enableLoadMore(context: Context, enabled: Boolean) {
        enableLoadMore = enabled
        if (enableLoadMore) {
            //开启分页加载 同时提供默认的DefaultLoadMoreView前尾部布局
            if (loadMoreView == null) {
                // The initDefaultLoadMoreView hook runs only here, once, when the default view is
                // first created.
                loadMoreView = DefaultLoadMoreView(context).apply { initDefaultLoadMoreView(this) }
            }
            loadMoreView?.view?.run {
                //将loadMoreView预先添加到footView即可
                addFootView(this,0)
            }
        } else {
            //关闭分页加载 也要处理对应的逻辑
            loadMoreView?.run {
                //如果在这种时刻调用会直接断开而不是继续加载
                //此时应该只展示提示文案而不是对应的逻辑 即继续展示加载 但逻辑修改为加载完成
                if (loadMoreStatus == ILoadMoreView.STATUS_LOADING) {
                        loadMoreStatus = ILoadMoreView.STATUS_NO_MORE
                } else {
                    // Any state other than loading returns to idle, so paging can start again if
                    // it is re-enabled.
                    loadMoreStatus = ILoadMoreView.STATUS_IDLE
                }
            }
        }
    }

    /**
     * 子类可重写此方法提供默认的提示文字
     */
    open fun initDefaultLoadMoreView(view: ILoadMoreView){}

    /**
     * 添加数据
     * @param moreData 要添加的数据
     * @param first true 表示将数据添加到头部 默认为false 添加到尾部
     */
    fun addData(moreData: List<T>, first: Boolean = false) {
        // When prepending with one header and 3 new items, positions 1 to 3 are reported as
        // inserted.
        if (first) {
            mData = moreData + mData
            notifyItemRangeInserted(getHeadLayoutCount(), moreData.size)
        } else {
            // This is the adapter position where appended items start, just before the footer, so
            // with one header and 5 items it is 6.
            val originFootCount = mData.size + getHeadLayoutCount()
            mData = mData + moreData
            // Receiving a page ends the loading state, which lets the scroll listener request the
            // next page.
            loadMoreView?.takeIf {
                it.loadMoreStatus == ILoadMoreView.STATUS_LOADING
            }?.run {
                //此处的数据变化 可以切换状态
                loadMoreStatus = ILoadMoreView.STATUS_IDLE
            }
            onDataChange()
            notifyItemRangeInserted(originFootCount, moreData.size)
        }
    }

    /**
     * 设置新的集合数据 当然 原集合将会被丢弃 这里不做回收值的处理
     *
     * 但是有个特殊情况 如果分页即将加载且 还未返回结果时 瞬间
     * 刷新了列表数据 可能会导致列表错乱或抛出异常 这边需要加以控制
     *
     * 1.可直接清空所有数据 然后重新加载 不要区分下拉还是上滑
     * 2.加载前禁用下拉刷新
     *
     */
    fun setNewData(data: List<T>) {
        // The given list is held by reference, so the caller and removePosition act on that same
        // list object.
        mData = data
        loadMoreView?.run {
            //只要调用了新的数据 分页状态都要重置
            loadMoreStatus = ILoadMoreView.STATUS_IDLE
        }
        onDataChange()
        // A full refresh is used because header, data and footer positions can all shift.
        notifyDataSetChanged()
    }

    /**
     * 获取所有数据 便于子类自行处理相关的逻辑 本方法不应该被直接调用
     * 因为无法确保处理是否线程安全
     */
    fun getAllData() = mData

    /**
     * 注意这里是放到头部
     */
    fun addHeadView(view: View) {
        // A view can have only one parent, so it is detached first, and this step assumes that
        // parent is a ViewGroup.
        if (null != view.parent) {
            (view.parent as ViewGroup).removeView(view)
        }
        // The header row is created lazily, and every added view stacks vertically inside it.
        if (null == headLayout) {
            headLayout = LinearLayout(view.context)
            headLayout!!.orientation = LinearLayout.VERTICAL
            headLayout!!.layoutParams =
                AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT
                )
        }
        val childCount = headLayout!!.childCount
        ZyLog.d("addHeadView childCount=${childCount}")
        headLayout!!.addView(view)
        // Only the first view creates the header row at position 0, and later views grow that row
        // without a notify call.
        if (childCount == 0) {
            notifyItemInserted(0)
        }
    }

    /**
     * 注意这里是放到尾部
     */
    fun addFootView(view: View) {
        addFootView(view, -1)
    }


    /**
     * An index of -1 appends at the end as LinearLayout.addView does, and enableLoadMore passes 0
     * to put the load-more view first.
     */
    fun addFootView(view: View, index: Int) {
        if (null != view.parent) {
            (view.parent as ViewGroup).removeView(view)
        }
        if (null == footLayout) {
            footLayout = LinearLayout(view.context)
            footLayout!!.orientation = LinearLayout.VERTICAL
            footLayout!!.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
            )
        }
        val childCount = footLayout!!.childCount
        footLayout!!.addView(view, index)
        if (childCount == 0) {
            // For the first footer view, itemCount already counts the new footer row, so itemCount
            // - 1 is its position.
            notifyItemInserted(itemCount - 1)
        }
    }


    /**
     * The header and the footer each count as at most one adapter row, however many views they
     * hold.
     */
    fun getHeadLayoutCount(): Int {
        return if (headLayout == null) 0 else 1
    }

    fun getFootLayoutCount(): Int {
        return if (footLayout == null) 0 else 1
    }

    fun addDefaultItemType(@LayoutRes layoutId: Int) {
        addItemType(TYPE_DEFAULT, layoutId)
    }

    /**
     * 不允许覆盖
     * @param type 不可传负数
     */
    fun addItemType(type: Int, @LayoutRes layoutId: Int) {
        // Registering the same type again replaces the earlier layout.
        typeArray.put(type, layoutId)
    }


    /**
     * 获取手动添加的头尾部ID
     */
    override fun getItemId(position: Int): Long {
        // Positions before the data belong to the header, and with no header the offset is 0.
        val realPosition = position - getHeadLayoutCount()
        //注意 -1不是RecyclerView.NO_POSITION，而是可能出现的可疑大于0的任意数字
        //比如 adapter的数据集刷新以后导致这部分还没有来得及刷新到列表上
        //其会从旧集合mData 里面拿新集合size的位置 从而超出下标
        if (realPosition < 0) {
            //头部id
            return ITEM_HEAD_ID
        }
        if (getFootLayoutCount() > 0 && position == itemCount - 1) {
            //尾部id
            return TYPE_FOOT_ID
        }
        // A position can outrun the data while a change has not yet reached the list, so the
        // position itself is returned as a fallback id.
        if (realPosition >= mData.size) {
            //这里这里很可能是数据变更导致的 一会儿便会更新 仅作为默认值
            return position.toLong()

        }
        val item = mData[realPosition]
        return if (item is ItemIdentity) {
            //某些项目每个item都会设置一个唯一值来标识 方便做额外的优化
            item.getItemId()
        } else {
            position.toLong()
        }
    }

    /**
     * 获取手动添加的头尾部type
     */
    override fun getItemViewType(position: Int): Int {
        // Uses the same position mapping as getItemId, checking header first, then footer, then
        // data.
        val realPosition = position - getHeadLayoutCount()
        //注意 -1不是RecyclerView.NO_POSITION，而是可能出现的可疑大于0的任意数字
        //比如 adapter的数据集刷新以后导致这部分还没有来得及刷新到列表上
        //其会从旧集合mData 里面拿新集合size的位置 从而超出下标
        if (realPosition < 0) {
            //头部类型
            return TYPE_HEAD
        }
        if (getFootLayoutCount() > 0 && position == itemCount - 1) {
            //尾部类型
            return TYPE_FOOT
        }
        if (realPosition >= mData.size) {
            //这里这里很可能是数据变更导致的 一会儿便会更新 仅作为默认值
            ZyLog.d("getItemViewType $position is index out of data size ${mData.size}")
            // onCreateViewHolder turns this type into a Space placeholder unless a layout was
            // registered for it.
            return TYPE_UNKNOWN
        }
        val item = mData[realPosition]
        return if (item is ItemIdentity) {
            //某些项目每个item都会设置一个唯一值来标识 方便做额外的优化
            item.getItemType()
        } else {
            //子类可根据postion区分item类型
            getContentItemType(realPosition, item)
        }
    }

    /**
     * 可重写本方法根据随机获取本身的Item 的Type 这里子类需要判空之后再加以处理
     *
     * 避免调用时刚好发生位置越界
     *
     * @param realPosition 不包含头尾部的位置
     */
    open fun getContentItemType(realPosition: Int, item: T): Int {
        return TYPE_DEFAULT
    }

    /**
     * 清空所有数据 包含头部数据
     * 此方法一般用于menu 切换后且数据阶段性结束时
     *
     * 都需要重新获取此数据 所以除了清除数据外 还需要关闭默认的分页加载。等待
     * 新的数据从服务器拉取成功后 要不要开启新的分页加载
     *
     */
    open fun clear() {
        // This sets only the flag, so the load-more view stays in the footer while setNewData
        // resets its status to idle.
        enableLoadMore = false
        setNewData(emptyList())
    }

    /**
     * 必须在销毁时调用
     * 本类中的数据会各种回收
     * 所以子类如果持有某些资源。也要各种回收
     */
    open fun destroy() {
        // Releases the views and listeners held here, and no notify call is made.
        headLayout?.removeAllViews()
        headLayout = null
        footLayout?.removeAllViews()
        footLayout = null
        loadMoreView = null
        enableLoadMore = false
        loadMoreListener = null
        itemClickListener = null
        itemLongClickListener = null
        preLoadCount = 1
        // The list is swapped for an empty one rather than cleared, so a list the caller still
        // holds is left unchanged.
        mData.run {
            if (isNotEmpty()) mData = emptyList()
        }
    }

    /**
     * 服务器请求完数据并通过[addData] 或 [setNewData]
     * 将數據添加到列表后也會調用的生命周期
     */
    open fun onDataChange() {
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        //未避免过度设置变量 无需都使用同一个
        recyclerView.addOnScrollListener(scrollListener ?: object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A request can only come from a downward scroll with paging enabled and a
                // listener set.
                if (dy <= 0 || !enableLoadMore || loadMoreListener == null) {
                    return
                }
                //1 表示正在加载中
                if (loadMoreView?.loadMoreStatus != ILoadMoreView.STATUS_LOADING) {
                    // This needs a LinearLayoutManager, and GridLayoutManager is one.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This fires when the last data row is fully visible: with one header, 10
                    // items and a footer, itemCount is 12 and the threshold is 10, which is the
                    // last data row.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= itemCount - getFootLayoutCount() - 1) {
                        // Setting the status to loading first stops further scroll events from
                        // requesting again until addData or setNewData resets it.
                        loadMoreView?.loadMoreStatus = ILoadMoreView.STATUS_LOADING
                        loadMoreListener?.onLoadMoreRequest()
                    }
                }
            }
        }.also { scrollListener = it })

        // Only grid layouts need span handling for the header and footer.
        if (recyclerView.layoutManager !is GridLayoutManager) {
            return
        }
        //网格布局处理头尾部占位
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType: Int = getItemViewType(position)
                // The header and footer take the full row width, while content spans come from
                // getCustomSpanSize.
                return if (viewType == TYPE_HEAD || viewType == TYPE_FOOT) {
                    gridLayoutManager.spanCount
                } else {
                    getCustomSpanSize(viewType)
                }
            }
        }
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes the stored listener from this RecyclerView.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    /**
     * 子类可重写本方法根据随机获取本身的Item 的占位
     *
     * 本方法只针对那部分真实数据的item 布局中。返回值并不包含头
     * 尾部布局 所以其无须单独判断下列取值
     *
     * [TYPE_HEAD]
     * [TYPE_FOOT]
     *
     */
    open fun getCustomSpanSize(viewType: Int): Int {
        //子类可自行处理
        return 1
    }


    /**
     * 创建一个用于被存储改内容View的ViewHolder
     * 子类需实现本方法
     */
    abstract fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<T>


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<T> {
        var view: View? = null
        // The single header layout instance is reused, so it is detached from the parent before
        // being wrapped.
        if (viewType == TYPE_HEAD && headLayout != null) {
            parent.removeView(headLayout)
            return BaseRecyclerViewHolder(headLayout!!)
        }
        if (viewType == TYPE_FOOT && footLayout != null) {
            //避免多处引用同一个view 这里要手动从父容器remove掉
            parent.removeView(footLayout)
            return BaseRecyclerViewHolder(footLayout!!)
        }
        // SparseIntArray returns 0 for a missing key, and the next check treats 0 as no layout.
        val layoutId: Int = typeArray.get(viewType)
        if (layoutId > 0) {
            view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false);
        } else {
            //必须要有个占位项 便于getItemId方法获取
            view = Space(parent.context)
            ZyLog.e("onCreateViewHolder layout is not exist! view type=$viewType")
        }
        // A TYPE_UNKNOWN type with a registered layout gets a plain base holder, and every other
        // type, including Space placeholders, goes through createContentViewHolder.
        val holder = if (viewType == TYPE_UNKNOWN && layoutId > 0) {
            BaseRecyclerViewHolder<T>(view)
        } else {
            createContentViewHolder(view, viewType)
        }
        holder.itemClickListener = itemClickListener
        holder.itemLongClickListener = itemLongClickListener
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int) {
        // Header, footer and stale positions fall outside this range and are not bound.
        val realPosition = position - getHeadLayoutCount()
        //常用 isValidPosition 便于区分那些系统定义好的id位置产生的传统
        if (realPosition in 0 until mData.size) {
            holder.bindData(realPosition, mData[realPosition])
        }
    }

    override fun onViewRecycled(holder: BaseRecyclerViewHolder<T>) {
        super.onViewRecycled(holder)
        // Lets the holder release its own state.
        holder.onViewRecycled()
    }


    fun getItem(position: Int): T? {
        // Takes an adapter position, so header and footer positions yield null.
        val realPosition = position - getHeadLayoutCount()
        return if (realPosition in 0..<mData.size) {
            mData[realPosition]
        } else {
            null
        }
    }


    /**
     * 移除指定的item 生命周期方法会在回调中拿到，所以这边一般都是可信的数据 这里再次简单处理
     *
     */
    fun removePosition(position: Int) {
        // Here position is a data index, not an adapter position, and an out-of-range value
        // removes the last item instead: with size 3 and position 5, index 2 is removed.
        if (position >= mData.size) {
            //超出实际大小 准备移除对应的Item失败
            ZyLog.e("removePosition pos=$position size=${mData.size}")
            if (mData.isNotEmpty()) {
                //强制移除最后一项
                removePosition(mData.size - 1)
            }
            return
        }
        // Removed in place so a list the caller shares stays in step; a read-only list is copied.
        try {
            (mData as MutableList<T>).removeAt(position)
        } catch (e: RuntimeException) {
            // A list that is not mutable fails the cast or the removal with a RuntimeException,
            // and a mutable copy without the item replaces it.
            mData = mData.toMutableList().also { it.removeAt(position) }
        }
        onDataChange()
        // Converts the data index back to an adapter position for the notify calls.
        val triggerPosition: Int = position + getHeadLayoutCount()
        notifyItemRemoved(triggerPosition)
        // After removal mData.size equals the old last index, so equality means the last item was
        // removed. Otherwise the rows from triggerPosition to the end are rebound: with one
        // header, 5 items and a footer, removing index 2 gives a trigger of 3 and an itemCount of
        // 6, so 3 rows change.
        if (position != mData.size/*最后一项*/) {
            //移除的不是最后一项时 刷新其后各项的位置
            notifyItemRangeChanged(triggerPosition, getItemCount() - triggerPosition)
        }
    }

    /**
     * The header and the footer each add at most one row.
     */
    override fun getItemCount(): Int = getHeadLayoutCount() + mData.size + getFootLayoutCount()


    interface OnItemClickListener<T> {
        fun onItemClick(view: View, currentData: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, currentData: T, position: Int)
    }
}
