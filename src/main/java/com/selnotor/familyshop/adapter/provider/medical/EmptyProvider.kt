/*
 * Binds the type-0 row, which only inflates item_chat_empty; convert sets nothing, so the row
 * shows the layout unchanged for any item.
 */
package com.selnotor.familyshop.adapter.provider.medical

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.familyshop.doctortime.TypedItem

class EmptyProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_chat_empty

    override fun convert(helper: BaseViewHolder, item: TypedItem) {

    }
}
