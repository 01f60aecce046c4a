/*
 * Shows each AppointmentTypeOpen as an item_doctor_service row. The adapter registers that layout
 * as its default item type and gives every row a DoctorServiceViewHolder, which fills in a service
 * name and a price line when bound.
 */
package com.selnotor.main.doctor.search.adpter

import com.elrivia.sun.R
import android.view.View
import android.widget.TextView
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class DoctorServiceAdapter : BaseRecyclerAdapter<AppointmentTypeOpen>() {

    init {
        addDefaultItemType(R.layout.item_doctor_service)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AppointmentTypeOpen> {
        return DoctorServiceViewHolder(view)
    }

    inner class DoctorServiceViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentTypeOpen>(view) {

        val serviceTitleTextView: TextView by lazy { view.findViewById<TextView>(R.id.ds_et)!! }

        val serviceContentTextView: TextView by lazy { view.findViewById<TextView>(R.id.ds_id)!! }

        override fun bindData(position: Int, data: AppointmentTypeOpen?) {
            super.bindData(position, data)
            if (data == null) {
                return
            }
            serviceTitleTextView.text = data.display_type
            // Builds money, then 元/, a unit, then 起 if isDisplay_charges. PHONE, VIDEO or FACE add
            // the duration and 分钟, with the number left out when it is -1. IMAGE_TEXT adds
            // chat_num and 条, or just 次 when chat_num is -1. Any other type adds nothing. For
            // example, money 50, type VIDEO and duration 30 with no charges flag give 50元/30分钟.
            serviceContentTextView.text = "${data.money}元/${
                (when (data.type) {
                    "PHONE",
                    "VIDEO",
                    "FACE" -> "${if (data.duration != -1) data.duration else ""}分钟"
                    "IMAGE_TEXT" -> "${if (data.chat_num != -1) "${data.chat_num}条" else "次"}"
                    else -> ""
                })}${if (data.isDisplay_charges) "起" else ""}"
        }
    }
}
