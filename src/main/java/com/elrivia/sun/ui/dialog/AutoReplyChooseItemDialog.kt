/*
 * A fragment dialog that lists AutoReplyItemModel entries under a title. showDialog shows it, then
 * copies the items into mItems and pushes them to the adapter. The base class calls
 * buildContentLayout to inflate the layout and wire the list and close button, and calls
 * configParam to size the window. The click callback reaches the adapter only when
 * buildContentLayout runs, so clickCallBack must be assigned before that.
 */
package com.elrivia.sun.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.AutoReplyItemModel
import com.elrivia.sun.ui.adapter.AutoReplyItemAdapter
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog

class AutoReplyChooseItemDialog(var mContext: Context) : BaseFragmentDialog() {

    /**
     * This is the default title, and setDialogTitle restores it when it is given a blank one.
     */
    private var mDialogTitle = "请选择"
    private val mItems = mutableListOf<AutoReplyItemModel>()
    private val itemsAdapter by lazy { AutoReplyItemAdapter() }
    private var rvItemOptional: RecyclerView? = null
    var clickCallBack: ((Int, Int, AutoReplyItemModel) -> Unit)? = null

    /**
     * An empty list leaves the adapter's previous data in place.
     */
    private fun refreshData() {
        if (mItems.isNullOrEmpty()) {
        } else {
            itemsAdapter.setNewData(mItems)
        }
    }

    private fun setDialogTitle(title: String) {
        mDialogTitle = if (title.isNullOrBlank()) "请选择" else title
    }

    /**
     * A null list is ignored and the current items are kept; otherwise the items are copied, so
     * later changes to the caller's list don't reach the dialog.
     */
    fun bindItems(items: List<AutoReplyItemModel>?) {
        if (items != null) {
            mItems.clear()
            mItems.addAll(items)
            refreshData()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun buildContentLayout(parent: FrameLayout) {
        // Inflating with a parent attaches the layout to it and returns the parent, so the lookups
        // below search inside it.
        val root = View.inflate(parent.context, R.layout.dialog_auto_reply_choose, parent);
        root.findViewById<TextView>(R.id.tv_package_group).apply {
            this.text = mDialogTitle
        }

        rvItemOptional = root.findViewById(R.id.rv_package_group)
        rvItemOptional?.apply {
            layoutManager = LinearLayoutManager(this@AutoReplyChooseItemDialog.context)
            adapter = itemsAdapter
            // Rows are separated by a 12.dp gap.
            addItemDecoration(LinearItemDecoration().apply { mSpanSpace = 12.dp })
        }
        root.findViewById<View>(R.id.vClose).setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        });
        // This copies the callback's current value, so reassigning clickCallBack after this point
        // does not reach the adapter.
        itemsAdapter.run {
            clickCallBack = this@AutoReplyChooseItemDialog.clickCallBack
        }
    }

    override fun configParam(dialog: Dialog?) {
        // With no dialog or window there is nothing to size.
        val window = dialog?.window ?: return
        val metrics = DisplayMetrics()
        window.windowManager?.defaultDisplay?.getMetrics(metrics)
        val params = window.attributes
        params?.height = (metrics.heightPixels * 0.5).toInt()
        window.decorView.setPadding(0, 0, 0, 0)
        val wlp = window.attributes.apply {
            gravity = getGravity()
            height = (metrics.heightPixels * 0.7).toInt()
            val screenWidth = ScreenUtils.widthPixels(window.context)
            val screenHeight = ScreenUtils.heightPixels(window.context)
            // The width follows the shorter screen side: on a 1080×2340 screen with a margin of 30
            // it is 1080 − 60 = 1020, in either orientation.
            width = Math.min(screenWidth, screenHeight) - getMargin() * 2
        }
        // If applying the attributes throws, the exception is logged and dropped, and the window
        // keeps its earlier settings.
        try {
            window.attributes = wlp
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    fun showDialog(items: List<AutoReplyItemModel>?, title: String, fm: FragmentManager) {
        super.show(fm)
        bindItems(items)
        setDialogTitle(title)
    }
}
