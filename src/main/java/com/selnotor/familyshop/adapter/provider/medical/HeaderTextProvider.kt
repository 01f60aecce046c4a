/*
 * Shows a header line whose text is the item's data cast to String. Null data returns before the
 * text is set, so the view keeps whatever it showed before.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TypedItem

class HeaderTextProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.item_chat_title_header

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        //文本消息
        val textStr = (item?.data ?: return) as String
        helper.getView<TextView>(R.id.chat_tv_header).text = textStr
    }
}
