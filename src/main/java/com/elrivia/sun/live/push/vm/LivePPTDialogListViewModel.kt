/*
 * Builds a bindable list of page item view models from a list of DocumentPage, each shown with the
 * item_live_ppt_item layout bound to the vm variable.
 */
package com.elrivia.sun.live.push.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.DocumentPage
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePPTDialogListViewModel(viewModel: LivePPTDialogViewModel ,list: List<DocumentPage>) : BaseItemViewModel() {

    val type_text = ObservableField<String>()


    val observableList: ObservableList<LivePPTDialogItemViewModel> = ObservableArrayList<LivePPTDialogItemViewModel>()

    val itemBinding = ItemBinding.of<LivePPTDialogItemViewModel>(BR.vm, R.layout.item_live_ppt_item)

    init {
        observableList.clear()
        for (i in list.indices){
            // Each item gets the shared dialog view model, its page, its zero-based index and the
            // total count; an empty list leaves the observable list empty.
            observableList.add(LivePPTDialogItemViewModel(viewModel , list[i]  , i , list.size))
        }
    }


}
