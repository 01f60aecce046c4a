/*
 * Shows a live session's video area by filling this constraint layout with one child: a
 * LiveHasPPTView when has_ppt is set, otherwise a LivePCView. init stores the mode flags and
 * builds that child only for a live session, not a replay. updateLayout then sends the orientation
 * and the latest stream list to whichever child exists. sortCallBack reaches the PPT child in two
 * ways: it is passed while the child is built, and the setter copies it onto a child that already
 * exists.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.elrivia.sun.AppContext
import com.elrivia.sun.live.pull.vm.StreamItemViewModel
import com.elrivia.sun.util.KLog
import com.selnotor.common.log.ZyLog

class LiveVideoViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lets an AppContext be passed in. It is cast to Context, so at runtime it must be one or the
     * cast throws ClassCastException; defStyleAttr is fixed at 0.
     */
    constructor(context: AppContext, aTTRS: AttributeSet? = null) : this(context as Context, aTTRS, 0)


    /**
     * Always the inverse of init's living flag. While it is true, no child view is built, so
     * updateLayout finds both child references null and does nothing.
     */
    private var replay: Boolean = false
    private var has_ppt: Boolean = false
    private var livePCView: LivePCView? = null
    private var livePPTView: LiveHasPPTView? = null
    private var list: ObservableList<StreamItemViewModel>? = null
    private var sortInt:IntArray? = null
    private var push:Boolean = false
    private var conference:Boolean = false
    private var uidSortList: ObservableList<Long>? = null

    private fun refreshList(list: ObservableList<StreamItemViewModel>, uidSortList: ObservableList<Long>) {
        this.list = list
        this.sortInt = IntArray(list.size)
        // Clears any child from an earlier call, so calling init again replaces the layout instead
        // of stacking a second one.
        removeAllViews()
        if (has_ppt) {
            // A size of 0x0 with all four edges tied to this group's own id makes the child
            // stretch to fill the group.
            val layoutParams = LayoutParams(0, 0)
            layoutParams.startToStart = id
            layoutParams.endToEnd = id
            layoutParams.topToTop = id
            layoutParams.bottomToBottom = id
            livePPTView = LiveHasPPTView(context).apply {
                // Starts with true here; after that, updateLayout sets it to !isPush on each
                // refresh.
                setOrientation(true)
                initData(list, uidSortList, this@LiveVideoViewGroup.sortCallBack)
            }

            livePPTView?.layoutParams = layoutParams
            addView(livePPTView)
        } else {
            val layoutParams = LayoutParams(0, 0)
            layoutParams.startToStart = id
            layoutParams.endToEnd = id
            layoutParams.topToTop = id
            layoutParams.bottomToBottom = id
            livePCView = LivePCView(context).apply {
                initData(list, uidSortList)
            }
            livePCView?.layoutParams = layoutParams
            addView(livePCView)
        }
    }

    // Also handed to a PPT view already built, since hosts set it after init.
    var sortCallBack:((List<Long>) -> Unit)? = null
        set(value) {
            field = value
            livePPTView?.sortCallBack = value
        }



    /**
     * The list is used only to build the child; nothing is kept when replaying. uidSortList is
     * stored even in that case.
     */
    fun init(living: Boolean, has_ppt: Boolean, push: Boolean, list: ObservableList<StreamItemViewModel>,uidSortList: ObservableList<Long>,conference:Boolean) {
        this.replay = !living
        this.has_ppt = has_ppt
        this.push = push
        this.conference = conference
        this.uidSortList = uidSortList
        if (!replay) {
            refreshList(list,uidSortList)
        }

    }

    /**
     * The PPT branch refreshes and returns even when the list is empty. The PC branch skips empty
     * lists. mode defaults to a no-op and only the PC view gets it. Any exception is logged and
     * swallowed, so a failed relayout does not crash the screen.
     */
    fun updateLayout(isPush:Boolean, list: ObservableList<StreamItemViewModel>, mode:(windowSize:Boolean) -> Unit = {}) {
        try {
            if(has_ppt){
                livePPTView?.let {
                    it.setOrientation(!isPush)
                    it.refresh(list)
                }
                return
            }
            if(list.size>0){
                livePCView?.refresh(isPush,list,mode)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            KLog.e("LIVE_TAG", "直播更新布局异常："+e)
            return
        }
    }
}
