/*
 * Binds one appointment record per row, showing name, gender, age and contact phone, with
 * load-more support. Every bind sets both the text and the selection state from the item, so
 * recycled rows carry nothing over from earlier items.
 */
package com.selnotor.familyshop.adapter

import com.selnotor.familyshop.R

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.entity.AppointmentRecord

class FamilyRecordAdapter(data: MutableList<AppointmentRecord>? = null) :
    BaseQuickAdapter<AppointmentRecord, BaseViewHolder>(R.layout.item_introdution_patient, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AppointmentRecord) {

        val container = holder.getView<LinearLayout>(R.id.container)
        val mName: TextView = holder.getView(R.id.tvName)
        mName.text = item.record_name

        val mSex: TextView = holder.getView(R.id.tvSex)
        mSex.text = item.handler.genderByChinese

        val mAge: TextView = holder.getView(R.id.tvAge)
        mAge.text = item.handler.sAge

        val mConnectPhone: TextView = holder.getView(R.id.tvConnectPhone)
        mConnectPhone.text = item.phoneInfo

        val urgentContactsPhone = item.urgent_contacts_phone
        // The phone row's visibility follows the urgent contact number, not phoneInfo itself, so a
        // null or blank urgent number hides it even when phoneInfo has text.
        if (!urgentContactsPhone.isNullOrBlank())
            mConnectPhone.visibility = View.VISIBLE
        else
            mConnectPhone.visibility = View.GONE

        // Selection is applied to the container and all four text views, so their selected-state
        // styling changes together.
        container.setSelected(item.isUserSelected)
        mName.setSelected(item.isUserSelected)
        mSex.setSelected(item.isUserSelected)
        mAge.setSelected(item.isUserSelected)
        mConnectPhone.setSelected(item.isUserSelected)
    }
}
