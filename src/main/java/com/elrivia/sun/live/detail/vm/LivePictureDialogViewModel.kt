/*
 * Holds the list setup for the picture dialog. Each LivePictureDialogItemViewModel is bound as
 * variable vm to the item_live_dialog_picture layout, and observableList supplies the rows to
 * show.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePictureDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val itemBinding: ItemBinding<LivePictureDialogItemViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_dialog_picture)
    val observableList: ObservableArrayList<LivePictureDialogItemViewModel> = ObservableArrayList()
}
