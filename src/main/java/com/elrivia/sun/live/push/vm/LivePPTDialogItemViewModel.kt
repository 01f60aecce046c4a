/*
 * Backs one page tile in the PPT picker. It shows a "position/size" label and swaps its background
 * drawable with its selection state. A click goes to the parent dialog model, which sets the state
 * of every tile.
 */
package com.elrivia.sun.live.push.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.DocumentPage

class LivePPTDialogItemViewModel(private val viewModel: LivePPTDialogViewModel, val item: DocumentPage, position: Int, size: Int) : BaseItemViewModel() {

    val page_text: ObservableField<String> = ObservableField()
    val background: ObservableInt = ObservableInt()
    val is_select: ObservableBoolean = ObservableBoolean()

    init {
        // The label is one-based. For example, position 0 of 12 pages shows "1/12".
        page_text.set((position + 1).toString() + "/" + size)
        setSelect(false)
    }

    val item_click = {
        viewModel.setSelect(item)
    }

    fun setSelect(select: Boolean) {
        is_select.set(select)
        background.set(if (select) R.drawable.album_bg_dialog_item_selected else R.drawable.album_bg_dialog_item_not)
    }

}
