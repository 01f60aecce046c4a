/*
 * Shows a list of strings as numbered rows inside one item. convert clears the container, casts
 * the item's data to a list of strings and adds one inflated child per entry, numbering from 1.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TypedItem

class NumberedListProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_chat_array_left

    /**
     * index is the 1-based position, so the entries "a" and "b" appear as "1." a and "2." b.
     */
    private fun showListView(name: String, index: Int): View {
        //动态加载子布局
        val childView = LayoutInflater.from(context).inflate(R.layout.item_chat_array_ll_left, null, true)
        //获取子布局中对应的控件
        childView  .findViewById<TextView>(R.id.tv_txt_left_count)!!.text = "$index."
        childView.findViewById<TextView>(R.id.tv_item_name)!!.text = name
        return childView
    }

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val container: LinearLayout = helper.getView(R.id.chat_ll_array_content)
        //刷新的时候先移除之前所有子View
        container.removeAllViews()

        // Recycled rows keep their children, which is why the container is cleared first; null
        // data then returns with the container left empty.
        val list = (item?.data ?: return) as List<String>
        for (i in 0 until list.size) {
            //子View的宽高
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            val childView = showListView(list[i], i + 1)
            //动态添加到子布局中
            container.addView(childView, layoutParams)
        }
    }
}
