/*
 * Provides the look of a SmartRefreshLayout footer and nothing more. The init block inflates
 * layout_refresh_footer through data binding into this LinearLayout, and every drag, release,
 * animation and state callback is left empty. The footer moves with the content, finishes at once,
 * and declines auto-open and horizontal drag. All loading behaviour therefore comes from the
 * refresh layout itself.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutRefreshFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class SmartRefreshFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), RefreshFooter {
    private val binding: LayoutRefreshFooterBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this footer, which
        // getView then hands to the refresh layout.
        binding = DataBindingUtil.inflate<LayoutRefreshFooterBinding>(
            inflater,
            R.layout.layout_refresh_footer,
            this,
            true
        )
    }

    /**
     * Overloads typed to AppContext; they delegate to the primary constructor with a default style
     * of 0.
     */
    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    override fun getView(): View = this@SmartRefreshFooter

    /**
     * Translate moves the footer along with the content while the user pulls, instead of
     * stretching it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    /**
     * A finish duration of zero means the layout does not wait for any footer animation after
     * loading ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Returns true whatever the flag is, and the footer's appearance does not change.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

    /**
     * Always reports false; no automatic opening is done by this footer.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
