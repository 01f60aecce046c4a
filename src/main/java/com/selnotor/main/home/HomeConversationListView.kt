package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter
import com.elrivia.sun.vm.ChatListItem
import com.selnotor.main.MainTabChangEvent
import org.greenrobot.eventbus.EventBus

/**
 * 首页最近咨询：最多显示 HomeConversationHelper.maxConsultNum 条，更多的去消息页(22)
 */
class HomeConversationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val mAdapter = ArrayListAdapter<ViewDataBinding>()

    private val emptyView = TextView(context).apply {
        text = "暂无咨询"
        gravity = Gravity.CENTER
    }

    private val moreView = TextView(context).apply {
        text = "查看更多"
        gravity = Gravity.CENTER
        visibility = View.GONE
        setOnClickListener { EventBus.getDefault().post(MainTabChangEvent(22)) }
    }

    private var unreadNum = 0

    init {
        orientation = VERTICAL
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.isNestedScrollingEnabled = false
            it.adapter = mAdapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(moreView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getExistItem(tid: String): ChatListItem? {
        for (i in 0 until mAdapter.size()) {
            val item = mAdapter.get(i)
            if (item is ChatListItem && item.data?.tid == tid) return item
        }
        return null
    }

    fun updateItem(item: ChatListItem) {
        val index = mAdapter.indexOfImpl(item)
        if (index >= 0) mAdapter.notifyItemChanged(index)
    }

    /**
     * 按 keyAndTimes 的顺序(最近会话在前)排列
     */
    fun bindData(list: List<JConsulting>?, keyAndTimes: LinkedHashMap<String, Long>) {
        mAdapter.clear()
        for ((tid, time) in keyAndTimes) {
            val consulting = list?.firstOrNull { it.tid == tid } ?: continue
            mAdapter.insert(ChatListItem(time, consulting))
        }
        mAdapter.notifyDataSetChanged()
        refreshEmpty()
    }

    fun refreshEmpty() {
        emptyView.visibility = if (mAdapter.size() == 0) View.VISIBLE else View.GONE
    }

    fun updateMoreViewVisible(visible: Boolean) {
        moreView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun refreshUnreadView(num: Int?) {
        unreadNum = num ?: 0
    }

    fun updateMoreViewCount() {
        moreView.text = if (unreadNum > 0) "查看更多($unreadNum)" else "查看更多"
    }
}
