/*
 * Shows a medical record summary. The item's data, an AppointmentRecord, gives a name line and,
 * when the record is verified, a logo and a read label.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.selnotor.familyshop.doctortime.TypedItem

class RecordInfoProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_record_info

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val data = (item?.data ?: return) as AppointmentRecord
        val name = data.record_name
        // The gender-and-age text from AppointmentRecordHandler is appended right after the record
        // name, with no separator, behind the "病历信息：" label.
        val genderAndAge = AppointmentRecordHandler.getRecordGenderAge(data.gender, data.age)

        val nameTv = helper.getView<TextView>(R.id.chat_record_name)
        nameTv.text = "病历信息：$name$genderAndAge"

        val logoV =  helper.getView<ImageView>(R.id.chat_record_logo)
        val readTv =  helper.getView<TextView>(R.id.chat_record_read)

        // Both views follow isVerify together, so an unverified record hides the logo and the read
        // label alike.
        readTv.visibility = if (data.isVerify) View.VISIBLE else View.GONE
        logoV.visibility = if (data.isVerify) View.VISIBLE else View.GONE
    }
}
