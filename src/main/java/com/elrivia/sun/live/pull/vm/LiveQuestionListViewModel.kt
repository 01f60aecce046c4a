/*
 * Holds state for the question list dialog: an observable list of question rows, each bound
 * through BR.vm to item_live_question, plus a show_empty flag. Nothing here fills the list or sets
 * the flag.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveQuestionListViewModel(application: Application) : BaseDialogViewModel(application) {

    val observable_list: ObservableList<LiveQuestionItemViewModel> = ObservableArrayList()
    val item_binding = ItemBinding.of<LiveQuestionItemViewModel>(BR.vm, R.layout.item_live_question)

    val show_empty = ObservableBoolean()
}
