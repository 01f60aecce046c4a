/*
 * Shows a left-aligned plain text message whose text is the item's data cast to String. Null data
 * returns before the text is set, leaving the view as it was last bound.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TypedItem

class PlainTextProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.item_chat_plain_text_left

    override fun convert(helper: BaseViewHolder, item: TypedItem) {

        //文本消息
        val textStr = (item?.data ?: return) as String
        helper.getView<TextView>(R.id.tv_content).text = textStr
    }
}
