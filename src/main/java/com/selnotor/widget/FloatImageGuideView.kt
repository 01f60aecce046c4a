/*
 * Shows a full-screen dimmed guide overlay on an Activity's decor view. The overlay holds a focus
 * image sized and placed over a target view, plus a caller-supplied layout inflated into a
 * background container. The companion keeps a weak reference to one overlay and reuses it while it
 * is alive and belongs to the target's context; otherwise it builds a new one. Per-page "already
 * shown" flags live in a shared-preferences file. A page is marked shown when the focus is
 * clicked, when the overlay leaves its window, or after twenty seconds.
 */
package com.selnotor.widget

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.toColorInt
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.ThreadPools
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class FloatImageGuideView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    companion object {
        /**
         * Name of the preferences file that holds one boolean per page key; both hasShown and
         * putShown pass it.
         */
        private const val KEY = "guide_file"
        private var startJob: Job? = null
        /**
         * Held weakly so a removed overlay and its Activity can still be collected;
         * hideCurrentFloat clears it.
         */
        private var guideViewRef: WeakReference<FloatImageGuideView>? = null
        private var contextRef: WeakReference<Context>? = null

        /**
         * Returns false for a page key that was never written.
         */
        fun hasShown(pageKey: String): Boolean {
            val hasShown = SharedPrefsUtils.getSpBool(pageKey, false, KEY)
            ZyLog.v("FloatGuideView", "has shown $pageKey $hasShown")
            return hasShown
        }

        fun putShown(pageKey: String, shown: Boolean) {
            SharedPrefsUtils.putSpBool(pageKey, shown, KEY)
        }

        @JvmStatic
        fun cancelShowTask() {
            startJob?.cancel()
        }

        @JvmStatic
        fun hideCurrentFloat() {
            cancelShowTask()
            // Removing the overlay from its parent fires the detach listener, if one is
            // registered, and that listener marks the page shown.
            guideViewRef?.get()?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            guideViewRef = null
        }

        fun showGuideWithBackGround(
            targetView: View,
            focusImageResId: Int,
            focusWidthDp: Float = 0f,
            focusHeightDp: Float = 0f,
            flBackgroundRes: Int,
            pageKey: String,
            onFocusClick: ((FloatImageGuideView) -> Unit)? = null,
            onBackgroundInflate: ((View, FloatImageGuideView) -> Unit)? = null,
        ) {
            var guideView = guideViewRef?.get()
            // A view built with another Activity's context cannot go into this target's window, so
            // a new overlay is made whenever the contexts differ.
            if (guideView == null || guideView.context != targetView.context) {
                contextRef = WeakReference(targetView.context)
                guideView = FloatImageGuideView(targetView.context)
                guideView.let {
                    guideViewRef =
                        WeakReference(it)
                }
            }
            guideView.bindDataWithBackground(
                targetView,
                focusImageResId,
                focusWidthDp,
                focusHeightDp,
                flBackgroundRes,
                pageKey,
                onFocusClick,
                onBackgroundInflate
            )
        }


    }

    init {
        LayoutInflater.from(context).inflate(R.layout.qq_find_page_scan_guide_layout, this, true)
        setBackgroundColor(R.color.color_99000000.toColorInt())
        // Touches that no child handles end here, so views underneath never receive them, while
        // the focus image's own click listener still works.
        setOnTouchListener { _, _ -> true }
    }

    /**
     * The !! turns a missing id into an exception on first use.
     */
    private val focusView by lazy { findViewById<ImageView>(R.id.focus_view)!! }
    private val flBackground by lazy { findViewById<FrameLayout>(R.id.fl_background)!! }
    /**
     * Twenty-second timer that marks the page shown; while it is active, later binds return before
     * the timer and detach setup.
     */
    private var readStateJob: Job? = null

    /**
     * @param targetView 目标view，会根据目标view来计算焦点和定位
     * @param focusImageResId 焦点图片
     * @param focusWidthDp 焦点宽高，对应图片宽高
     * @param focusHeightDp 焦点宽高
     * @param layoutBackgroundRes 背景布局
     * @param onBackgroundInflate 背景布局已添加到flBackground中
     * @param onFocusClick 点击焦点的回调，点击时记录已展示
     */
    fun bindDataWithBackground(
        targetView: View,
        focusImageResId: Int,
        focusWidthDp: Float,
        focusHeightDp: Float,
        layoutBackgroundRes: Int,
        pageKey: String,
        onFocusClick: ((FloatImageGuideView) -> Unit)? = null,
        onBackgroundInflate: ((View, FloatImageGuideView) -> Unit)? = null
    ) {
        val resultArray = IntArray(2)
        targetView.getLocationOnScreen(resultArray)
        ZyLog.v("FloatGuideView", "setFocusBorder: w=${targetView.width}, h=${targetView.height}, left=${resultArray[0]}, top=${resultArray[1]}")
        // A location of (0, 0) is taken as a target that is not laid out yet, and nothing is
        // shown.
        if (resultArray[0] == 0 && resultArray[1] == 0) return
        // The overlay's context must be an Activity; any other context throws here.
        val rootView = context as Activity
        val flActivity = rootView.window.decorView as ViewGroup
        ZyLog.v("FloatGuideView", "setFocusBorder root w=${flActivity.width} h=${flActivity.height}")
        // Only the horizontal position is range-checked. A target whose left edge is off either
        // side of the decor view is skipped.
        if (resultArray[0] < 0 || resultArray[0] > flActivity.width) return
        // The overlay is added only when it has no parent, sized to the decor view, so a reused
        // overlay is never added twice.
        if (parent == null) {
            flActivity.addView(
                this, ViewGroup.LayoutParams(
                    flActivity.width,
                    flActivity.height
                )
            )
        }

        // Every call inflates this layout and appends it to flBackground, then hands it to the
        // callback for further setup.
        val backgroundView = LayoutInflater.from(context)
            .inflate(layoutBackgroundRes, flBackground, true)
        onBackgroundInflate?.invoke(backgroundView, this)

        if (focusImageResId > 0) {
            focusView.setImageResource(focusImageResId)
        }

        onFocusClick?.let {
            // The click saves the shown flag first, then runs the caller's callback with this
            // overlay.
            focusView.setOnClickListener(DotOnclickListener.getDotOnclickListener { l ->
                putShown(pageKey, true)
                it.invoke(this)
            })
        }

        val focusWidth = if (focusWidthDp > 0) dip2px(context, focusWidthDp)
        else targetView.width
        val focusHeight = if (focusHeightDp > 0) dip2px(context, focusHeightDp)
        else targetView.height

        ZyLog.v("FloatGuideView", "setFocusBorder: focusWidth=${focusWidth}, focusHeight=${focusHeight}, left=${resultArray[0]}, top=${resultArray[1]}")
        // A bias b puts a view held between both parent edges at b × (decor width − focus width).
        // Dividing the target's left edge by that free space lines the focus up with the target's
        // left edge. With an explicit width, the extra width is subtracted so the right edges meet
        // instead. Example: left 300, target width 100, focus width 160, decor width 1080 gives
        // (300 − 60) / 920 ≈ 0.26, so the focus spans 240 to 400.
        val focusHorizontalBias = if (focusWidthDp > 0) {
            ((resultArray[0] * 1f) - (focusWidth - targetView.width)) / (flActivity.width - focusWidth)
        } else {
            (resultArray[0] * 1f) / (flActivity.width - focusWidth)
        }

        // Same calculation on the vertical axis: the tops line up, or the bottoms when an explicit
        // height is given.
        val focusVerticalBias = if (focusHeightDp > 0) {
            ((resultArray[1] * 1f) - (focusHeight - targetView.height)) / (flActivity.height - focusHeight)
        } else {
            (resultArray[1] * 1f) / (flActivity.height - focusHeight)
        }
        ZyLog.v("FloatGuideView", "setFocusBorder: focusHorizontalBias=${focusHorizontalBias}, focusVerticalBias=${focusVerticalBias}")
        // Cloned from the current layout so the other constraints survive applyTo.
        val constraintSet = ConstraintSet().also { it.clone(this) }
        constraintSet.constrainWidth(R.id.focus_view, focusWidth)
        constraintSet.constrainHeight(R.id.focus_view, focusHeight)
        constraintSet.setHorizontalBias(R.id.focus_view, focusHorizontalBias)
        constraintSet.setVerticalBias(R.id.focus_view, focusVerticalBias)
        constraintSet.applyTo(this)

        if (readStateJob?.isActive == true) return
        // Runs in GlobalScope on the IO dispatcher, so it outlives the view unless one of the
        // detach paths below cancels it.
        readStateJob = GlobalScope.launch(context = ThreadPools.ioCoroutineDispatcher) {
            delay(20_000L)
            putShown(pageKey, true)
            ZyLog.v("FloatGuideView", "guide view has shown 20s")
        }

        // A blank page key skips the detach bookkeeping, but the timer above still writes that
        // key.
        if (pageKey.isNotBlank()) {
            // An overlay that is not in a window is marked shown at once, and its timer is
            // stopped.
            if (!ViewCompat.isAttachedToWindow(this)) {
                ZyLog.v("FloatGuideView", "guide view detach")
                putShown(pageKey, true)
                readStateJob?.cancel()
            } else {
                addOnAttachStateChangeListener(DetachListener(this, pageKey, this))
            }
        }
    }

    /**
     * Marks the page shown and stops the timer the first time the overlay leaves its window, then
     * removes itself so it runs only once. At its one call site, attachedView and guideView are
     * both the overlay.
     */
    private class DetachListener(
        private val attachedView: View,
        private val pageKey: String,
        private val guideView: FloatImageGuideView
    ) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            attachedView.removeOnAttachStateChangeListener(this)
            ZyLog.v("FloatGuideView", "guide view detach")
            putShown(pageKey, true)
            guideView.readStateJob?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            // do nothing
        }
    }

    /**
     * Rounds to the nearest pixel: at density 3, 40.2 dp gives 120.6 + 0.5 = 121.1, which
     * truncates to 121.
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5F).toInt()
    }

    /**
     * Leaves the companion's weak reference in place; removing the view still triggers any
     * registered detach listener.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
