/*
 * A FrameLayout widget that the user drags around inside its parent; on release it either fires a
 * click callback or animates to the nearest left or right edge, leaving a 5px inset. onTouchEvent
 * moves the view by raw-coordinate deltas, stops every ancestor from intercepting and disables an
 * enclosing SwipeRefreshLayout while a gesture runs. After a snap or setPosition, the gap to the
 * parent's bottom is recorded, and a layout-change listener reapplies it so the ball keeps that
 * gap when the parent resizes. While the ball sits on the right half, resolveOverlapY moves Y away
 * from registered avoid views. A badge TextView overlays the icon's top-end corner.
 */
package com.elrivia.sun.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.R
import com.elrivia.sun.R.styleable

/**
 * 可拖拽悬浮球
 * 支持自由拖拽、单击自定义回调、角标显示、自动吸附到父容器左右边缘
 * 左右均留5px边距，吸附时带动画
 */
class DragFloatingBall : FrameLayout {

    /** 触发拖拽的最小位移阈值 */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** 上一次手指的屏幕坐标 */
    private var lastRawX = 0f
    private var lastRawY = 0f

    /** 是否正在拖拽 */
    private var isDragging = false

    /** 是否发生过移动（用于区分点击和滑动） */
    private var hasMoved = false

    /** 是否正在执行吸附动画 */
    private var isAnimating = false
    /**
     * Set from ACTION_DOWN until UP, CANCEL or the end of a snap animation; the layout listener
     * does nothing while it is set, so it never moves the ball under the user's finger.
     */
    private var isUserInteracting = false
    /**
     * Filled lazily by findSwipeRefreshLayout with the first SwipeRefreshLayout ancestor; once set
     * it is returned as is and not looked up again.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** 悬浮球宽度 */
    private var ballSizeW = resources.getDimensionPixelSize(R.dimen.dp_49)

    /** 悬浮球高度 */
    private var ballSizeH = resources.getDimensionPixelSize(R.dimen.dp_57)

    /** 悬浮球Icon资源 */
    private var ballIconRes = 2131231762

    /** 点击回调 */
    private var onBallClickListener: (() -> Unit)? = null

    /** 悬浮球Icon */
    private lateinit var ballImageView: ImageView

    /** 角标TextView */
    private lateinit var badgeView: TextView

    /**
     * Pixel gap between the ball's bottom edge and the parent's bottom edge, written by
     * recordBottomMargin; it is only read once hasRecordedBottomMargin is true.
     */
    private var bottomMarginToParent = 0f
    private var hasRecordedBottomMargin = false

    /** 角标高度 px */
    private val badgeHeight = resources.getDimensionPixelSize(R.dimen.dp_18)
    /** 角标水平padding px */
    private val badgePaddingH = resources.getDimensionPixelSize(R.dimen.dp_4)

    /** 需要避让的View列表 */
    private val avoidViews = mutableListOf<View>()

    /** 悬浮球与避让view的最小间距 */
    private val avoidGap = resources.getDimensionPixelSize(R.dimen.dp_8)

    /**
     * 添加需要避让的View
     * 悬浮球吸右时 计算目标Y与避让View重叠则自动上移或下移
     */
    fun setAvoidView(view: View) {
        // A view already in the list is not added again, so it is checked only once per resolve.
        if (!avoidViews.contains(view)) {
            avoidViews.add(view)
        }
    }

