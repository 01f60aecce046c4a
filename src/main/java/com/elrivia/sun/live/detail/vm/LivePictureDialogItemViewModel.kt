/*
 * One picture row in the dialog; tapping any row closes the owning dialog view model.
 */
package com.elrivia.sun.live.detail.vm

import com.elrivia.sun.base.BaseItemViewModel

class LivePictureDialogItemViewModel(val viewModel: LivePictureDialogViewModel, val url: String
) : BaseItemViewModel() {
    val itemClick: () -> Unit = {
        viewModel.close()
    }

}
