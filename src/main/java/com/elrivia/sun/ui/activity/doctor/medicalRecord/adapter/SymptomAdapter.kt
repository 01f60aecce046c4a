/*
 * Shows a list of strings as removable tags with the adapter_symptom layout. Each holder puts its
 * string into main_text and attaches a debounced listener to its close view. A tap on close passes
 * the holder's current data and position to the holder's itemClickListener, so the owning screen
 * decides what closing a tag does.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.R
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class SymptomAdapter : BaseRecyclerAdapter<String>() {

    init {
        addDefaultItemType(R.layout.adapter_symptom)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<String> {
        return DoctorTagViewHolder(view)
    }

    inner class DoctorTagViewHolder(view: View) : BaseRecyclerViewHolder<String>(view) {

        val tagTextView by lazy { view.findViewById<TextView>(R.id.main_text) }

        init {
            val close = view.findViewById<View>(R.id.close)
            // The listener is attached once per holder, and it reads the data only when clicked,
            // so it stays correct after the holder is recycled.
            close.setOnClickListener(TagCloseClickListener(this))
        }

        override fun bindData(position: Int, data: String?) {
            super.bindData(position, data)
            // With null data the previous text stays, so a recycled holder may still show an old
            // tag.
            data?.let {
                tagTextView.text = it
            }
        }


        private inner class TagCloseClickListener(holder: DoctorTagViewHolder) : DebouncedClickListener() {

            val holder: DoctorTagViewHolder? = holder

            override fun onSingleClick(v: View) {
                val data = holder?.data

                // Clicks on a holder that has no bound data are ignored.
                if (data != null) {
                    holder.itemClickListener?.onItemClick(v, data, holder.pos)
                }
            }

        }
    }


}
