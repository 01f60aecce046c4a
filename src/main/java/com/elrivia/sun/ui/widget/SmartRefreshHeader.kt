/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a fixed loading layout
 * inflated into itself. It hands itself to the refresh layout as the header view and moves
 * together with the content. It turns down horizontal drag and auto-open. Every drag, state and
 * animation callback is empty, so this class never updates the inflated layout.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class SmartRefreshHeader : LinearLayout, RefreshHeader {
    private val view: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // With this as the root, the layout is attached as a child and inflate returns the root,
        // so view refers to this header, not to the layout's top view.
        view = LayoutInflater.from(context).inflate(R.layout.pull_2_open_loading_header, this)
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    override fun getView(): View {
        // The refresh layout measures and moves this LinearLayout, with the inflated content
        // inside it.
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, extendHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 200//延迟200ms收起
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
