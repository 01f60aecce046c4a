/*
 * Shows doctor tags as a recycler list: each tag is bound to one row whose text view displays the
 * tag name and is marked selected when the tag's selected flag is set.
 */
package com.selnotor.main.doctor.tag.adapter

import android.view.View
import android.widget.TextView

import com.elrivia.sun.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.tag.entity.EntityTags

class DoctorTagAdapter : BaseRecyclerAdapter<EntityTags>() {

    init {
        // Registers the row layout for list items; createContentViewHolder returns a
        // DoctorTagViewHolder for any viewType.
        addDefaultItemType(R.layout.item_doctor_tag_option_main_list)
    }


    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<EntityTags> {
        return DoctorTagViewHolder(view)
    }


    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<EntityTags>(view) {

        val tagTextView: TextView by lazy {
            view.findViewById<TextView>(R.id.item_doctor_tag_option_tv)!!
        }

        override fun bindData(position: Int, data: EntityTags?) {
            super.bindData(position, data)
            // Null data leaves the row untouched, so a recycled row keeps whatever text and
            // selection it showed before.
            data?.let {
                tagTextView.isSelected = it.selected
                tagTextView.text = it.name
            }
        }
    }


}
