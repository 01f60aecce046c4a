/*
 * Wraps one emoticon cell for a data-bound grid; a null item becomes a tag-less delete-icon item,
 * and a click passes the held item to the comment dialog's modify.
 */
package com.elrivia.sun.live.pull.vm

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.emoticon.EmoticonItem

class ExpressionItemViewModel(item: EmoticonItem?, viewModel: LiveCommentDialogViewModel) : BaseItemViewModel() {
    var item: EmoticonItem? = item

    init {
        // No item given: this cell acts as the delete key
        if (this.item == null) {
            this.item = EmoticonItem().apply {
                this.tag = null
                this.drawableId = R.drawable.biaoqing_icon_shanchu
            }
        }
    }

    val itemClick = {
        viewModel.modify(this.item!!)
        Unit
    }
}
