/*
 * A ViewFlipper that rolls through chat tips, one inflated row per tip, with a "1/3"-style counter
 * shown only when there are several tips. addTips rebuilds every row, then starts flipping after a
 * one-second delay. While that delay is pending, the refreshing flag is set and newer tip lists
 * are parked in waitRefreshTip; the delayed callback replays the most recent one. The
 * setVisibility override keeps the view from being shown with no rows, so it only appears once
 * tips have been added.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import com.elrivia.sun.R
import com.elrivia.sun.entity.JConsulting.TipList
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.uiHandler

class ChattingTipRollView(context: Context?, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    /**
     * True from the start of a rebuild until flipping starts, or until addTips ends if flipping is
     * not started.
     */
    private var refreshing = false
    /**
     * Only the latest list is kept: each call made during a refresh overwrites the previous one.
     */
    private var waitRefreshTip: List<TipList>? = null

    /**
     * Returns null for a null tip; addTips turns that into empty text.
     */
    private fun makeTipSpannableString(tipList: TipList?): SpannableString? {
        if (tipList == null) return null
        val content = tipList.tip_content
        val tipType = tipList.tip_type
        val start = tipList.start_with
        val end = tipList.end_with
        val builder = StringUtil.tagTextParseHighLightSpannable(content, Color.parseColor("#EB3636"), Color.WHITE, true)
        // Only GIVE_CHAT tips get a teal colour and a click target, both covering the range
        // start_with to end_with.
        if ("GIVE_CHAT" == tipType) {
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#26BFBF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    // Resolves to this view's context, because ClickableSpan has no context of its
                    // own; the click does something only when the host is a ChattingActivity.
                    val context = context
                    if (context is ChattingActivity) {
                        context.clickGiveMsg()
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun addTips(tips: List<TipList>?) {
        // An empty or null list hides the view and drops any parked list, even while a refresh is
        // running.
        if (tips.isNullOrEmpty()) {
            visibility = View.GONE
            removeAllViews()
            waitRefreshTip = null
            return
        }
        if (refreshing) {
            waitRefreshTip = tips
            return
        }
        refreshing = true
        val lastChild = childCount
        stopFlipping()
        Log.d("ChattingTipRollView", "addTips")
        removeAllViews()
        if (!tips.isNullOrEmpty()) {
            val count = tips.size
            if (count > 0) {
                for (i in 0 until count) {
                    val view = LayoutInflater.from(context).inflate(R.layout.tip_roll_item, this, false)
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    val tvNo = view.findViewById<TextView>(R.id.tv_no)

                    // For example, with 3 tips the counters read "1/3", "2/3" and "3/3".
                    val spannableString = makeTipSpannableString(tips[i]) ?: ""
                    tvTitle.text = spannableString
                    // Without LinkMovementMethod, the ClickableSpan set for GIVE_CHAT tips would
                    // never receive taps.
                    tvTitle.movementMethod = LinkMovementMethod.getInstance()
                    tvTitle.setHintTextColor(Color.TRANSPARENT)
                    if (count > 1) {
                        tvNo.visibility = View.VISIBLE
                        tvNo.text = "${i + 1}/$count"
                    } else {
                        tvNo.visibility = View.GONE
                    }
                    addView(view)
                    Log.d("ChattingTipRollView", "addView")
                }
            }
        }

        if (tips != null && tips.isNotEmpty()) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                Log.d("ChattingTipRollView", "VISIBLE")
            }
            // A single row does not need flipping, so the flag is cleared at once at the end of
            // the method; with several rows it is cleared only inside the delayed callback.
            if (!isFlipping && childCount > 1) {
                uiHandler.postDelayed({
                    startFlipping()
                    refreshing = false
                    // Apply tips that arrived while this refresh was in progress
                    waitRefreshTip?.let {
                        waitRefreshTip = null
                        // Recursion re-enters the full rebuild with refreshing already false, so
                        // the parked list is applied like a fresh call.
                        addTips(it)
                    }
                }, 1000)
                return
            }
        }
        refreshing = false
    }

    override fun setVisibility(visibility: Int) {
        // VISIBLE requests are ignored while there are no rows, which keeps an empty view hidden;
        // GONE and INVISIBLE always pass through.
        if (visibility == View.VISIBLE && childCount == 0) {

            return
        }
        super.setVisibility(visibility)
    }
}
