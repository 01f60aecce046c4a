/*
 * Lays out one video tile per live stream inside a constraint layout and rearranges the tiles each
 * time refresh is called. initData must run first: it stores the stream list and creates one
 * LiveItemVideoView per item, keyed by list index in itemViews. refresh ranks the items that have
 * a surface into an array of view ids with sortByDefault and fills a matching array of aspect
 * ratios through getVideoRatio. It then passes both to one of three draw routines, chosen by the
 * first item's service and the orientation flag. The routine writes into a fresh ConstraintSet
 * that is applied to this view, and any exception along the way is logged and swallowed.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableList
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.pull.vm.StreamItemViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.log.ZyLog

class LivePCView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gap between tiles, passed to ConstraintSet.setMargin, which takes pixels, so it is not
     * scaled by screen density.
     */
    private val margin = 10
    /**
     * Tile for each stream, keyed by the item's index in the list given to initData;
     * getViewIdByPosition turns that index into the tile's view id.
     */
    private val itemViews: HashMap<Int, LiveItemVideoView> = HashMap()

    /**
     * List stored by initData. sortByDefault and getVideoRatio read this one, not the list passed
     * to refresh, so index i in refresh's list matches tile i only when both calls received the
     * same list.
     */
    private var list: ObservableList<StreamItemViewModel>? = null
    private var sortInt: IntArray? = null

    companion object {
        private const val TAG = "LivePCView"
        /**
         * Caps on tiles placed per pass: the mobile and PC landscape routines stop after 4 tiles,
         * the PC portrait routine after 5.
         */
        private const val MAX_VIDEO_SHOW_BY_DEFAULT_HORIZONTAL = 4
        private const val MAX_VIDEO_SHOW_BY_DEFAULT_VERTICAL = 5
        private const val MAX_VIDEO_SHOW_BY_PPT = 3
    }

    init {
        // A generated id gives the view a unique id when it is built from code.
        id = View.generateViewId()
    }

    /**
     * Places up to 4 tiles for non-PC streams: the first two side by side across the top, the rest
     * stacked under the second. videoList holds view ids in rank order and ends in zeros for ranks
     * with no video. A zero at index 1 leaves the first tile alone, and it is then stretched to
     * the parent's edges.
     */
    private fun drawMobileVertical(constraintSet: ConstraintSet, videoList: IntArray, ratioList: Array<String>) {
        for (i in videoList.indices) {
            val preId = if (i > 0) videoList[i - 1] else 0
            val currId = videoList[i]
            val nextId = if (i < MAX_VIDEO_SHOW_BY_DEFAULT_HORIZONTAL && i < videoList.size - 1) videoList[i + 1] else 0
            when (i) {
                0 //主屏幕展示
                -> {
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                        constraintSet.connect(currId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        // With no second tile, the first one is tied to all four parent edges and
                        // fills the view.
                        if (nextId == 0){
                            constraintSet.connect(currId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constraintSet.connect(currId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        }
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }
                }
                1 //副屏幕
                -> {
                    //主屏幕与副屏幕按3:1的权重横向排列
                    if (currId > 0) { //当前视频存在
                        constraintSet.clear(currId)
                        // Tying both tiles to each other forms a horizontal chain, and the 3 and 1
                        // weights only take effect inside a chain.
                        constraintSet.connect(preId, ConstraintSet.RIGHT, currId, ConstraintSet.LEFT)
                        // The first tile's ratio is set here rather than at index 0, once it is
                        // known to share the row.
                        constraintSet.setDimensionRatio(preId, ratioList[0])
                        constraintSet.setHorizontalWeight(preId, 3f)
                        constraintSet.setHorizontalWeight(currId, 1f)
                        constraintSet.connect(currId, ConstraintSet.LEFT, preId, ConstraintSet.RIGHT)
                        constraintSet.connect(currId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(currId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                        constraintSet.setMargin(currId, ConstraintSet.LEFT, margin)
                        constraintSet.setMargin(currId, ConstraintSet.RIGHT, margin)
                        constraintSet.setDimensionRatio(currId, ratioList[1])
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }else{
                        constraintSet.connect(preId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                        constraintSet.connect(preId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }
                }
                else -> {//其余屏幕依次排在上一个屏幕下方
                    // From index 2 on, each tile hangs under the previous one, with the same left
                    // and right edges and its own slot's ratio.
                    constraintSet.clear(currId)
                    constraintSet.connect(currId, ConstraintSet.LEFT, preId, ConstraintSet.LEFT)
                    constraintSet.connect(currId, ConstraintSet.TOP, preId, ConstraintSet.BOTTOM)
                    constraintSet.connect(currId, ConstraintSet.RIGHT, preId, ConstraintSet.RIGHT)
                    constraintSet.setMargin(currId, ConstraintSet.TOP, margin)
                    constraintSet.setDimensionRatio(currId, ratioList[i])
                    constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                }
            }
            // Breaking after index 3 means a fifth or later id is never placed.
            if (i == MAX_VIDEO_SHOW_BY_DEFAULT_HORIZONTAL - 1) {
                break
            }
        }
    }

    /**
     * For a PC stream in landscape. The first tile is tied to the parent's top, bottom and right
     * with ratioList[0]; it is also tied left, and so centred, only when no second tile follows.
     * The second tile sits at the parent's top left at 32 percent of the parent's height, with its
     * right edge tied to the main tile's left. Tiles three and four hang below it in the same
     * column, so the result is one main tile plus a column of at most three on its left.
     */
    private fun drawPCHorizontal(constraintSet: ConstraintSet, videoList: IntArray, ratioList: Array<String>) {
        for (i in videoList.indices) {
            val preId = if (i > 0) videoList[i - 1] else 0
            val currId = videoList[i]
            val nextId = if (i < MAX_VIDEO_SHOW_BY_DEFAULT_HORIZONTAL && i < videoList.size - 1) videoList[i + 1] else 0
            when (i) {
                0 //主屏幕展示
                -> {
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(currId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        constraintSet.connect(currId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                        constraintSet.setDimensionRatio(currId, ratioList[i])
                        if (nextId == 0)
                            constraintSet.connect(currId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    }
                }
                1 //副屏幕
                -> {
                    //高度占父布局的0.32，位于主屏幕左侧
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(currId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                        constraintSet.connect(currId, ConstraintSet.RIGHT, preId, ConstraintSet.LEFT)
                        constraintSet.constrainPercentHeight(currId, 0.32f)
                        // Bias 1 moves the tile to the right end of the space between the parent's
                        // left edge and the main tile, so it sits against the main tile.
                        constraintSet.setHorizontalBias(currId, 1f)
                        constraintSet.setMargin(currId, ConstraintSet.TOP, margin)
                        constraintSet.setMargin(currId, ConstraintSet.RIGHT, margin)
                        constraintSet.setDimensionRatio(currId, ratioList[i])
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }
                }
                else -> {//其余屏幕依次排在上一个屏幕下方
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, preId, ConstraintSet.BOTTOM)
                        constraintSet.connect(currId, ConstraintSet.LEFT, preId, ConstraintSet.LEFT)
                        constraintSet.connect(currId, ConstraintSet.RIGHT, preId, ConstraintSet.RIGHT)
                        constraintSet.constrainPercentHeight(currId, 0.32f)
                        constraintSet.setMargin(currId, ConstraintSet.TOP, margin)
                        // Every tile from index 2 takes ratioList[2], not its own slot, so the
                        // third and fourth tiles share one ratio.
                        constraintSet.setDimensionRatio(currId, ratioList[2])
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }
                }
            }
            if (i == MAX_VIDEO_SHOW_BY_DEFAULT_HORIZONTAL - 1) {
                break
            }
        }
    }

    /**
     * For a PC stream in portrait. The first tile spans the parent's width at the top with
     * ratioList[0]. The second sits under it at the left edge at 25 percent of the parent's width.
     * Each later tile is tied to the previous tile's top and bottom and placed to its right, so
     * they all share one row. The loop breaks after index 4, giving a main tile plus a row of up
     * to four.
     */
    private fun drawPCVertical(constraintSet: ConstraintSet, videoList: IntArray, ratioList: Array<String>) {
        for (i in videoList.indices) {
            val preId = if (i > 0) videoList[i - 1] else 0
            val currId = videoList[i]
            val nextId = if (i < MAX_VIDEO_SHOW_BY_DEFAULT_VERTICAL && i < videoList.size - 1) videoList[i + 1] else 0
            when (i) {
                0 //主屏幕展示
                -> {
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(currId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                        constraintSet.connect(currId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                        constraintSet.setDimensionRatio(currId, ratioList[i])
                    }
                }
                1 //副屏幕
                -> {
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, preId, ConstraintSet.BOTTOM)
                        constraintSet.connect(currId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)

                        //宽度固定为父布局的25%
                        constraintSet.constrainPercentWidth(currId, 0.25f)

                        constraintSet.setMargin(currId, ConstraintSet.TOP, margin)
                        constraintSet.setMargin(currId, ConstraintSet.LEFT, margin)
                        constraintSet.setDimensionRatio(currId, ratioList[i])
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }
                }
                else -> {//其余屏幕依次排在上一个屏幕右侧
                    if (currId > 0) {
                        constraintSet.clear(currId)
                        constraintSet.connect(currId, ConstraintSet.TOP, preId, ConstraintSet.TOP)
                        constraintSet.connect(currId, ConstraintSet.LEFT, preId, ConstraintSet.RIGHT)
                        constraintSet.connect(currId, ConstraintSet.BOTTOM, preId, ConstraintSet.BOTTOM)
                        constraintSet.setMargin(currId, ConstraintSet.LEFT, margin)
                        constraintSet.setDimensionRatio(currId, ratioList[i])
                        constraintSet.setVisibility(currId, ConstraintSet.VISIBLE)
                    }
                }
            }
            if (i == MAX_VIDEO_SHOW_BY_DEFAULT_VERTICAL - 1) {
                break
            }
        }
    }

    /**
     * Writes each stream's ratio into the slot sortByDefault gave its view, skipping items without
     * a surface. With surfaces on items 1 and 2 only, sorted as item 2 then item 1, their ratios land
     * in slots 1 and 0, and later slots keep the defaults set in refresh.
     */
    private fun getVideoRatio(videoList: Array<String>, videoPosList: IntArray) {
        list?.let {
            for ((index, data) in it.withIndex()) {
                if (StringUtil.isNoEmpty(data.surfaceView.get())) {
                    // If a tile id is missing from videoPosList, indexOf gives -1 and the write
                    // throws; refresh catches this and skips applying the new layout.
                    videoList[videoPosList.indexOf(getViewIdByPosition(index))] = data.ratio
                }
            }
        }
    }

    private fun getViewIdByPosition(position: Int): Int {
        // Gives 0 when no tile exists for the position, for example before initData or for an
        // index past the list it received; the draw routines treat 0 as an empty slot.
        return itemViews[position]?.id ?: 0
    }

    /**
     * 按类型降序排列有画面的视频，无类型(-1)的排在最前。
     * videoPosList：按排序后的顺序存放对应的view id
     * sortIdList：与videoPosList相同位置的用户id
     */
    private fun sortByDefault(videoPosList: IntArray, sortIdList: LongArray) {
        list?.let {
            val sortList = ArrayList<Int>()
            var noTypeCount = 0
            for (data in it) {
                // Items without a surface get no slot at all, so their tiles are left out of the
                // new layout.
                if (StringUtil.isNoEmpty(data.surfaceView.get())) {
                    if (data.type != -1) {
                        sortList.add(data.type)
                    } else {
                        noTypeCount++
                    }
                }
            }
            sortList.sortDescending() //降序
            // Each -1 is inserted at the front after sorting, because the descending sort would
            // otherwise put it last.
            repeat(noTypeCount) { sortList.add(0, -1) }
            // Example: items 0, 1 and 2 all have surfaces, with types 1, 3 and -1, which gives
            // sortList [-1, 3, 1]. Item 0 takes slot 2, item 1 slot 1 and item 2 slot 0, so
            // videoPosList starts with the ids of tiles 2, 1 and 0. Slots past the number of items
            // with a surface stay 0.
            for ((index, data) in it.withIndex()) {
                for ((indexSub, sortType) in sortList.withIndex()) {
                    if (data.type == sortType && videoPosList[indexSub] == 0 && StringUtil.isNoEmpty(data.surfaceView.get())) {
                        // Each item with a surface fills the first free slot whose type equals its
                        // own, so items sharing a type take one slot each, in list order.
                        videoPosList[indexSub] = getViewIdByPosition(index)
                        sortIdList[indexSub] = data.item.user_id
                        break
                    }
                }
            }
        }
    }

    /**
     * Must run before refresh: it stores the list, sizes sortInt and builds one tile per item,
     * each bound to its item with false as the first argument.
     */
    fun initData(list: ObservableList<StreamItemViewModel>, uidSortList: ObservableList<Long>) {
        this.list = list
        sortInt = IntArray(list.size)
        itemViews.clear()
        for (index in list.indices) {
            itemViews[index] = LiveItemVideoView(context).apply {
                bindData(false, list[index])
            }
            addView(itemViews[index])
        }
    }

    /**
     * Rebuilds the whole layout on each call. The PC routines run only when the first item has a
     * surface and its service is "pc"; otherwise the mobile routine runs with every slot at 9:16.
     * mode gets true for PC landscape and false for PC portrait, and it is not called on the
     * mobile path. An empty list makes list[0] throw, which lands in the catch and leaves the
     * layout unchanged.
     */
    fun refresh(horizontal: Boolean, list: ObservableList<StreamItemViewModel>, mode: (Boolean) -> Unit = {}) {
        try {
            // Both arrays are sized from refresh's list, while sortByDefault fills them from the
            // list given to initData.
            val videoPosList = IntArray(list.size)
            val sortIdList = LongArray(list.size)
            sortByDefault(videoPosList, sortIdList) //依照优先级存放
            val constraintSet = ConstraintSet()
            if (isNoEmptyString(list[0].surfaceView.get()) && isNoEmptyString(list[0].service) && list[0].service == "pc") {
                if (horizontal) {
                    // Slot 0 defaults to 16:9 and every other slot to 9:16, so three items start
                    // as [16:9, 9:16, 9:16]. getVideoRatio then overwrites each ranked stream's
                    // slot with that stream's own ratio.
                    val ratio = Array(list.size) { "9:16" }
                    ratio.indices.forEach {
                        ratio[it] = if (it == 0) "16:9" else "9:16" //只有第一个视频采用16:9
                    }
                    getVideoRatio(ratio, videoPosList)
                    drawPCHorizontal(constraintSet, videoPosList, ratio)
                    mode(true)
                } else {
                    val ratio = Array(list.size) { "9:16" }
                    ratio.indices.forEach {
                        ratio[it] = if (it == 0) "16:9" else "9:16"
                    }
                    getVideoRatio(ratio, videoPosList)
                    drawPCVertical(constraintSet, videoPosList, ratio)
                    mode(false)
                }
            } else {
                val ratio = Array(list.size) { "9:16" }
                ratio.indices.forEach {
                    ratio[it] = "9:16"
                }
                getVideoRatio(ratio, videoPosList)
                drawMobileVertical(constraintSet, videoPosList, ratio)
            }
            // The set is built fresh on every call, so it holds only the tiles the chosen draw
            // routine placed.
            setConstraintSet(constraintSet)
            constraintSet.applyTo(this)
        } catch (error: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + error.javaClass.simpleName + "}：" + error.message)
            KLog.e(TAG, "直播更新布局异常："+error)
        }
    }
}
