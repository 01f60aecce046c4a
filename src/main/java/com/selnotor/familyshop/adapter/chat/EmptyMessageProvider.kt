/*
 * Supplies the chat list's row for item type 0. It inflates a fixed layout and binds no message
 * data, so any item of this type shows only that static layout.
 */
package com.selnotor.familyshop.adapter.chat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnotor.familyshop.R
import com.selnotor.familyshop.doctortime.ChatMessage

class EmptyMessageProvider : BaseItemProvider<ChatMessage>() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.family_item_chat_empty

    override fun convert(helper: BaseViewHolder, item: ChatMessage) {
    }
}
