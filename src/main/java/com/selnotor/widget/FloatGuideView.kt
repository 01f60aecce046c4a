/*
 * Shows a full-window overlay that highlights one target view with a tip and a confirm button, and
 * records per page key that it has been seen. Callers go through showGuideIfRequired, which skips
 * keys already recorded and may wait 500 ms. showGuide then reuses or creates the overlay for the
 * target's context, and bindData attaches it to the Activity's decor view and places the focus
 * image over the target using constraint biases. A page counts as seen once closeFloatView runs:
 * on confirm, after a 10 second timer, or when the overlay detaches.
 */
package com.selnotor.widget

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.toColorInt
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.ThreadPools
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class FloatGuideView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    private val tvTips by lazy { findViewById<TextView>(R.id.tv_tips)!! }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_confirm)!! }
    private val ivArrow by lazy { findViewById<ImageView>(R.id.iv_arrow)!! }
    private val focusView by lazy { findViewById<ImageView>(R.id.view_focus)!! }

    private var readStateJob: Job? = null

    init {
        inflate(context, R.layout.content_float_guide, this)
        setBackgroundColor(R.color.float_guide_bg.toColorInt())
        // Returning true consumes every touch that reaches the overlay itself, so the screen
        // underneath cannot be tapped while it shows; child views such as the confirm button still
        // receive their clicks first.
        setOnTouchListener { _, _ -> true }
    }

    /**
     * Records the key both in the in-memory map and in the "guide_file" preferences, which are the
     * two sources hasShown checks, then stops the 10 second timer.
     */
    internal fun closeFloatView(pageKey: String) {
        closedPageMap[pageKey] = true
        SharedPrefsUtils.putSpBool(pageKey, true, "guide_file")
        readStateJob?.cancel()
    }

    fun bindData(
        targetView: View, pageKey: String, btnNextClick: (() -> Unit)? = null
    ) {
        val screen = IntArray(2)
        targetView.getLocationOnScreen(screen)
        ZyLog.v(
            "FloatGuideView",
            "setFocusBorder: w=${targetView.width}, h=${targetView.height}, left=${screen[0]}, top=${screen[1]}"
        )
        // A target reported at the screen origin, or one whose left edge lies outside the decor
        // width, gets no overlay at all.
        if (screen[0] == 0 && screen[1] == 0) return
        // The view's context must be an Activity, because the overlay is added to its window's
        // decor view at full decor size.
        val decorView = (context as Activity).window.decorView as ViewGroup
        ZyLog.v("FloatGuideView", "setFocusBorder root w=${decorView.width} h=${decorView.height}")
        if (screen[0] < 0 || screen[0] > decorView.width) return
        if (parent == null) {
            decorView.addView(this, ViewGroup.LayoutParams(decorView.width, decorView.height))
        }

        var toolArrowBias = 0.5f
        var tipsIcon = -1
        var focusIcon = -1
        var tipsContent = ""
        var topMargin = 0
        // Defaults apply to any other key, including PAGE_DOCTOR_INFO: empty tip text, layout
        // images kept, 10dp end margin and no top margin override.
        var marginEnd = 10.dp
        if (pageKey == PAGE_HOME_PRESCRIPTION) {
            toolArrowBias = 0.3f
            tipsIcon = R.drawable.icon_home_prescription
            focusIcon = R.drawable.bg_float_arrow_below
            tipsContent = "您可在这里为患者主\n动进行开药"
            topMargin = 12.dp
        } else if (pageKey == PAGE_IM_PRESCRIPTION) {
            toolArrowBias = 0.1f
            tipsIcon = R.drawable.bg_im_prescription_tip
            focusIcon = R.drawable.bg_float_arrow_above
            tipsContent = "如需要开药请点这里~"
            topMargin = 50.dp
        } else if (pageKey == PAGE_QUESTION_ADD_RECORD) {
            toolArrowBias = 0.35f
            tipsIcon = R.drawable.bg_im_prescription_tip
            focusIcon = R.drawable.bg_question_add_record
            tipsContent = "如需记录患者病情点击这里~"
            marginEnd = 30.dp
            topMargin = 72.dp
        } else if (pageKey == PAGE_IM_WRITE_RECORD) {
            toolArrowBias = 0.1f
            tipsIcon = R.drawable.icon_im_tips_01
            focusIcon = R.drawable.bg_float_arrow_above_record
            tipsContent = "只记录病情不开药请点这里~"
            topMargin = 50.dp
        }

        // With a next callback the confirm click hands control to the caller and leaves the
        // overlay attached; without one, the overlay removes itself.
        val goNext = btnNextClick != null
        tvConfirm.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    closeFloatView(pageKey)
                    if (goNext) {
                        btnNextClick?.invoke()
                    } else {
                        parent?.let { parentView -> (parentView as ViewGroup).removeView(this@FloatGuideView) }
                    }
                }
            })
        )
        (tvConfirm.layoutParams as LayoutParams).apply {
            // Margins override the layout only when positive, so a key that leaves topMargin at 0
            // keeps the layout's top margin.
            if (topMargin > 0) {
                this.topMargin = topMargin
            }
            if (marginEnd > 0) {
                this.marginEnd = marginEnd
            }
        }
        tvConfirm.text = if (goNext) "下一步" else "我知道了"
        tvTips.text = tipsContent
        // Both icons start at -1, so an unknown key leaves the layout's images unchanged.
        if (focusIcon > 0) {
            focusView.setImageResource(focusIcon)
        }
        if (tipsIcon > 0) {
            ivArrow.setImageResource(tipsIcon)
        }

        ConstraintSet().run {
            clone(this@FloatGuideView)
            // The focus image takes the target's exact size so it can outline it.
            constrainWidth(R.id.view_focus, targetView.width)
            constrainHeight(R.id.view_focus, targetView.height)
            // 水平偏移 = (屏幕left / (屏幕宽度 - 元素宽度))
            setHorizontalBias(R.id.view_focus, screen[0] * 1.0f / (decorView.width - targetView.width))
            // Same idea vertically, using the target's screen top and the decor height.
            setVerticalBias(R.id.view_focus, screen[1] * 1.0f / (decorView.height - targetView.height))
            setHorizontalBias(R.id.tv_tips, toolArrowBias)
            applyTo(this@FloatGuideView)
        }

        // A repeated bind while the timer is still running only updates the layout, so the timer
        // and the detach listener are registered once.
        if (readStateJob?.isActive == true) return
        readStateJob = MainScope().launch {
            delay(10 * 1000)
            closeFloatView(pageKey)
            ZyLog.v("FloatGuideView", "guide view has shown 10s")
        }
        // A blank key skips the attach check and registers no detach listener.
        if (pageKey.isBlank()) return
        // If the overlay is not attached at this point, the page is recorded as seen at once;
        // otherwise it is recorded when the overlay later detaches.
        if (!ViewCompat.isAttachedToWindow(this)) {
            ZyLog.v("FloatGuideView", "guide view detach")
            closeFloatView(pageKey)
        } else {
            addOnAttachStateChangeListener(
                GuideDetachListener(this, this, pageKey)
            )
        }
    }

    companion object {
        /**
         * Holds the pending delayed show, so a newer request or hideCurrentFloat can cancel it.
         */
        private var startJob: Job? = null
        private var contextRef: WeakReference<Context>? = null
        /**
         * Weak reference to the last created overlay, so showGuide can reuse it on the same
         * screen.
         */
        private var guideViewRef: WeakReference<FloatGuideView>? = null
        private val closedPageMap = ArrayMap<String, Boolean>()
        const val PAGE_HOME_PRESCRIPTION = "home_prescription"
        const val PAGE_IM_PRESCRIPTION = "im_prescription"
        const val PAGE_IM_WRITE_RECORD = "im_write_record"
        const val PAGE_QUESTION_ADD_RECORD = "question_add_record"
        const val PAGE_DOCTOR_INFO = "doctor_info"

        @JvmStatic
        fun cancelShowTask() {
            startJob?.cancel()
        }

        fun hasShown(pageKey: String): Boolean {
            // True if the key was closed in this process or persisted earlier.
            return closedPageMap[pageKey] == true || SharedPrefsUtils.getSpBool(pageKey, false, "guide_file")
        }

        @JvmStatic
        fun hideCurrentFloat() {
            startJob?.cancel()
            guideViewRef?.get()?.run {
                (parent as? ViewGroup)?.removeView(this)
            }
            guideViewRef = null
        }

        /**
         * A new overlay is built when none is held or the target belongs to a different context,
         * because bindData attaches it to that context's Activity window.
         */
        fun showGuide(targetView: View, pageKey: String, btnNextClick: (() -> Unit)? = null) {
            var guideView = guideViewRef?.get()
            if (guideView == null || guideView.context != targetView.context) {
                contextRef = WeakReference(targetView.context)
                guideView = FloatGuideView(targetView.context)
                guideViewRef = WeakReference(guideView)
            }
            guideView.bindData(targetView, pageKey, btnNextClick)
        }

        /**
         * 检查并显示 引导蒙层
         */
        @JvmStatic
        fun showGuideIfRequired(
            targetView: View, pageKey: String,
            delayShow: Boolean = true,
            onBeforeShow: (() -> Unit)? = null,
            btnNextClick: (() -> Unit)? = null
        ): Boolean {
            // 已展示过的页面不再提示
            if (hasShown(pageKey)) {
                ZyLog.v("FloatGuideView", "guide view has shown")
                // Returns true only when the guide was already seen; every path that shows or
                // schedules it returns false.
                return true
            }
            if (!delayShow) {
                onBeforeShow?.invoke()
                showGuide(targetView, pageKey, btnNextClick)
                return false
            }
            onBeforeShow?.invoke()
            // Cancelling the previous pending show means only the latest request within the 500 ms
            // window is displayed.
            startJob?.cancel()
            startJob = MainScope().launch {
                delay(500)
                showGuide(targetView, pageKey, btnNextClick)
            }
            return false
        }
    }
}
