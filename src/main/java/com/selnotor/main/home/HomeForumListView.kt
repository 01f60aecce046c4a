/*
 * Shows a vertical list of forum articles on the home screen, or hides itself when there is
 * nothing to show. bindData sets up the RecyclerView the first time it has data and replaces the
 * adapter's items. updateArticle and updateArticlePayStatus change items the adapter already holds
 * and redraw only the affected row. mdPageShow reports the ids of the listed articles. The "more"
 * link posts a tab-change event over EventBus.
 */
package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.entity.VideoForum
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog
import com.selnotor.main.MainTabChangEvent
import com.selnotor.main.forum.ForumListAdapter
import com.selnotor.util.DataReportHelper

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

class HomeForumListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view)!! }

    /**
     * This single adapter is shared by binding, reporting and the in-place update methods.
     */
    private val adapter by lazy { ForumListAdapter(true, false) }

    init {
        inflate(context, R.layout.home_forum_list_view, this)

        findViewById<TextView>(R.id.moreForumList)!!.setOnClickListener(MoreForumClickListener())
    }

    fun bindData(list: List<VideoForum>?) {
        // When the list is null or empty, the view is hidden and setUnreadNum-style updates are
        // skipped. setNewData is not called, so the adapter keeps its earlier items.
        if (list.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        // Setup runs only while no adapter is attached. Repeated binds therefore do not stack
        // extra item decorations or layout managers.
        if (recyclerView.adapter == null) {

            recyclerView.addItemDecoration(LinearItemDecoration().apply {
                color = R.color.transparent
                // Adds a transparent gap of 10 dp between rows.
                mSpanSpace = 10.dp
            })
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        adapter.setNewData(list)
    }

    fun mdPageShow() {
        try {
            val list = adapter.getAllData() ?: listOf()
            if (list.isEmpty()) return

            val builder = StringBuilder()
            // Joins the article ids with ';'. The first id is appended alone while the builder is
            // still blank. For example, ids 5, 8 and 12 give "5;8;12".
            list.forEachIndexed { _, data ->
                if (builder.isBlank()) {
                    builder.append(data.articleId)
                } else {
                    builder.append(";${data.articleId}")
                }
            }

            val param = HashMap<String, String>()
            param["article_id"] = builder.toString()
            DataReportHelper.dataReport("BG00010", "visit", "syym_001", param)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    fun updateArticle(forum: VideoForum) {
        var index = -1
        // Matches on id and copies only the like and collect counts onto the held item. If several
        // items match, all are updated but only the last match's row is notified.
        adapter.getAllData().forEachIndexed { idx, videoForum ->
            if (videoForum.id == forum.id) {
                videoForum.like_num = forum.like_num
                videoForum.collect_num = forum.collect_num
                index = idx
            }
        }
        if (index != -1) adapter.notifyItemChanged(index)
    }

    fun updateArticlePayStatus(articleId: Long, payStatus: Boolean) {
        var index = -1
        // Matches on articleId converted to Long, sets the pay flag, and redraws the last matching
        // row.
        adapter.getAllData().forEachIndexed { idx, videoForum ->
            if (videoForum.articleId.toLong() == articleId) {
                videoForum.isPay_record = payStatus
                index = idx
            }
        }
        if (index != -1) adapter.notifyItemChanged(index)
    }

    class MoreForumClickListener : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            // Switches tabs indirectly by posting an event on the default EventBus. It does not
            // reference the activity directly.
            EventBus.getDefault().post(MainTabChangEvent(33, 1))
        }
    }
}
