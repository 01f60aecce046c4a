/*
 * Holds one bound item and its position, and forwards debounced clicks and long clicks on the
 * whole item view to the listeners as (view, item, position); it does nothing until bindData has
 * set a non-null item.
 */
package com.selnotor.common.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.DebouncedClickListener

open class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<T>? = null
    var itemLongClickListener: BaseRecyclerAdapter.OnItemLongClickListener<T>? = null

    var data: T? = null
    var pos = 0

    init {
        itemView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                data?.let {
                    itemClickListener?.onItemClick(v, it, pos)
                }
            }
        })
        // Returns true, and so consumes the long press, only when an item is bound and a listener
        // is set.
        itemView.setOnLongClickListener {
            data?.let { item ->
                itemLongClickListener?.onItemLongClick(it, item, pos)
                itemLongClickListener != null
            } ?: false
        }
    }

    open fun bindData(position: Int, data: T?) {
        this.data = data
        pos = position
    }

    open fun onViewRecycled() {}
}
