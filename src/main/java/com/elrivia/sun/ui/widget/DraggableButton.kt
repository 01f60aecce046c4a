/*
 * A button the user drags inside its parent that still acts as a normal button for taps. On
 * ACTION_DOWN it stores the finger's raw position, its own x and y and the parent's size; each
 * move sets the position from those values plus the total finger offset, clamped to the parent
 * with a top limit of 44dp. A release that never crossed the touch slop calls performClick.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.selnotor.common.base.dp

class DraggableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr){
    /** 触发拖拽的最小位移阈值 */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /** 按下时手指的原始 X 坐标 */
    private var lastTouchX = 0f

    /** 按下时手指的原始 Y 坐标 */
    private var lastTouchY = 0f

    /** 按下时 View 的 X 坐标 */
    private var lastX = 0f

    /** 按下时 View 的 Y 坐标 */
    private var lastY = 0f

    /** 是否正在拖拽中 */
    private var isDragging = false

    /** 父容器宽度（ACTION_DOWN 时缓存） */
    private var parentWidth = 0

    /** 父容器高度（ACTION_DOWN 时缓存） */
    private var parentHeight = 0

    init {
        isClickable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a ViewGroup parent there is nothing to clamp against, so the default button
        // handling is used.
        val parentView = parent as? ViewGroup ?: return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                lastX = x
                lastY = y
                // The parent's size is stored once per gesture, so clamping uses the size taken at
                // DOWN even if the parent resizes mid-drag.
                parentWidth = parentView.width
                parentHeight = parentView.height
                parentView.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured from the DOWN position, not the previous event, and added
                // to the view position saved at DOWN.
                val dx = event.rawX - lastTouchX
                val dy = event.rawY - lastTouchY

                // 判断是否开始拖拽
                if (!isDragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    isDragging = true
                }

                if (isDragging) {
                    val newX = (lastX + dx).coerceAtLeast(0f)
                    // The top bound is 44f.dp. The max bound is applied afterwards, so it wins
                    // when the parent is too short.
                    val newY = (lastY + dy).coerceAtLeast(44f.dp)
                    // Example: parent width 300 and button width 100; lastX 250 plus dx 80 gives
                    // 330, which is capped to 200.
                    x = newX.coerceAtMost((parentWidth - width).toFloat())
                    y = newY.coerceAtMost((parentHeight - height).toFloat())
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    // A move that stays within the slop still counts as a tap, so performClick
                    // runs the click listener.
                    performClick()
                }
                parentView.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
