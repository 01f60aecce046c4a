/*
 * Binds a title row that shows either an icon or a numbered placeholder, chosen by whether the
 * item's TextDrawableItem has a drawable resource.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TextDrawableItem
import com.selnotor.familyshop.doctortime.TypedItem

class MedicalTitleProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_chat_medical_title

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val dataItem = (item?.data ?: return) as TextDrawableItem

        val iconV = helper.getView<ImageView>(R.id.chat_iv_icon)
        // A drawable of 0 means no icon: the icon hides and the empty image and position label
        // show, so drawable 0 with position 2 shows "2". Any non-zero drawable shows only the
        // icon.
        iconV.visibility = if (dataItem.drawable == 0) View.GONE else View.VISIBLE
        val emptyV = helper.getView<ImageView>(R.id.chat_iv_empty)
        emptyV.visibility = if (dataItem.drawable == 0) View.VISIBLE else View.GONE

        val positionTv = helper.getView<TextView>(R.id.chat_tv_position)
        positionTv.visibility = if (dataItem.drawable == 0) View.VISIBLE else View.GONE

        positionTv.text = dataItem.position.toString()

        val textV = helper.getView<TextView>(R.id.chat_item_text)
        textV.text = dataItem.text


        // This test reads the visibility set above, so the image resource is set only for a
        // non-zero drawable, and it must come after that assignment.
        if (iconV.visibility == View.VISIBLE) {
            iconV.setImageResource(dataItem.drawable)
        }
    }
}
