/*
 * Lays out up to three live video tiles in a ConstraintLayout, either as a row or as a column.
 * initData must run first: it creates one hidden LiveItemVideoView per stream, in list order, and
 * three empty placeholder views. Each refresh ranks the streams that have a surface by volume
 * class, using weight to break ties. It maps the top three slots to their stream views or to
 * placeholders, builds a ConstraintSet and applies it. When the ranked user ids change, refresh
 * rewrites the shared uidSortList and passes it to sortCallBack.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableList
import com.elrivia.sun.live.pull.vm.StreamItemViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmOverloads

class LiveHasPPTView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Margin in pixels that ConstraintSet.setMargin applies to every side of each shown tile.
     */
    private val margin = 10
    private val itemViews = HashMap<Int, LiveItemVideoView>()
    /**
     * Holds one view per stream, created by initData in the same order as the list, so slot value
     * n maps to itemViews2[n - 1].
     */
    private val itemViews2 = ArrayList<LiveItemVideoView>()
    /**
     * Holds MAX_VIDEO_SHOW_BY_PPT empty views that stand in for a slot with no stream, so the
     * chain built in refresh always has three members to connect.
     */
    private val placeholderViews = ArrayList<View>()

    private fun getViewIdByPosition(position: Int): Int {
        return itemViews2[position].id
    }

    private var list: ObservableList<StreamItemViewModel>? = null
    private var sortInt: IntArray? = null

    /**
     * Shared with the caller; refresh replaces its contents with the ranked user ids and hands it
     * to sortCallBack.
     */
    private var uidSortList: ObservableList<Long>? = null

    init {
        id = View.generateViewId()
    }

    // 有画面的按音量、权重排序，得出每个位置对应的列表下标(从1开始)和用户id
    private fun sortByPPt(videoPosList: IntArray,sortIdList:LongArray) {
        // Reads the list stored by initData, not the one passed to refresh; without initData this
        // returns and leaves both arrays untouched.
        val list = this.list ?: return
        val topList = mutableListOf<StreamItemViewModel>()
        var sortTypeList = mutableListOf<Int>()

        val size = list.size

        for (i in 0 until size) {
            // Only streams whose surfaceView value is non-empty take part in ranking and slot
            // filling.
            if (StringUtil.isNoEmpty(list[i].surfaceView.get())) {
                topList.add(list[i])
            }
        }

        // Highest volume class comes first (loud, then quiet, then silent, then muted), and a
        // larger weight wins a tie.
        topList.sortWith(WeightTieBreakComparator(VolumeOrderComparator()))

        // Keeps only the type of each ranked stream, so the slots below are filled by matching
        // type, not by stream identity.
        for (i in 0..topList.lastIndex) {
            sortTypeList.add(topList[i].type)
        }


        // Slots are matched back to list positions by type and stored 1-based, so 0 can mean an
        // empty slot. Each stream with a surface fills the first free slot of its type.
        for (i in 0 until size) {
            // Each list index breaks after filling one slot, so it takes at most one. Among
            // streams that share a type, list order decides which lands in the earlier slot, not
            // rank. j stays in range because topList is never longer than list, and both arrays
            // have at least list.size entries. Example: surfaces at indices 1 and 3 with different
            // types, where index 3 ranks first, give videoPosList [4, 2, 0, ...].
            for (j in 0 until sortTypeList.size) {
                if (list[i].type == sortTypeList[j] && videoPosList[j] == 0 && StringUtil.isNoEmpty(list[i].surfaceView.get())) {
                    videoPosList[j] =i + 1
                    sortIdList[j]=list[i].item.user_id
                    break
                }
            }
        }
    }


    companion object {
        private const val TAG = "LiveHasPPTView"
        private const val VERTICAL = 0
        private const val HORIZONTAL = 0
        /**
         * Number of tiles shown and number of placeholder views created.
         */
        private const val MAX_VIDEO_SHOW_BY_PPT = 3
    }

    /**
     * Must run before refresh; refresh assumes the list keeps the order and size seen here,
     * because item views are indexed by list position.
     */
    fun initData(list: ObservableList<StreamItemViewModel>,
                 uidSortList: ObservableList<Long>,
                 callBack: ((List<Long>) -> Unit)? = { }) {
        this.list = list
        this.uidSortList = uidSortList
        // callBack defaults to a no-op lambda, so refresh skips the call only when null is passed
        // explicitly.
        sortCallBack = callBack
        sortInt = IntArray(list.size)

        itemViews.clear()
        list.forEach {
            val view = LiveItemVideoView(context)
            // The multiplayer flag is true whenever more than one stream is present.
            view.bindData(list.size > 1, it)
            itemViews2.add(view)
            addView(view)
            // Starts hidden; refresh makes it visible only when it takes one of the three slots.
            view.visibility = GONE
        }
        // 添加占位view
        for (i in 0 until MAX_VIDEO_SHOW_BY_PPT) {
            val view = LinearLayout(context)
            // The generated id lets the ConstraintSet address this placeholder.
            view.id = View.generateViewId()
            placeholderViews.add(view)
            addView(view)
        }
    }

    /**
     * The list argument only sets the slot count; ranking reads the list given to initData.
     * Exceptions are caught and logged, and the set is applied near the end, so a failure before
     * that leaves the current layout in place.
     */
    fun refresh(list: ObservableList<StreamItemViewModel>) {
        try {
            // There is nothing to lay out until initData has created the item views.
            if (itemViews2.size == 0) return
            //高宽大于3就按个数排序，少于三就按照设定三个排序,保持占位数量相同，不能出现横竖屏数量冲突
            val defaultListSize = if (list.size < MAX_VIDEO_SHOW_BY_PPT) {
                MAX_VIDEO_SHOW_BY_PPT
            } else {
                list.size
            }

            // Example: two streams give 3 slots and five give 5; having at least three entries
            // keeps indices 0..2 in range below.
            val videoList = IntArray(defaultListSize)
            val sortIdList = LongArray(defaultListSize)

            sortByPPt(videoPosList = videoList,sortIdList = sortIdList)

            val constraintSet = ConstraintSet()
            // Starts from the current constraints, so views not touched below keep what they had.
            constraintSet.clone(this)


            // Hides every tile and placeholder first; only the three chosen views are made visible
            // again in the branches below.
            itemViews2.onEach { constraintSet.setVisibility(it.id, ConstraintSet.GONE) }
            placeholderViews.onEach { constraintSet.setVisibility(it.id, ConstraintSet.GONE) }
            /**
             * 布局计算与参数绑定
             */
            //最多取3(占位)
            val view_1 = if (videoList[0] != 0) itemViews2.get(videoList[0] - 1) else placeholderViews[0]
            val view_2 = if (videoList[1] != 0) itemViews2.get(videoList[1] - 1) else placeholderViews[1]
            val view_3 = if (videoList[2] != 0) itemViews2.get(videoList[2] - 1) else placeholderViews[2]


            //目标区域
            if (horizontal) {
                //第一个
                constraintSet.clear(view_1.id)
                //margin
                constraintSet.setMargin(view_1.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_1.id, "1:1")
                //parent
                constraintSet.connect(view_1.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraintSet.connect(view_1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(view_1.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                //other view
                constraintSet.connect(view_1.id, ConstraintSet.RIGHT, view_2.id, ConstraintSet.LEFT)
                //visibility
                constraintSet.setVisibility(view_1.id, ConstraintSet.VISIBLE)

                //第二个
                constraintSet.clear(view_2.id)
                //margin
                constraintSet.setMargin(view_2.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_2.id, "1:1")
                //parent
                constraintSet.connect(view_2.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(view_2.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                //other view
                constraintSet.connect(view_2.id, ConstraintSet.LEFT, view_1.id, ConstraintSet.RIGHT)
                constraintSet.connect(view_2.id, ConstraintSet.RIGHT, view_3.id, ConstraintSet.LEFT)
                //visibility
                constraintSet.setVisibility(view_2.id, ConstraintSet.VISIBLE)

                //第三个
                constraintSet.clear(view_3.id)
                //margin
                constraintSet.setMargin(view_3.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_3.id, "1:1")
                //parent
                constraintSet.connect(view_3.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(view_3.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                //other view
                constraintSet.connect(view_3.id, ConstraintSet.LEFT, view_2.id, ConstraintSet.RIGHT)
                constraintSet.connect(view_3.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                //visibility
                constraintSet.setVisibility(view_3.id, ConstraintSet.VISIBLE)
            } else {
                //第一个
                //margin
                constraintSet.setMargin(view_1.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_1.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_1.id, "1:1")
                //parent
                constraintSet.connect(view_1.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraintSet.connect(view_1.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constraintSet.connect(view_1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                //other view
                constraintSet.connect(view_1.id, ConstraintSet.BOTTOM, view_2.id, ConstraintSet.TOP)
                //visibility
                constraintSet.setVisibility(view_1.id, ConstraintSet.VISIBLE)

                //第二个
                //margin
                constraintSet.setMargin(view_2.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_2.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_2.id, "1:1")
                //parent
                constraintSet.connect(view_2.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraintSet.connect(view_2.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                //other view
                constraintSet.connect(view_2.id, ConstraintSet.TOP, view_1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view_2.id, ConstraintSet.BOTTOM, view_3.id, ConstraintSet.TOP)
                //visibility
                constraintSet.setVisibility(view_2.id, ConstraintSet.VISIBLE)

                //第三个
                //margin
                constraintSet.setMargin(view_3.id, ConstraintSet.LEFT, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.RIGHT, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.TOP, margin)
                constraintSet.setMargin(view_3.id, ConstraintSet.BOTTOM, margin)
                //宽高做成一比一
                constraintSet.setDimensionRatio(view_3.id, "1:1")
                //parent
                constraintSet.connect(view_3.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraintSet.connect(view_3.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constraintSet.connect(view_3.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                //other view
                constraintSet.connect(view_3.id, ConstraintSet.TOP, view_2.id, ConstraintSet.BOTTOM)
                //visibility
                constraintSet.setVisibility(view_3.id, ConstraintSet.VISIBLE)

            }


            // Item views not chosen for a slot; placeholders are not in this list and stay hidden.
            val collectionNew = itemViews2.filter { it.id != view_1.id && it.id != view_2.id && it.id != view_3.id }
            //其他的不展示不定位随意放
            collectionNew.onEach {
                // Cleared, then the right edge is anchored to the parent's left edge, which parks
                // the view outside the bounds while it stays GONE.
                constraintSet.clear(it.id)
                //parent al left
                constraintSet.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            }
            // Stores the set on the layout and applies it, including the visibilities chosen
            // above.
            setConstraintSet(constraintSet)
            constraintSet.applyTo(this)
            // 回调排序
            val uidSortList = this.uidSortList
            if (uidSortList != null) {
                // Zero ids mark empty slots and are dropped, so the list holds only ranked users
                // in slot order.
                val collection = LongArray(defaultListSize) { i -> sortIdList[i] }.filter { it > 0L }
                // The shared list is rewritten and the callback fired only when the joined id
                // sequence differs, so repeated refreshes with the same order cause no callback.
                if (collection.joinToString("")!=uidSortList.joinToString("")) {
                    uidSortList.clear()
                    uidSortList.addAll(LongArray(defaultListSize) { i -> sortIdList[i] }.filter { it > 0L })
                    sortCallBack?.invoke(uidSortList)
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            KLog.e(TAG, "直播更新布局异常：$e")
        }
    }


    /**
     * Read by refresh, so a change made through setOrientation takes effect at the next refresh.
     */
    private var horizontal = true
    var sortCallBack: ((List<Long>) -> Unit)? = null
    fun setOrientation(isHorizontal: Boolean = true) {
        horizontal = isHorizontal
    }

}
/**
 * Orders streams by volume class: muted gives -1, a zero volume sum gives 0, an average above 50
 * gives 50, and any other average gives 10. compare scores o2 into a and o into b and returns
 * a.compareTo(b), so louder streams sort first. Example: volumes [60, 80] sum to 140 with average
 * 70, giving class 50; [20, 30] average 25, giving class 10. Each call also writes volume_average
 * on both compared streams.
 */
class VolumeOrderComparator : Comparator<StreamItemViewModel> {
    /**
     * Running sum for o2 (oldFd is the sum for o); both are reset to 0 before compare returns, so
     * the next call starts from zero.
     */
    private var newFd = 0
    private var oldFd = 0
    override fun compare(o: StreamItemViewModel?, o2: StreamItemViewModel?): Int {
        // The !! operator throws on a null argument.
        val a = if (!o2!!.is_mute.get()) {
            for (i in o2.volume_array) {
                newFd += i.toInt()
            }
            if (o2.volume_array.size == 0) {
                o2.volume_average.set(0)
            } else {
                o2.volume_average.set(newFd / o2.volume_array.size)
            }
            // This is checked before dividing, so an empty volume_array, whose sum is 0, never
            // reaches the division.
            if (newFd == 0) {
                0
            } else if ((newFd / o2.volume_array.size) > 50) {
                50
            } else {
                10
            }
        } else {
            -1
        }
        val b = if (!o!!.is_mute.get()) {
            for (i in o.volume_array) {
                oldFd += i.toInt()
            }
            if (o.volume_array.size == 0) {
                o.volume_average.set(0)
            } else {
                o.volume_average.set(oldFd / o.volume_array.size)
            }
            if (oldFd == 0) {
                0
            } else if ((oldFd / o.volume_array.size) > 50) {
                50
            } else {
                10
            }
        } else {
            -1
        }
        newFd = 0
        oldFd = 0
        return a.compareTo(b)
    }
}

/**
 * Defers to the wrapped comparator and, on a tie, puts the larger weight first by comparing o2
 * against o1.
 */
private class WeightTieBreakComparator(
        private val comparator: Comparator<StreamItemViewModel>
) : Comparator<StreamItemViewModel> {

    override fun compare(o1: StreamItemViewModel?, o2: StreamItemViewModel?): Int {
        val compare = comparator.compare(o1, o2)

        return if (compare == 0) {
            // compareValues treats null as smallest, so with the swapped arguments a null weight
            // sorts after non-null ones.
            compareValues(o2?.weight, o1?.weight)

        } else compare

    }

}