    /**
     * 判断目标Y是否与某个需要避让的View重叠
     * 若重叠则返回一个不重叠的Y坐标（上方可用且更近时移到View上方，否则移到View下方）
     */
    private fun resolveOverlapY(targetX: Float, targetY: Float): Float {
        // Without a View parent there is no space to compare positions in, so the requested Y is
        // returned unchanged.
        val parentView = parent as? View ?: return targetY
        val parentLoc = IntArray(2)
        parentView.getLocationOnScreen(parentLoc)

        val ballLeft = targetX
        val ballRight = targetX + width

        var resultY = targetY
        // Views are checked in registration order, and each check uses the Y already shifted by
        // earlier views, so moving off one view can land on a later one; earlier views are not
        // checked again.
        for (avoid in avoidViews) {
            if (avoid.visibility != View.VISIBLE) continue
            val avoidLoc = IntArray(2)
            avoid.getLocationOnScreen(avoidLoc)
            // Subtracting the parent's screen location puts the avoid view's bounds in parent
            // coordinates, the same space as the ball's x and y.
            val avoidTop = avoidLoc[1] - parentLoc[1]
            val avoidBottom = avoidTop + avoid.height
            val avoidLeft = avoidLoc[0] - parentLoc[0]
            val avoidRight = avoidLeft + avoid.width

            val horizontalOverlap = ballRight > avoidLeft && ballLeft < avoidRight
            val verticalOverlap = resultY + height > avoidTop && resultY < avoidBottom

            if (horizontalOverlap && verticalOverlap) {
                // Example: parent height 1000, ball height 57, gap 8 and an avoid view spanning
                // 600 to 700; a Y of 620 gives 535 above and 708 below; 535 is 85 away against 88,
                // so the ball moves above.
                val aboveY = (avoidTop - height - avoidGap).toFloat()
                val belowY = (avoidBottom + avoidGap).toFloat()
                val maxY = (parentView.height - height).toFloat()
                // When the ball is at least as tall as the parent there is no range to clamp into,
                // so the original target is returned and any shifts from earlier views are
                // dropped.
                if (maxY <= 0f) return targetY
                val aboveYClamped = aboveY.coerceIn(0f, maxY)
                val belowYClamped = belowY.coerceIn(0f, maxY)
                // Above is chosen only when its unclamped value is not negative and it is no
                // farther than below, so ties go above; near the top edge, below wins even if it
                // is farther.
                resultY = if (aboveY >= 0f &&
                    (Math.abs(aboveYClamped - resultY) <= Math.abs(belowYClamped - resultY))
                ) {
                    aboveYClamped
                } else {
                    belowYClamped
                }
            }
        }
        return resultY
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, styleable.DragFloatingBall).apply {
            try {
                ballIconRes = getResourceId(1, ballIconRes)
                ballSizeW = getDimensionPixelSize(2, ballSizeW)
                ballSizeH = getDimensionPixelSize(0, ballSizeH)
            } finally {
                recycle()
            }
        }

