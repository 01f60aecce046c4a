/*
 * An image view that the user can drag inside its ConstraintLayout parent, or tap to fire a
 * callback. A drag works by shifting the view's layout margins. On touch down, onTouchEvent
 * records the finger's raw screen position. Each move then becomes a delta that
 * updateImageViewPosition adds to whichever margins are constrained, and constrain clamps each
 * margin to the screen size from AppConfig. On touch up, clickCallBack runs only if no drag
 * started during the gesture.
 */
package com.elrivia.sun.live.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnotor.common.base.AppConfig
import com.selnotor.common.log.ZyLog

class ZYMoveImageView : AppCompatImageView {
    //记录每次触摸屏幕后的手指位置
    private var initialTouchX = 0
    private var initialTouchY = 0
    /**
     * Set once a move has a nonzero offset on both axes and cleared on up. It decides whether the
     * gesture counts as a drag or a click.
     */
    private var isDragging = false

    /**
     * Called on up for a gesture that never became a drag, with this view as the argument.
     */
    var clickCallBack: ((ImageView) -> Unit)? = null

    /**
     * Both constructors force-unwrap context, so a null context throws here.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                //获得手指刚开始触摸时的屏幕位置
                initialTouchX = event.rawX.toInt()
                initialTouchY = event.rawY.toInt()
                // Returning true claims the gesture, so the later move and up events reach this
                // view; down is not passed to super.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                //获得手指拖动了offsetX和offsetY
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val offsetX = x - initialTouchX
                val offsetY = y - initialTouchY

                val left = (left + offsetX).coerceAtLeast(0)
                val top = (top + offsetY).coerceAtLeast(0)
                val right = (right + offsetX).coerceAtLeast(0)
                val bottom = (bottom + offsetY).coerceAtLeast(0)

                val activityGroup = parent as View
                // This cast throws if the view is not placed directly in a ConstraintLayout.
                val activityGroupParams = this.layoutParams as ConstraintLayout.LayoutParams

                ZyLog.v("activityGroupParams", "$offsetX + $offsetY + $top + $left + $bottom + $right --- " +
                        activityGroupParams.topMargin + " + " +
                        activityGroupParams.rightMargin + " + " +
                        activityGroupParams.bottomMargin + " + " +
                        activityGroupParams.leftMargin + " + " +
                        activityGroupParams.width + " + " +
                        activityGroupParams.height
                )

                // Both axes must change in the same move event. An offset of (5, 0) alone leaves
                // isDragging false, but once it is set it stays true until up.
                if (offsetX != 0 && offsetY != 0) {
                    isDragging = true
                }

                //更新浮动窗口位置参数
                if (isDragging) {
                    updateImageViewPosition(this, (event.rawX - initialTouchX), (event.rawY - initialTouchY))
                    //再次获得手指触摸时的位置
                    initialTouchX = event.rawX.toInt()
                    initialTouchY = event.rawY.toInt()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    clickCallBack?.invoke(this)
                }
                // Cleared so the next gesture starts as a possible click.
                isDragging = false
            }
        }
        // Move and up events also reach super, along with any other action.
        return super.onTouchEvent(event)
    }

    private fun updateImageViewPosition(view: View, dx: Float, dy: Float) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams

        val left = params.leftMargin
        val top = params.topMargin

        // A value of -1 means the side has no constraint, and only margins of constrained sides
        // are changed.
        if (params.topToTop != -1) {
            // With a screen height of 2000 and a view height of 200, a top margin of 1750 plus a
            // dy of 100 is clamped to 1800.
            params.topMargin = constrain(top + dy.toInt(), 0, AppConfig.screenHeight - view.height)
        }
        if (params.startToStart != -1 || params.leftToLeft != -1) {
            params.leftMargin = constrain(params.leftMargin + dx.toInt(), 0, AppConfig.screenWidth - view.width)
        }
        if (params.bottomToBottom != -1) {
            // Bottom and right margins take the negated delta, because moving down or right
            // shrinks the gap to the bottom or end edge.
            params.bottomMargin = constrain(params.bottomMargin + (-dy.toInt()), 0, AppConfig.screenHeight - view.height)
        }
        if (params.endToEnd != -1 || params.rightToRight != -1) {
            params.rightMargin = constrain(params.rightMargin + -dx.toInt(), 0, AppConfig.screenWidth - view.width)
        }
        // Assigning the params back is what makes the parent lay out the view at its new margins.
        view.layoutParams = params
    }

    private fun constrain(amount: Int, low: Int, high: Int): Int {
        return if (amount < low) low else if (amount > high) high else amount
    }
}
