/*
 * A scrollable detail dialog: createContentView inflates the layout into the parent supplied by
 * AbstractAlertDialog, copies tabTitle, contentTitle and detailMsg into their text views, hands
 * the content container to the optional custom callback, and then fixes the scroller's height. The
 * three strings are read only at that moment, so they must be assigned before the base class
 * builds the content, and later changes do not update the views.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.R
import com.selnotor.common.base.dp

class QaDetailDialog(context: Context, val custom: ((LinearLayout) -> Unit)? = null) :
        AbstractAlertDialog(context) {

    var tabTitle: String = ""
    var contentTitle: String = ""
    var detailMsg: String = ""

    var localScroller: NestedScrollView? = null

    var llContent: LinearLayout? = null
    var tvTab: TextView? = null
    var tvTitle: TextView? = null
    var tvDetail: TextView? = null

    private fun setScrollViewFixedHeight(scrollView: NestedScrollView, fixedHeight: Int) {
        val viewGroup: ViewGroup.LayoutParams = scrollView.layoutParams
        viewGroup.height = fixedHeight.dp
        scrollView.layoutParams = viewGroup
    }

    override fun createContentView(parent: ViewGroup): View {
        val contentView = View.inflate(context, R.layout.dialog_doctor_home_qa_detail, parent)
        localScroller = contentView.findViewById(R.id.scroller)
        llContent = contentView.findViewById(R.id.ll_content)
        tvTab = contentView.findViewById(R.id.tv_tab)
        tvTitle = contentView.findViewById(R.id.tv_title)
        tvDetail = contentView.findViewById(R.id.tv_detail)

        tvTab?.text = tabTitle
        tvTitle?.text = contentTitle
        tvDetail?.text = detailMsg
        llContent?.apply {
            custom?.invoke(this)
        }
        localScroller?.apply {
            // The height is fixed at 240 dp whatever the content size, so longer text scrolls
            // inside.
            setScrollViewFixedHeight(this, 240)
        }

        return contentView
    }

}
