/*
 * Shows a draggable questionnaire entry for the current live room and hides it again on a
 * schedule. refreshQuestionReportItemInfo fetches the room's questionnaire settings into
 * questionReportInfo, and analyaisRepsoneQuestionReportInfo posts itemStartRunnable to the UI
 * handler. That runnable sets showQuestionReportItem and then posts itemEndRunnable, timed from
 * end_time. Touch events move the entry inside its parent and keep its ConstraintLayout margins,
 * and any MotionLayout constraint set, in step with the move. A tap with no movement fires
 * showQuestionReportEvent.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.max

class LiveQuestionReportViewModel(application: Application) : BaseViewModel(application) {
    val itemStartRunnable: Runnable
    val itemEndRunnable: Runnable
    var questionReportInfo: QuestionInfo? = null
    /**
     * Takes the activity-scoped LiveCommonViewModel when the current activity is a
     * ComponentActivity, so roomTop comes from the same instance the activity uses; otherwise a
     * separate instance is created by reflection.
     */
    private val commonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
    } else {
        LiveCommonViewModel::class.java.newInstance()
    }

    init {
        // The lambda reads showQuestionReportItem only when it runs, after construction, so it can
        // come before that property's declaration.
        itemStartRunnable = Runnable {
           showQuestionReportItem.set(true)

            questionReportInfo?.end_time?.let {  mEndTime ->
                if (mEndTime.isNotEmpty()) {
                    // A negative result is taken to mean end_time is still ahead. Its magnitude
                    // becomes the postDelayed delay in milliseconds; for example, -5000 hides the
                    // entry 5000 ms later.
                    val mAnalysisTime = ResponseTimeCalculator.analyaisRepsoneStringTimeCompareNow(mEndTime)
                    if(mAnalysisTime < 0) {
                        val uesTime = abs(mAnalysisTime)
                        ZyLog.d("endTime: $mEndTime, analysisTime: $mAnalysisTime uesTime:$uesTime")
                        questionReportItemShowEnd(uesTime)
                    } else {
                        ZyLog.d("endTime: $mEndTime, analysisTime: $mAnalysisTime")
                        // An end time that is already reached or passed hides the entry on the
                        // next handler turn.
                        questionReportItemShowEnd(0)
                    }
                }
            }
        }
        itemEndRunnable = Runnable {
            showQuestionReportItem.set(false)
        }
    }

    val showQuestionReportItem : ObservableBoolean = ObservableBoolean(false)
    val questionReportItemTitle = ObservableField("")

    override fun onCreate() {
        refreshQuestionReportItemInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending show or hide so neither fires after the ViewModel is destroyed.
        Utils.UIHandler.removeCallbacks(itemStartRunnable)
        Utils.UIHandler.removeCallbacks(itemEndRunnable)
    }

    /**
     * Raw screen coordinates from the previous touch event, so each ACTION_MOVE works on the step
     * since the last event and not since ACTION_DOWN.
     */
    var itemTouchX = 0
    var itemTouchY = 0
    var itemIsMove = false

    fun questionReoprtClickHandle(v: View, event: MotionEvent, motionLayout: MotionLayout?) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                itemTouchX = event.rawX.toInt()
                itemTouchY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX.toInt()
                val newY = event.rawY.toInt()

                val dX = newX - itemTouchX
                val dY = newY - itemTouchY

                val left = v.left
                val right = v.right
                val top = v.top
                val bottom = v.bottom


                // The target edges are clamped at 0 so the view cannot be moved past the parent's
                // top or left.
                val toLeft = max(0, left + dX)
                val toTop = max(0, top + dY)
                val toRight = max(0, right + dX)
                val toBottom = max(0, bottom + dY)

                val parent = v.parent as View
                val layoutParams: ConstraintLayout.LayoutParams = v.layoutParams as ConstraintLayout.LayoutParams

                ZyLog.v(
                    "rlQuestionReportGroup",
                    "$dX + $dY + ${toTop} + ${toLeft} + ${toBottom} + ${toRight} --- ${layoutParams.topMargin} + ${layoutParams.rightMargin} + ${layoutParams.bottomMargin} + ${layoutParams.leftMargin} + ${v.width} + ${v.height}"
                )
                // A move on either axis marks the gesture as a drag. Otherwise ACTION_UP treats
                // it as a tap.
                if(dX != 0 || dY != 0) {
                    itemIsMove = true
                }
                /************ 限制水平方向移动范围  ***********/
                if ((left > 0 || dX > 0) && (toRight < parent.width)) {
                    // Horizontal example: with parent width 1080, right 1000 and dX -50, the view
                    // shifts 50 left, the new right is 950 and rightMargin becomes 130.
                    v.offsetLeftAndRight(toLeft - left)
                    layoutParams.rightMargin = parent.width - (right + toLeft - left)
                }
                /************ 限制垂直方向移动范围  ***********/
                if ((top > 0 || dY > 0) && (toBottom < parent.height)) {
                    // Upward steps are allowed only while a top margin remains. The max() caps a
                    // step at that margin, so topMargin never drops below 0. For example, margin
                    // 30 with dY -50 gives stepY -30 and margin 0.
                    if(layoutParams.topMargin > 0 || dY > 0) {
                        val stepY = max(toTop - top, -layoutParams.topMargin)
                        layoutParams.topMargin += stepY
                        v.offsetTopAndBottom(stepY)
                    }
                }
                // Writes the new margins into the constraint set of the MotionLayout's current
                // state, so its next layout pass keeps the dragged position.
                motionLayout?.let {
                    var constraintSet = it.getConstraintSet(motionLayout.currentState)
                    val layout = constraintSet.getConstraint(R.id.questionReportItemLayout)
                    layout.layout.topMargin = layoutParams.topMargin
                    layout.layout.rightMargin = layoutParams.rightMargin
                    layout.layout.endMargin = layoutParams.rightMargin
                    constraintSet.applyTo(it)
                }
                // Resetting the reference point makes the next delta relative to this event.
                itemTouchX = event.rawX.toInt()
                itemTouchY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                val y: Int = v.top
                val x: Int = v.left

                // A tap posts the open event, while the end of a drag only clears the flag for the
                // next gesture.
                if(!itemIsMove) {
                    showQuestionReportEvent.value = true
                } else {
                    itemIsMove = false
                }
            }
        }
    }

    val showQuestionReportEvent = SingleLiveEvent<Boolean>()

    /*--------------------获取当前直播间问卷信息-----------------------*/
    fun refreshQuestionReportItemInfo() {
        // With no roomTop there is no room id, so no request is sent and nothing is scheduled.
        val currentLiveInfo = commonViewModel.roomTop
        currentLiveInfo?.run {
            val params = HashMap<String, Any>()
            params["live_id"] = id
            requestGetMap(
                url = "java/live/client/question/setting",
                map = params,
                success = {
                    KLog.d("LIVE_TAG","直播问卷response = $it")
                    if(it != null && it.isNotEmpty() && it != "null") {
                        // Empty bodies and the literal text "null" are rejected before parsing.
                        // The entry is hidden first and is shown again only through the start
                        // schedule.
                        questionReportInfo = JSON.parseObject(it, QuestionInfo::class.java)
                        questionReportItemTitle.set(questionReportInfo?.button_text ?: "")
                        showQuestionReportItem.set(false)
                        analyaisRepsoneQuestionReportInfo()
                    } else {
                        KLog.e("LIVE_TAG","直播问卷数据错误初始化response = $it")
                    }
                },
                error = {
                    KLog.e("LIVE_TAG","直播问卷接口初始化失败url = java/live/client/question/setting")
                }
            )
        }
    }


    fun analyaisRepsoneQuestionReportInfo() {
        questionReportInfo?.run {
            // Nothing is scheduled when start_time is missing or empty, or when the questionnaire
            // is already submitted.
            start_time?.let { mStartTime ->
                if(mStartTime.isNotEmpty() && !submitted) {
                    // As with end_time, a negative value is a start still ahead and its magnitude
                    // is the delay. Otherwise the entry is shown at once.
                    val mAnalysisTime = ResponseTimeCalculator.analyaisRepsoneStringTimeCompareNow(mStartTime)
                    if(mAnalysisTime < 0) {
                        val uesTime = abs(mAnalysisTime)
                        ZyLog.d("startTime: $mStartTime, analysisTime: $mAnalysisTime uesTime:$uesTime")
                        questionReportItemShowStart(uesTime)
                    } else {
                        ZyLog.d("startTime: $mStartTime, analysisTime: $mAnalysisTime")
                        questionReportItemShowStart(0)
                    }
                }
            }
        }
    }

    /*--------------------问卷小图标出现-----------------------*/
    fun questionReportItemShowStart(delay: Long) {
        // Both show and hide run on the UI handler, so the observable flags are changed on the
        // main thread.
        Utils.UIHandler.postDelayed(itemStartRunnable, delay)
    }
    fun questionReportItemShowEnd(delay: Long) {
        Utils.UIHandler.postDelayed(itemEndRunnable, delay)
    }

}
