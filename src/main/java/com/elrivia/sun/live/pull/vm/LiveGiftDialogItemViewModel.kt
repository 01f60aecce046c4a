/*
 * Wraps one gift for the list and forwards its click to the parent model's give_gift with this
 * item.
 */
package com.elrivia.sun.live.pull.vm

import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.PosterMaterial

class LiveGiftDialogItemViewModel(private val viewModel: LiveGiftDialogViewModel, var item: PosterMaterial) : BaseItemViewModel() {

    val item_click: () -> Unit = {
        viewModel.give_gift(item)
    }

}
