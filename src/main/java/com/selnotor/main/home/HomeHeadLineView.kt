/*
 * Shows home-screen headline notices in a ViewFlipper that cycles when there is more than one.
 * bindData clears and rebuilds the flipper's children. While doing so it skips WeChat-related
 * notice types if the WeChat app is not installed. Each notice is inflated through data binding,
 * with a range of its message coloured. WeChat-type notices get a clear action that asks for
 * confirmation, stores a preference flag and calls refreshAction so the owner can reload. The
 * owner drives startFlipping and stopFlipping.
 */
package com.selnotor.main.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemHomeHeadLineBinding
import com.elrivia.sun.entity.HeadLine
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils.putSpBool
import com.selnotor.util.WxApiManager

class HomeHeadLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val headLineView by lazy { findViewById<ViewFlipper>(R.id.head_line_view)!! }

    init {
        inflate(context, R.layout.home_head_line, this)
    }

    private fun addHeadLineItem(headLine: HeadLine) {
        // The clear action only does something for WECHAT and BIND_WECHAT notices; for other types
        // the click is ignored.
        headLine.setClearClick { v ->
            if ("WECHAT" == headLine.type || "BIND_WECHAT" == headLine.type) {
                val dialog = CommonDialog(context) {
                    it.setTextColor(ContextCompat.getColor(context, R.color.tvTextColor))
                }
                dialog.mTitle = "温馨提示"
                dialog.setContent("此信息移除后不再提醒，是否确认移除")
                dialog.leftBtnText = "按错了"
                dialog.rightBtnText = "移除"
                dialog.leftBtnClickListener = {
                    dialog.dismiss()
                }
                // On confirm, the dialog closes and a preference flag is set to false:
                // SHOW_WX_SUB_P for WECHAT, SHOW_WX_BIND for BIND_WECHAT. Then refreshAction runs,
                // and if it is null nothing reloads.
                dialog.rightBtnClickListener = {
                    dialog.dismiss()
                    putSpBool(
                        if ("WECHAT" == headLine.type) "SHOW_WX_SUB_P" else "SHOW_WX_BIND",
                        false
                    )
                    refreshAction?.invoke()
                }
                dialog.show()
            }
        }
        // The item view is inflated without a parent and without attaching. It is added to the
        // flipper below.
        val binding = DataBindingUtil.inflate<ItemHomeHeadLineBinding>(
            LayoutInflater.from(context),
            R.layout.item_home_head_line, null, false
        )
        binding.data = headLine
        val spannableString = SpannableString(headLine.msg)
        // Colours characters from red_index up to, but not including, red_end. For example, 2 and
        // 5 colour characters 2 to 4. Equal or reversed indices leave the text plain.
        if (headLine.red_index < headLine.red_end) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.neiZiDingZhi)),
                headLine.red_index,
                headLine.red_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.noticeContent.text = spannableString
        headLineView.addView(binding.root)
    }

    fun bindData(list: List<HeadLine>?) {
        ZyLog.d("home/onGetHeadLine size=${list?.size}")
        // Stopping and clearing first ensures old notices never mix with the new list. It also
        // means an empty list leaves the flipper empty.
        headLineView.stopFlipping()
        headLineView.removeAllViews()
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // WeChat installation is checked once per bind and then used to filter every notice.
        val isInstalled = WxApiManager.getWxApi(context).isWXAppInstalled

        list.forEach {
            // MINI, WECHAT and BIND_WECHAT notices are dropped when WeChat is missing.
            if (!isInstalled && (it.type == "MINI" || it.type == "WECHAT" || it.type == "BIND_WECHAT")) {
                return@forEach
            }

            addHeadLineItem(it)
        }

        // The view is visible only if at least one notice survived filtering. A single notice
        // stays still, because flipping starts only with two or more.
        this.visibility = if (headLineView.childCount > 0) View.VISIBLE else View.GONE
        if (headLineView.childCount > 1) {
            headLineView.startFlipping()
        }
    }

    /**
     * Set by the owner. It is invoked after the user confirms removing a WeChat notice.
     */
    var refreshAction: (() -> Unit)? = null

    fun startFlipping() {
        // This avoids restarting a flipper that is already running and avoids flipping when there
        // are no children.
        if (!headLineView.isFlipping) {
            if (headLineView.childCount > 0) headLineView.startFlipping()
        }
    }

    fun stopFlipping() {
        headLineView.stopFlipping()
    }
}
