/*
 * A LinearLayout footer that inflates its own layout and shows a text line and a progress bar for
 * the four load-more states. Setting loadMoreStatus redraws at once, so loadingText and noMoreText
 * must be assigned before the status changes to take effect.
 */
package com.selnotor.common.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selnotor.common.R

class DefaultLoadMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ILoadMoreView {

    /**
     * Resolved lazily, after init has inflated the layout; the !! throws if the layout lacks this
     * id.
     */
    private val tvLoadMore: TextView by lazy {
        findViewById<TextView>(R.id.tvLoadMore)!!
    }

    private val loadMoreProcess: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.loadMoreProcess)!!
    }

    init {
        inflate(context, R.layout.view_default_loading_more, this)
    }

    /**
     * The initializer bypasses the setter, so updateView first runs on the first assignment.
     */
    override var loadMoreStatus: Int = ILoadMoreView.STATUS_IDLE
        set(value) {
            field = value
            updateView()
        }

    var loadingText: String? = null

    var noMoreText: String? = null

    private fun updateView() {
        when (loadMoreStatus) {
            ILoadMoreView.STATUS_IDLE -> {
                tvLoadMore.text = ""
                loadMoreProcess.visibility = View.GONE
            }
            ILoadMoreView.STATUS_LOADING -> {
                // A null or blank custom text falls back to the built-in message, e.g. loadingText
                // = " " shows the default.
                tvLoadMore.text = loadingText.takeUnless {
                    it.isNullOrBlank()
                } ?: "加载中，请稍后..."
                loadMoreProcess.visibility = View.VISIBLE
            }
            ILoadMoreView.STATUS_FAILED -> {
                tvLoadMore.text = "网络异常，请稍后再试..."
                loadMoreProcess.visibility = View.GONE
            }
            ILoadMoreView.STATUS_NO_MORE -> {
                tvLoadMore.text = noMoreText.takeUnless {
                    it.isNullOrBlank()
                } ?: "没有更多数据了哦"
                loadMoreProcess.visibility = View.GONE
            }
        }
    }

    override val view: View
        get() {
            return this
        }
}