        // 创建悬浮球图标（fitXY铺满，宽高指定时拉伸）
        ballImageView = ImageView(context).apply {
            setImageResource(ballIconRes)
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(ballImageView)

        // 创建角标TextView（默认隐藏，宽度随内容撑大）
        badgeView = TextView(context).apply {
            setBackgroundResource(2131230920)
            setTextColor(ContextCompat.getColor(context, 2131100354))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_12))
            gravity = Gravity.CENTER
            includeFontPadding = false
            // minWidth equal to the height keeps a one-digit badge at least as wide as it is tall;
            // longer text such as "99+" widens it through padding and WRAP_CONTENT.
            minWidth = badgeHeight
            setPadding(badgePaddingH, 0, badgePaddingH, 0)
            visibility = View.GONE
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, badgeHeight).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        }
        addView(badgeView)

        // 布局变化时，按记录的底部留白重新计算Y坐标
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!hasRecordedBottomMargin || isUserInteracting) return@addOnLayoutChangeListener // 还未记录过位置 或 正在被用户拖拽，不主动干预
            val p = parent as? View ?: return@addOnLayoutChangeListener
            val pWidth = p.width
            val pHeight = p.height
            // A parent no taller than the ball leaves no room to move, so the position is left as
            // it is.
            if (pHeight <= height) return@addOnLayoutChangeListener

            // 1. 依然遵守底边距先行计算，确保距离底部的间隔不变
            val targetBottomY = pHeight - height - bottomMarginToParent
            // 限制在可用范围内
            val finalY = targetBottomY.coerceIn(0f, (pHeight - height).toFloat())
            // 2. 根据当前X坐标判断靠哪一边，并排查 Y 避免重叠区域
            val ballCenterX = x + width / 2f
            val screenCenterX = pWidth / 2f

            // The side is judged from the current center, as in animateToEdge, and only the right
            // side runs avoidance.
            if (ballCenterX >= screenCenterX) {
                // 如果靠右，重新寻求避让
                y = resolveOverlapY(x, finalY)
            } else {
                // 如果靠左，直接应用回底边距对应的高度计算值
                y = finalY
            }
        }
    }

    /**
     * The incoming specs are ignored, so the view is measured at exactly ballSizeW by ballSizeH
     * whatever its layout params ask for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpec = MeasureSpec.makeMeasureSpec(ballSizeW, MeasureSpec.EXACTLY)
        val hSpec = MeasureSpec.makeMeasureSpec(ballSizeH, MeasureSpec.EXACTLY)
        super.onMeasure(wSpec, hSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 吸附动画执行中，禁止一切交互
        if (isAnimating) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                isDragging = false
                hasMoved = false
                isUserInteracting = true
                disallowParentIntercept(true)
                // Turning the refresh layout off keeps a downward drag from starting a
                // pull-to-refresh; UP and CANCEL turn it back on.
                findSwipeRefreshLayout()?.isEnabled = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // lastRawX/Y change only after a move is applied, so before dragging starts the
                // offset builds up from DOWN, and the first move past touchSlop applies the whole
                // offset.
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY

                // 判断是否开始拖拽
                if (!isDragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    isDragging = true
                    hasMoved = true
                    disallowParentIntercept(true)
                }

                if (isDragging) {
                    val parentView = parent as? View ?: return true
                    // The drag is clamped to the parent's full bounds with no inset; the 5px inset
                    // comes only from the snap.
                    val newX = (x + dx).coerceIn(0f, (parentView.width - width).toFloat())
                    val newY = (y + dy).coerceIn(0f, (parentView.height - height).toFloat())
                    x = newX
                    y = newY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                isUserInteracting = false
                // hasMoved is set only once the slop is crossed, so small jitter still counts as a
                // click.
                if (!hasMoved) {
                    // 未移动，触发单击
                    onBallClickListener?.invoke()
                } else {
                    // 已拖拽，执行吸附动画到最近的左右边缘
                    animateToEdge()
                }
                isDragging = false
                disallowParentIntercept(false)
                findSwipeRefreshLayout()?.isEnabled = true
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                isUserInteracting = false
                // A cancelled tap fires no click, but a cancelled drag still snaps to an edge.
                if (hasMoved) animateToEdge()
                isDragging = false
                disallowParentIntercept(false)
                findSwipeRefreshLayout()?.isEnabled = true
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 吸附动画：自动移动到最近的左右边缘，左右均留5px边距，Y方向避让View
     */
    private fun animateToEdge() {
        val parentView = parent as? View ?: return
        // Example: parent width 1080 and ball width 49; a center at 600 is at least 540, so endX
        // is 1080 - 49 - 5 = 1026.
        val ballCenterX = x + width / 2f
        val screenCenterX = parentView.width / 2f

        val endX = if (ballCenterX < screenCenterX) {
            5f  // 吸左留5px
        } else {
            (parentView.width - width - 5f).toFloat()  // 吸右留5px
        }

        // 吸右时同步调整Y，避免遮挡避让View
        val endY = if (ballCenterX >= screenCenterX) resolveOverlapY(endX, y) else y

        // isAnimating blocks touches until the end action runs, and the bottom gap is recorded
        // there from the final position for the layout listener to use.
        isAnimating = true
        animate()
            .x(endX)
            .y(endY)
            .setDuration(250)
            .withEndAction {
                isAnimating = false
                isUserInteracting = false
                recordBottomMargin() // 吸附完成记录底部留白
            }.start()
    }

    /**
     * 通知父容器不拦截触摸事件
     */
    private fun disallowParentIntercept(disallow: Boolean) {
        // Every ancestor is told, not just the direct parent, so nested scrolling containers also
        // stop intercepting during the drag.
        var parentViewGroup: ViewParent? = parent
        while (parentViewGroup != null) {
            parentViewGroup.requestDisallowInterceptTouchEvent(disallow)
            parentViewGroup = parentViewGroup.parent
        }
    }

    private fun findSwipeRefreshLayout(): SwipeRefreshLayout? {
        if (swipeRefreshLayout != null) return swipeRefreshLayout
        var p: ViewParent? = parent
        while (p != null) {
            if (p is SwipeRefreshLayout) {
                swipeRefreshLayout = p
                return p
            }
            p = p.parent
        }
        return null
    }

    private fun recordBottomMargin() {
        val p = parent as? View ?: return
        // Example: parent height 1000, y 843 and height 57 give a gap of 100.
        bottomMarginToParent = p.height - y - height
        hasRecordedBottomMargin = true
    }

    /**
     * 设置悬浮球点击回调
     */
    fun setOnBallClickListener(listener: () -> Unit) {
        onBallClickListener = listener
    }

    /**
     * 设置悬浮球图标
     */
    fun setBallIcon(@DrawableRes resId: Int) {
        ballIconRes = resId
        ballImageView.setImageResource(ballIconRes)
    }

    /**
     * 设置悬浮球显示未读消息数
     */
    fun setBadge(count: Int) {
        if (count > 0) {
            // Example: 150 shows "99+", 42 shows "42", and zero or a negative count hides the
            // badge.
            setBadgeText(if (count > 99) "99+" else count.toString())
        } else {
            setBadgeText(null)
        }
    }

    /**
     * 设置悬浮球角标文本
     */
    fun setBadgeText(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
            badgeView.visibility = GONE
        } else {
            badgeView.text = text
            badgeView.visibility = VISIBLE
        }
    }

    /**
     * 设置悬浮球位置
     */
    fun setPosition(x: Float, y: Float) {
        val p = parent as? View ?: return
        // Clamped to the parent the same way a drag is, then recorded so that later parent resizes
        // keep this bottom gap.
        this.x = x.coerceIn(0f, (p.width - width).toFloat())
        this.y = y.coerceIn(0f, (p.height - height).toFloat())
        recordBottomMargin() 
    }
}
