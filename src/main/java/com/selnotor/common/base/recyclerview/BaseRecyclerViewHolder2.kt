/*
 * Holds a row's item and position for RecyclerView and forwards row clicks and long presses to the
 * adapter-supplied listeners; bindData must run first, since taps are ignored while data is null.
 */
package com.selnotor.common.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.DebouncedClickListener

open class BaseRecyclerViewHolder2<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var data: T? = null

    var pos = 0

    var itemClickListener: BaseRecyclerAdapter2.OnItemClickListener<T>? = null

    var itemLongClickListener: BaseRecyclerAdapter2.OnItemLongClickListener<T>? = null

    init {
        itemView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                data?.let {
                    itemClickListener?.onItemClick(v, it, pos)
                }
            }

        })
        // A long press reports handled only when data is bound and a long-click listener is set;
        // otherwise it returns false.
        itemView.setOnLongClickListener { v ->
            data?.let {
                itemLongClickListener?.onItemLongClick(v, it, pos)
                itemLongClickListener != null
            } ?: kotlin.run { false }
        }
    }

    open fun onViewRecycled() {
    }

    open fun bindData(position: Int, data: T?) {
        this.data = data
        this.pos = position
    }
}
