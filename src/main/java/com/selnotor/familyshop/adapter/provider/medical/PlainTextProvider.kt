package com.selnotor.familyshop.adapter.provider.medical

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TypedItem

/**
 * Plain text block with view type 5 among the medical providers.
 */
class PlainTextProvider : BaseItemProvider<TypedItem>() {
    override fun getItemViewType(): Int {
        return 5
    }

    override fun getLayoutId(): Int {
        return R.layout.item_chat_plain_text_left
    }

    override fun convert(helper: BaseViewHolder, item: TypedItem?) {

        //文本消息
        val textStr = (item?.data ?: return) as String
        helper.getView<TextView>(R.id.tv_content).text = textStr
    }
}
