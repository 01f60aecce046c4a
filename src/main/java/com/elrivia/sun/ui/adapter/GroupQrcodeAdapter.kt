/*
 * A recycler adapter for EntityTags rows that uses item_group_doctor as its only item type and
 * wraps each row in a DoctorTagViewHolder.
 */
package com.elrivia.sun.ui.adapter

import android.view.View
import android.widget.TextView

import com.elrivia.sun.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.tag.entity.EntityTags

class GroupQrcodeAdapter : BaseRecyclerAdapter<EntityTags>() {

    init {
        addDefaultItemType(R.layout.item_group_doctor)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EntityTags> {
        return DoctorTagViewHolder(view)
    }

    /**
     * The holder finds the title and number views lazily on first use and leaves binding to the
     * base class.
     */
    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<EntityTags>(view) {
        val tvGroupTitle: TextView by lazy { view.findViewById<TextView>(R.id.tv_group_title) }
        val tvGroupNo: TextView by lazy { view.findViewById<TextView>(R.id.tv_group_no) }

        override fun bindData(position: Int, data: EntityTags?) {
            super.bindData(position, data)
        }


    }

}
